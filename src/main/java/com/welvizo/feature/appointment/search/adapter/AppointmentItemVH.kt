/*
 * Fills a regular appointment row with the request number, specialist, speciality, preferred date
 * and time, optional alternate and confirmed slots, and a status label tinted from a colour
 * string. Each optional slot's view group is shown only when both its date and its time strings
 * are non-empty. Each group is set back to VISIBLE on every bind, because holders are recycled and
 * may still be hidden from an earlier item. Dates go through fromLongFormatToStandardDisplay and
 * then formatDate, which adds a trailing comma before the separate time text.
 */
package com.welvizo.feature.appointment.search.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.appointment.databinding.LayoutAppointmentItemBinding
import com.welvizo.insurer.sdk.appointment.domain.model.AppointmentDetailModel
import com.welvizo.lib.core.utils.fromLongFormatToStandardDisplay

class AppointmentItemVH(
    private val binding: LayoutAppointmentItemBinding,
    private val itemClickCallback: ((AppointmentDetailModel, Int) -> Unit)? = null
) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(model: AppointmentDetailModel) {
        binding.tvCode.text = model.appointmentRequestNo

        binding.tvSpecialistName.text = model.requestedSpecialistName
        binding.tvSpeciality.text = model.requestedSpeciality

        // The preferred date has no emptiness check and is always shown.
        val preferredDate = formatDate(model.preferedDate.fromLongFormatToStandardDisplay())
        binding.tvPreferredDateValue.text = preferredDate
        binding.tvPreferredTimeValue.text = model.preferedTime

        // If either value is empty, the whole group is hidden. For example, a date with time ""
        // gives GONE, so a date never appears without its time.
        if (model.alternateDate.isEmpty() || model.alternateTime.isEmpty()) {
            binding.groupAlternateDate.visibility = View.GONE
        } else {
            binding.groupAlternateDate.visibility = View.VISIBLE
            val alternateDate = formatDate(model.alternateDate.fromLongFormatToStandardDisplay())
            binding.tvAlternateDateValue.text = alternateDate
            binding.tvAlternateTimeValue.text = model.alternateTime
        }

        // The confirmed slot follows the same rule: it needs both a date and a time, or it is
        // hidden.
        if (model.confirmedDate.isEmpty() || model.confirmedTime.isEmpty()) {
            binding.groupConfirmDate.visibility = View.GONE
        } else {
            binding.groupConfirmDate.visibility = View.VISIBLE
            val confirmDate = formatDate(model.confirmedDate.fromLongFormatToStandardDisplay())
            binding.tvConfirmDateValue.text = confirmDate
            binding.tvConfirmTimeValue.text = model.confirmedTime
        }

        binding.tvStatus.text = model.appointmentStatus
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
        // status colour code must be valid.
        binding.tvStatus.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(model.appointmentStatusColorCode))

        // The listener is set again on each bind so that it carries this model. The position is
        // read at tap time and may be NO_POSITION.
        binding.root.setOnClickListener {
            itemClickCallback?.invoke(model, adapterPosition)
        }
    }

    /**
     * Appends a comma, so input "X" gives "X,". A null input goes through string interpolation and
     * gives "null,".
     */
    private fun formatDate(dateStr: String?) = "$dateStr,"

    companion object {
        fun onCreateViewHolder(
            parent: ViewGroup,
            itemClickCallback: ((AppointmentDetailModel, Int) -> Unit)? = null
        ): RecyclerView.ViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself. The parent
            // supplies the layout params.
            val binding = LayoutAppointmentItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return AppointmentItemVH(binding, itemClickCallback)
        }
    }


}
