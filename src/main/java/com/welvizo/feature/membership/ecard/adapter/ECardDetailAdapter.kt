/*
 * Lists BaseModel items, diffed through BaseDiffCallback, with every row using the
 * ECardDetailViewHolder layout because viewType is ignored. Binding casts the holder and passes
 * the item on, and the holder skips anything that is not an ECardDetail.
 */
package com.welvizo.feature.membership.ecard.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel

class ECardDetailAdapter: ListAdapter<BaseModel, RecyclerView.ViewHolder>(BaseDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ECardDetailViewHolder.onCreateViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ECardDetailViewHolder).onBind(getItem(position))
    }

}
