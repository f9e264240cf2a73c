/*
 * Binds one radio-button option of a dropdown list. It takes the label and checked state from
 * whichever of three model types it receives, and reports the model to DropdownItemHandler when
 * the button becomes checked.
 */
package com.da.b2b.feature.claim.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.base.BaseStringModel
import com.welvizo.lib.core.databinding.ViewTextDropdownHolderBinding
import com.welvizo.lib.core.ui.DropdownItemHandler
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimBenefitTypeModel
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimReasonModel

class RadioButtonDropdownItemVH(
    private val binding: ViewTextDropdownHolderBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The listener is cleared first because setting isChecked on a recycled holder would otherwise
     * fire the listener left by its earlier bind and report that old model as selected.
     */
    fun onBind(model: BaseModel, itemViewHandler: DropdownItemHandler) {
        // reset previous listener
        binding.rbType.setOnCheckedChangeListener(null)

        if (model is BaseStringModel) {
            binding.rbType.text = model.stringValue
            binding.rbType.isChecked = model.isChecked
        } else if (model is ClaimBenefitTypeModel) {
            binding.rbType.text = model.displayName
            binding.rbType.isChecked = model.selected
        } else if (model is ClaimReasonModel) {
            binding.rbType.text = model.value
            binding.rbType.isChecked = model.selected
        }

        // Only a change to checked reaches the handler; a button becoming unchecked calls nothing.
        binding.rbType.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                itemViewHandler.onItemSelected(model)
            }
        }
    }

    companion object {
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return RadioButtonDropdownItemVH(
                ViewTextDropdownHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }


}
