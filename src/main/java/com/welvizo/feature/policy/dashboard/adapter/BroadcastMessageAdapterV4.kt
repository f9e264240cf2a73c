/*
 * Shows a list of BaseModel items as broadcast message rows, diffed by BaseDiffCallback when a new
 * list is submitted. Every position reports the same view type, so each row is built and bound by
 * DashboardBroadcastViewHolderV4.
 */
package com.welvizo.feature.policy.dashboard.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.policy.dashboard.adapter.holder.DashboardBroadcastViewHolderV4
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel

class BroadcastMessageAdapterV4 : ListAdapter<BaseModel, RecyclerView.ViewHolder>(BaseDiffCallback()) {

    companion object {
        private const val TYPE_BROADCAST_MESSAGE = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The when has only an else branch, so a broadcast holder is built whatever viewType
        // arrives.
        return when (viewType) {
            else -> DashboardBroadcastViewHolderV4.onCreateViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_BROADCAST_MESSAGE -> (holder as DashboardBroadcastViewHolderV4).onBind(getItem(position))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Fixed for every position, so the bind step always takes the broadcast branch and casts
        // the holder to DashboardBroadcastViewHolderV4.
        return TYPE_BROADCAST_MESSAGE
    }
}
