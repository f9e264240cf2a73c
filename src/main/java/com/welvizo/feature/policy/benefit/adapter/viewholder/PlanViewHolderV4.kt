/*
 * Shows a plan name header row, falling back to "Other Benefit" when the name is empty, and passes
 * debounced taps to the handler with index 0. The arrow follows isChecked: checked shows the down
 * drawable and unchecked shows the up drawable, the reverse of how the benefit rows map selected.
 */
package com.welvizo.feature.policy.benefit.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.welvizo.feature.policy.R
import com.welvizo.feature.policy.benefit.adapter.listener.BenefitViewHandlerV4
import com.welvizo.feature.policy.databinding.ViewPlanNameHolderBinding
import com.welvizo.lib.core.base.BaseStringModel
import com.welvizo.lib.core.utils.setDebounceListener

class PlanViewHolderV4(
    private val binding: ViewPlanNameHolderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(
        model: BaseStringModel,
        position: Int,
        benefitViewHandler: BenefitViewHandlerV4?
    ) {
        binding.tvPlanName.text = model.stringValue.ifEmpty { "Other Benefit" }
        binding.tvPlanName.setDebounceListener {
            benefitViewHandler?.onModelClicked(model, 0)
        }
        // Only the right slot gets a drawable; passing 0 for left, top and bottom clears any
        // drawable a recycled view had there.
        binding.tvPlanName.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (model.isChecked) R.drawable.ic_down_while_lable_12dp else R.drawable.ic_up_white_lable_12dp, 0)
    }

    companion object {

        /**
         * Create Plan Holder
         *
         * @param parent recycle view parent
         */
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ViewPlanNameHolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return PlanViewHolderV4(binding)
        }
    }
}
