/*
 * Binds one dropdown row as a radio button and reports when it becomes checked to a shared
 * DropdownItemHandler. For a JellyfishPolicyModel the row shows the company name with the policy
 * number in brackets and mirrors the model's checked flag. The companion inflates the row without
 * attaching it to the parent, for an adapter's onCreateViewHolder.
 */
package com.da.b2b.feature.starter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.databinding.ViewTextDropdownHolderBinding
import com.welvizo.lib.core.ui.DropdownItemHandler
import com.da.nb2b.insurer.sdk.jellyfish.domain.model.JellyfishPolicyModel

class RadioButtonDropdownItemVH(private val binding: ViewTextDropdownHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(model: BaseModel, itemViewHandler: DropdownItemHandler) {
        // Clearing the listener first stops the isChecked update below on a recycled row from
        // firing the old row's listener and reporting a selection nobody made.
        binding.rbType.setOnCheckedChangeListener(null)
        // Models of any other type keep the text and checked state the recycled view last held.
        if (model is JellyfishPolicyModel) {
            binding.rbType.text = "${model.companyName} (${model.policyNumber})"
            binding.rbType.isChecked = model.checked
        }

        // Only a change to checked is reported; unchecking sends nothing to the handler.
        binding.rbType.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                itemViewHandler.onItemSelected(model)
            }
        }
    }

    companion object {
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ViewTextDropdownHolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return RadioButtonDropdownItemVH(binding)
        }
    }
}
