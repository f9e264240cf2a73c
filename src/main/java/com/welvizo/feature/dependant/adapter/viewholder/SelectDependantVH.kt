/*
 * Binds one selectable dependant row. The radio button mirrors the model's isSelected flag, the
 * name and relationship texts are filled, and a tap anywhere on the root layout passes the model
 * to the SelectDependantHandler.
 */
package com.welvizo.feature.dependant.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.dependant.adapter.listener.SelectDependantHandler
import com.welvizo.feature.dependant.databinding.ViewDependantSelectableItemHolderBinding
import com.welvizo.insurer.sdk.dashboard.domain.model.MobileDependantDetailModel
import com.welvizo.lib.core.base.BaseModel

class SelectDependantVH(
    private val binding: ViewDependantSelectableItemHolderBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ViewDependantSelectableItemHolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SelectDependantVH(binding)
        }
    }

    fun onBind(
        model: BaseModel,
        isLast: Boolean = false,
        selectDependantHandler: SelectDependantHandler
    ) {
        // Non-matching models leave the row as last bound, including its old click listener.
        if (model !is MobileDependantDetailModel) { return }
        binding.clRootItem.setOnClickListener {
            selectDependantHandler.onSelectDependant(model)
        }
        // The radio button only reflects isSelected. This holder does not change the flag on a
        // tap, so the check moves only after the list is resubmitted.
        binding.rbSelectDependant.isChecked = model.isSelected
        binding.tvDependantName.text = model.memberName
        binding.tvDependantRelationship.text = model.relationship
        // The separator is hidden only for the row the adapter marks as last.
        binding.vSeparator.visibility = if (!isLast) View.VISIBLE else View.GONE
    }

}
