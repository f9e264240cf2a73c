/*
 * Renders one RecyclerView list that mixes plan rows with benefit rows. getItemViewType picks one
 * of three view types from each item's class and its isGroup flag. onCreateViewHolder creates the
 * matching holder, and onBindViewHolder casts the holder and the item back using that same type.
 * The optional BenefitViewHandlerV4 is passed to every holder so that row taps reach the caller.
 */
package com.welvizo.feature.policy.benefit.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.policy.benefit.adapter.listener.BenefitViewHandlerV4
import com.welvizo.feature.policy.benefit.adapter.viewholder.BenefitGroupLimitViewHolderV4
import com.welvizo.feature.policy.benefit.adapter.viewholder.BenefitLimitViewHolderV4
import com.welvizo.feature.policy.benefit.adapter.viewholder.PlanViewHolderV4
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.base.BaseStringModel
import com.da.nb2b.insurer.sdk.policy.domain.model.BenefitGroupLimitModel

class BenefitAdapterV4(
    private val benefitViewHandler: BenefitViewHandlerV4? = null
) : ListAdapter<BaseModel, RecyclerView.ViewHolder>(BaseDiffCallback()) {

    /**
     * These view type ids only need to be distinct. getItemViewType, onCreateViewHolder and
     * onBindViewHolder must all use them the same way.
     */
    companion object {
        private const val TYPE_PLAN = 0
        private const val TYPE_BENEFIT = 1
        private const val TYPE_GROUP_BENEFIT = 2
    }

    /**
     * Any view type that is not one of the two benefit types, TYPE_PLAN included, gets a plan
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_BENEFIT -> BenefitLimitViewHolderV4.onCreateViewHolder(parent)
            TYPE_GROUP_BENEFIT -> BenefitGroupLimitViewHolderV4.onCreateViewHolder(parent)
            else -> PlanViewHolderV4.onCreateViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // Every item that is not a BenefitGroupLimitModel must be a BaseStringModel, or this
            // cast throws ClassCastException. Plan rows are the only rows that also receive the
            // adapter position.
            TYPE_PLAN -> (holder as PlanViewHolderV4).onBind(getItem(position) as BaseStringModel, position, benefitViewHandler)
            TYPE_BENEFIT -> (holder as BenefitLimitViewHolderV4).onBind(getItem(position), benefitViewHandler)
            TYPE_GROUP_BENEFIT -> (holder as BenefitGroupLimitViewHolderV4).onBind(getItem(position), benefitViewHandler)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only BenefitGroupLimitModel rows are benefits, split by isGroup. Every other model
        // type renders as a plan row.
        return when (val model = getItem(position)) {
            is BenefitGroupLimitModel -> {
                // For example, a BenefitGroupLimitModel with isGroup true gets TYPE_GROUP_BENEFIT
                // (2), and with isGroup false it gets TYPE_BENEFIT (1).
                if (model.isGroup) {
                    TYPE_GROUP_BENEFIT
                } else {
                    TYPE_BENEFIT
                }
            }
            else -> TYPE_PLAN
        }
    }
}
