/*
 * Holds one option row. It inflates the row layout, shows an `OutPatientPlanModel`'s name, period
 * and selected state, and reports taps on the row to the `DropdownItemHandler` it is given.
 */
package com.welvizo.feature.balance.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.balance.databinding.ViewPlanItemHolderBinding
import com.welvizo.insurer.sdk.balance.domain.model.OutPatientPlanModel
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.ui.DropdownItemHandler

class PlanDropdownItemVH constructor(
    private val binding: ViewPlanItemHolderBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Inflates with `attachToRoot` false, because `RecyclerView` adds the row view itself.
         */
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return ViewPlanItemHolderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).run { PlanDropdownItemVH(this) }
        }
    }

    fun onBind(
        model: BaseModel,
        itemViewHandler: DropdownItemHandler
    ) {
        // Models of any other `BaseModel` type leave the row's texts, check state and click
        // listener as they were.
        if (model is OutPatientPlanModel) {
            // The whole row is clickable; the radio button only reflects `isSelected`.
            binding.clRootItem.setOnClickListener {
                itemViewHandler.onItemSelected(model)
            }

            binding.apply {
                rbSelectPlan.isChecked = model.isSelected
                tvPlanName.text = model.outpatientPlanName
                tvPeriod.text = model.planPeriod
            }
        }
    }

}
