/*
 * Binds one selectable service-type row in a dropdown list. onCreateViewHolder inflates the shared
 * text-dropdown layout, and onBind sets the radio button's text and checked state from a
 * ServiceTypeModel. onBind then reports selections of that row to a DropdownItemHandler.
 */
package com.welvizo.feature.claim.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.insurer.sdk.claim.domain.model.ServiceTypeModel
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.databinding.ViewTextDropdownHolderBinding
import com.welvizo.lib.core.ui.DropdownItemHandler

class DropdownItemVH(private val binding: ViewTextDropdownHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ViewTextDropdownHolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return DropdownItemVH(binding)
        }
    }

    fun onBind(
        model: BaseModel,
        itemViewHandler: DropdownItemHandler
    ) {
        binding.apply {
            // The old listener must be detached first; otherwise setting isChecked for the new
            // model would fire the previous binding's callback.
            rbType.setOnCheckedChangeListener(null)
            if (model is ServiceTypeModel) {
                rbType.text = model.benefitDescription
                rbType.isChecked = model.isSelected
            }

            // Only a change to checked is reported, so this holder never reports a deselection; a
            // model that is not a ServiceTypeModel is still passed through on selection.
            rbType.setOnCheckedChangeListener{ _, isChecked -> if (isChecked) itemViewHandler.onItemSelected(model) }
        }
    }
}
