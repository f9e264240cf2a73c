/*
 * Holds and binds a single plan row: it shows the plan's name and period and a radio button for
 * whether it is selected. A tap anywhere on the row reports the model to the handler.
 */
package com.welvizo.feature.policy.fsa.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.policy.databinding.ViewPlanItemHolderBinding
import com.welvizo.insurer.sdk.balance.domain.model.OutPatientPlanModel
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.ui.DropdownItemHandler

class PlanDropdownItemVH(
    private val binding: ViewPlanItemHolderBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(model: BaseModel, itemViewHandler: DropdownItemHandler) {
        // Only `OutPatientPlanModel` is bound. For any other model the row keeps whatever views
        // and listener it had before, which on a recycled holder belong to an earlier item.
        when (model) {
            is OutPatientPlanModel -> {
                // The listener captures this row's model, so rebinding a recycled holder replaces
                // it with the new item's model.
                binding.clRootItem.setOnClickListener {
                    itemViewHandler.onItemSelected(model)
                }

                // The radio button only shows the model's flag; the tap is handled by the row's
                // listener.
                binding.rbSelectPlan.isChecked = model.isSelected
                binding.tvPlanName.text = model.outpatientPlanName
                binding.tvPeriod.text = model.planPeriod
            }
        }
    }

    companion object {
        /**
         * Inflates with `attachToRoot` set to false, because the `RecyclerView` attaches the row
         * view itself.
         */
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return PlanDropdownItemVH(
                ViewPlanItemHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
