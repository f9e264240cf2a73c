/*
 * A RecyclerView adapter that shows e-card benefit rows, each with one of two layouts.
 * getItemViewType sends a row to the legacy layout when it is an ECardDetailColumnModel with
 * isLegacy set. onCreateViewHolder inflates the matching holder, and onBindViewHolder casts the
 * holder and item to bind them.
 */
package com.welvizo.feature.ecard.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.insurer.sdk.ecard.domain.model.ECardDetailColumnModel
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel

/**
 * BaseDiffCallback decides which rows change when a new list is submitted.
 */
class ECardBenefitAdapter: ListAdapter<BaseModel, RecyclerView.ViewHolder>(BaseDiffCallback()) {

    companion object {
        private const val TYPE_BENEFIT_ITEM = 0
        private const val TYPE_BENEFIT_LEGACY_ITEM = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Any type other than the legacy one, including TYPE_BENEFIT_ITEM, gets the standard
            // holder.
            TYPE_BENEFIT_LEGACY_ITEM -> ECardBenefitLegacyVH.onCreateViewHolder(parent)
            else -> ECardBenefitVH.onCreateViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is worked out again from the item, so it matches the holder created for that
        // type.
        when (getItemViewType(position)) {
            TYPE_BENEFIT_ITEM -> {
                (holder as ECardBenefitVH).run {
                    onBind(getItem(position) as ECardDetailColumnModel)
                }
            }
            TYPE_BENEFIT_LEGACY_ITEM -> {
                (holder as ECardBenefitLegacyVH).run {
                    onBind(getItem(position) as ECardDetailColumnModel)
                }
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        val itemData = getItem(position)
        return when (isLegacyECardBenefit(itemData)) {
            true -> TYPE_BENEFIT_LEGACY_ITEM
            else -> TYPE_BENEFIT_ITEM
        }
    }

    // Check if the ECard benefit is legacy
    private fun isLegacyECardBenefit(itemData: BaseModel): Boolean {
        // Items of any other BaseModel type count as non-legacy and get the standard row.
        return when (itemData) {
            is ECardDetailColumnModel -> itemData.isLegacy
            else -> false
        }
    }
}
