/*
 * Nested adapter for one benefit's limits, where every row is an ECardDetailLimitViewHolder.
 * Binding casts each BaseModel item to ECardLimit, so submitting any other BaseModel type throws
 * ClassCastException when that row binds.
 */
package com.welvizo.feature.membership.ecard.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel
import com.da.nb2b.insurer.sdk.policy.domain.model.ECardLimit

class ECardDetailLimitAdapter: ListAdapter<BaseModel, ECardDetailLimitViewHolder>(BaseDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ECardDetailLimitViewHolder {
        return ECardDetailLimitViewHolder.of(parent)
    }

    override fun onBindViewHolder(holder: ECardDetailLimitViewHolder, position: Int) {
        holder.onBind(getItem(position) as ECardLimit)
    }

}
