/*
 * Shows a list of BaseModel items as broadcast message rows. Every position reports the same view
 * type, so onCreateViewHolder always builds a DashboardBroadcastVH and onBindViewHolder always
 * hands that holder the item at its position. List updates are diffed by ListAdapter with a
 * BaseDiffCallback.
 */
package com.welvizo.feature.dashboard.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.dashboard.adapter.holder.DashboardBroadcastVH
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel

class BroadcastMessageAdapter : ListAdapter<BaseModel, RecyclerView.ViewHolder>(BaseDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_BROADCAST_MESSAGE -> DashboardBroadcastVH.onCreateViewHolder(parent)
            else -> DashboardBroadcastVH.onCreateViewHolder(parent) // Default fallback
        }
    }

    /**
     * The holder cast cannot fail because onCreateViewHolder returns a DashboardBroadcastVH for
     * every view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_BROADCAST_MESSAGE -> {
                (holder as DashboardBroadcastVH).onBind(getItem(position))
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return TYPE_BROADCAST_MESSAGE
    }

    companion object {
        private const val TYPE_BROADCAST_MESSAGE = 1
    }
}
