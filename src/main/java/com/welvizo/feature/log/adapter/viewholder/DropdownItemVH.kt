/*
 * Radio-button row for picking a hospital form in a dropdown list. onBind copies the model's name
 * and selected state onto the button. It then reports a newly checked row to the
 * DropdownItemHandler.
 */
package com.welvizo.feature.log.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.insurer.sdk.log.domain.model.HospitalFormModel
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.databinding.ViewTextDropdownHolderBinding
import com.welvizo.lib.core.ui.DropdownItemHandler

internal class DropdownItemVH(private val binding: ViewTextDropdownHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return DropdownItemVH(
                ViewTextDropdownHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    fun onBind(
        model: BaseModel,
        itemViewHandler: DropdownItemHandler
    ) {
        // The old listener is removed first. Otherwise, setting isChecked on a recycled row would
        // fire the previous row's callback with the wrong model.
        binding.rbType.setOnCheckedChangeListener(null)
        if (model is HospitalFormModel) {
            binding.rbType.text = model.name
            binding.rbType.isChecked = model.isSelected
        }
        // Only a change to checked is reported, and unchecking is silent. The model is passed on
        // whatever its type, including ones that are not HospitalFormModel.
        binding.rbType.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                itemViewHandler.onItemSelected(model)
            }
        }
    }

}
