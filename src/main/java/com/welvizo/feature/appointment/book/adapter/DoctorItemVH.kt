/*
 * Backs one doctor row. The companion inflates the row layout with the parent's context, onBind
 * fills the text fields from a DoctorBySpecialityDetailModel, and a Book tap reports the model
 * together with the row's adapter position.
 */
package com.welvizo.feature.appointment.book.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.appointment.databinding.LayoutDoctorBySpecialityItemBinding
import com.welvizo.insurer.sdk.appointment.domain.model.DoctorBySpecialityDetailModel

class DoctorItemVH(
    private val binding: LayoutDoctorBySpecialityItemBinding,
    private val itemClickCallback: ((DoctorBySpecialityDetailModel, Int) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(model: DoctorBySpecialityDetailModel) {
        with(binding) {
            tvDoctorName.text = model.name
            tvSpeciality.text = model.speciality
            tvMCRNoValue.text = model.mcr
            tvClinicNameValue.text = model.clinicName
            // The listener is replaced on each bind, so a recycled row reports the model it
            // currently shows.
            btnBook.setOnClickListener {
                // adapterPosition is read at tap time and can be RecyclerView.NO_POSITION (-1) if
                // the item was removed in the meantime.
                itemClickCallback?.invoke(
                    model,
                    adapterPosition
                )
            }
        }
    }

    companion object {
        fun onCreateViewHolder(
            parent: ViewGroup,
            itemClickCallback: ((DoctorBySpecialityDetailModel, Int) -> Unit)? = null
        ): RecyclerView.ViewHolder {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            val binding = LayoutDoctorBySpecialityItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return DoctorItemVH(binding, itemClickCallback)
        }
    }
}
