/*
 * Shows a mixed list of plan benefit models in a RecyclerView, picking a view holder for each item
 * by its model class. getItemViewType turns each item into a private type code, onCreateViewHolder
 * builds the holder for that code, and onBindViewHolder casts the holder back using the same code,
 * so all three must agree. ListAdapter compares items with BaseDiffCallback, so data comes in
 * through submitList.
 */
package com.welvizo.feature.benefit.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.welvizo.feature.benefit.adapter.listener.BenefitViewHandler
import com.welvizo.feature.benefit.adapter.viewholder.BenefitCategoryItemVH
import com.welvizo.feature.benefit.adapter.viewholder.BenefitCategoryVH
import com.welvizo.feature.benefit.adapter.viewholder.BenefitEmptyFallbackVH
import com.welvizo.feature.benefit.adapter.viewholder.BenefitInpatientVH
import com.welvizo.feature.benefit.adapter.viewholder.BenefitOutPatientVH
import com.welvizo.insurer.sdk.benefit.domain.model.MemberIPPlanBenefitModel
import com.welvizo.insurer.sdk.benefit.domain.model.MemberIPPlanCategoryModel
import com.welvizo.insurer.sdk.benefit.domain.model.MemberOPPlanBenefitModel
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel

/**
 * The handler is optional; it is passed to the category, inpatient and outpatient holders but not
 * to category items.
 */
internal class PlanBenefitAdapter(
    private val benefitViewHandler: BenefitViewHandler? = null
) : ListAdapter<BaseModel, ViewHolder>(BaseDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            TYPE_IP_PLAN_CATEGORY -> BenefitCategoryVH.onCreateViewHolder(parent)
            TYPE_IP_PLAN_BENEFIT_IN_CATEGORY -> BenefitCategoryItemVH.onCreateViewHolder(parent)
            TYPE_IP_PLAN_BENEFIT -> BenefitInpatientVH.onCreateViewHolder(parent)
            TYPE_OP_PLAN_BENEFIT -> BenefitOutPatientVH.onCreateViewHolder(parent)
            else -> BenefitEmptyFallbackVH.onCreateViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val type = getItemViewType(position)
        val item = getItem(position)

        // The fallback type has no branch here, so a fallback holder is created but never bound.
        when (type) {
            TYPE_IP_PLAN_CATEGORY -> {
                (holder as BenefitCategoryVH).onBind(
                    item,
                    benefitViewHandler,
                    position,
                )
            }

            TYPE_IP_PLAN_BENEFIT_IN_CATEGORY -> {
                (holder as BenefitCategoryItemVH).onBind(
                    item,
                    position
                )
            }

            TYPE_IP_PLAN_BENEFIT -> {
                (holder as BenefitInpatientVH).onBind(item, benefitViewHandler)
            }


            TYPE_OP_PLAN_BENEFIT -> {
                (holder as BenefitOutPatientVH).onBind(item, benefitViewHandler)
            }
        }
    }

    /**
     * Checks run in order: category, then inpatient benefit split by isShownInCategory, then
     * outpatient. For example, an inpatient benefit with isShownInCategory true gives 1 and a
     * BenefitCategoryItemVH; any other model gives -1.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        if (item is MemberIPPlanCategoryModel) {
            return TYPE_IP_PLAN_CATEGORY
        } else if (item is MemberIPPlanBenefitModel) {
            //Ip Plan default type
            return if (item.isShownInCategory) {
                TYPE_IP_PLAN_BENEFIT_IN_CATEGORY
            } else {
                TYPE_IP_PLAN_BENEFIT
            }
        } else if (item is MemberOPPlanBenefitModel) {
            return TYPE_OP_PLAN_BENEFIT
        }
        return TYPE_EMPTY_FALLBACK
    }

    companion object {
        /**
         * Codes must be unique; -1 is outside 0 to 3, so in onCreateViewHolder it only reaches the
         * else branch.
         */
        private const val TYPE_IP_PLAN_CATEGORY = 0
        private const val TYPE_IP_PLAN_BENEFIT_IN_CATEGORY = 1
        private const val TYPE_IP_PLAN_BENEFIT = 2
        private const val TYPE_OP_PLAN_BENEFIT = 3
        private const val TYPE_EMPTY_FALLBACK = -1
    }
}
