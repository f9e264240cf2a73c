/*
 * Fills a row for a completed group-care appointment with the completed date, request number,
 * specialist, speciality and a status label tinted from a colour string. Holders are made only
 * through the companion factory, which inflates the row layout and passes along the optional click
 * callback. A tap on the row reports the bound model and the holder's position at tap time.
 */
package com.welvizo.feature.appointment.search.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.appointment.databinding.LayoutGcCompletedAppointmentItemBinding
import com.welvizo.insurer.sdk.appointment.domain.model.AppointmentDetailModel
import com.welvizo.lib.core.utils.fromLongDateToShortDisplayFormat

class AppointmentGcCompletedVH(
    private val binding: LayoutGcCompletedAppointmentItemBinding,
    private val itemClickCallback: ((AppointmentDetailModel, Int) -> Unit)? = null) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(model: AppointmentDetailModel) {
        val completedDate = model.completedDate.fromLongDateToShortDisplayFormat()
        binding.tvCompletedDate.text = completedDate

        // Visibility depends on the raw completedDate string, not on the formatted text, and the
        // formatting on the line above runs even when the string is empty.
        binding.tvCompletedDate.visibility = if(model.completedDate.isNotEmpty()) View.VISIBLE else View.GONE

        binding.tvCode.text = model.appointmentRequestNo

        binding.tvSpecialistName.text = model.requestedSpecialistName
        binding.tvSpeciality.text = model.requestedSpeciality

        binding.tvStatus.text = model.appointmentStatus
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // appointmentStatusColorCode must be a valid colour such as "#RRGGBB".
        binding.tvStatus.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(model.appointmentStatusColorCode))

        // The listener is replaced on each bind, so a recycled row reports its current model.
        // adapterPosition is read when the tap happens and can be RecyclerView.NO_POSITION (-1) if
        // the item has been removed.
        binding.root.setOnClickListener {
            itemClickCallback?.invoke(model, adapterPosition)
        }
    }

    companion object {
        fun onCreateViewHolder(
            parent: ViewGroup,
            itemClickCallback: ((AppointmentDetailModel, Int) -> Unit)? = null
        ): RecyclerView.ViewHolder {
            // attachToRoot is false because RecyclerView adds the view itself. The parent is still
            // passed so that the layout params are applied.
            val binding = LayoutGcCompletedAppointmentItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return AppointmentGcCompletedVH(binding, itemClickCallback)
        }
    }

}
