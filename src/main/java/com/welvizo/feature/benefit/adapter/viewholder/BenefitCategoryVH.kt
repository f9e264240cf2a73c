/*
 * Shows a benefit category header with its own nested list of benefits. Each holder owns one
 * PlanBenefitAdapter, attached to its inner RecyclerView at creation. Binding feeds that adapter
 * the category's list and sets the arrow icon and list visibility from isExpanded. Taps on the
 * arrow or the name go to the handler, which is left to change the expanded state and rebind.
 */
package com.welvizo.feature.benefit.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.welvizo.feature.benefit.R
import com.welvizo.feature.benefit.adapter.PlanBenefitAdapter
import com.welvizo.feature.benefit.adapter.listener.BenefitViewHandler
import com.welvizo.feature.benefit.databinding.ViewBenefitCategoryVhBinding
import com.welvizo.insurer.sdk.benefit.domain.model.MemberIPPlanCategoryModel
import com.welvizo.lib.core.base.BaseModel

class BenefitCategoryVH(private val binding: ViewBenefitCategoryVhBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created once per holder and reused across binds, so each recycled row keeps a single
     * adapter.
     */
    private val benefitAdapter by lazy {
        PlanBenefitAdapter()
    }

    companion object {

        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

            return BenefitCategoryVH(ViewBenefitCategoryVhBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    init {
        binding.rvTaggedBenefits.adapter = benefitAdapter
    }

    fun onBind(model: BaseModel, benefitViewHandler: BenefitViewHandler?, pos: Int) {
        if (model is MemberIPPlanCategoryModel) {
            binding.tvCategoryTagName.text = model.viewBenefitTag

            binding.rvTaggedBenefits.apply {
                isVisible = model.isExpanded
            }

            // The list is submitted even when collapsed, so expanding needs only a visibility
            // change.
            benefitAdapter.submitList(model.list)
            updateExpandState(model.isExpanded)

            // Listeners are replaced on every bind so they capture the current model and position;
            // with a null handler, taps do nothing.
            binding.imgArrow.setOnClickListener {
                benefitViewHandler?.onModelClicked(model, pos)
            }
            binding.tvCategoryTagName.setOnClickListener {
                benefitViewHandler?.onModelClicked(model, pos)
            }
        }
    }

    private fun updateExpandState(isExpanded: Boolean) {
        binding.imgArrow.setImageResource(
            if (isExpanded) R.drawable.ic_up_white_lable_12dp
            else R.drawable.ic_down_while_lable_12dp
        )

        binding.rvTaggedBenefits.isVisible = isExpanded
    }
}
