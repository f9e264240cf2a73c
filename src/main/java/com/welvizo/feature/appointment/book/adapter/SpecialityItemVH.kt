/*
 * Backs one speciality row. The companion inflates the row layout, onBind shows the name, its
 * uppercased first letter and the selected flag, and a tap anywhere on the row reports the model
 * with its adapter position.
 */
package com.welvizo.feature.appointment.book.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.appointment.databinding.LayoutSpecialityItemBinding
import com.welvizo.insurer.sdk.appointment.domain.model.SpecialityDetailModel

class SpecialityItemVH(
    private val binding: LayoutSpecialityItemBinding,
    private val itemClickCallback: ((SpecialityDetailModel, Int) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(model: SpecialityDetailModel) {
        with(binding) {
            // Needs a non-empty name, since substring(0, 1) throws on an empty string. For
            // example, "cardiology" shows "C".
            tvFirstChar.text = model.name.substring(0, 1).uppercase()
            tvSpecialityFullName.text = model.name
            // The view's selected state follows the model's flag, so the highlight changes only
            // when a list with new copies is submitted.
            tvFirstChar.isSelected = model.selected

            // The whole row is the tap target, and the listener is replaced on each bind so a
            // recycled row reports its current model.
            clSpecialityRoot.setOnClickListener {
                itemClickCallback?.invoke(model, adapterPosition)
            }
        }
    }

    companion object {
        fun onCreateViewHolder(
            parent: ViewGroup,
            itemClickCallback: ((SpecialityDetailModel, Int) -> Unit)? = null
        ): RecyclerView.ViewHolder {
            val binding = LayoutSpecialityItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return SpecialityItemVH(binding, itemClickCallback)
        }
    }
}
