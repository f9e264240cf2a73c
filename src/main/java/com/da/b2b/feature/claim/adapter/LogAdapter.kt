/*
 * Shows request log entries. getItemViewType returns the one code for every position, and
 * onCreateViewHolder always builds a LogVH. The holder is then bound to its item and the
 * RequestLogHandler, and BaseDiffCallback diffs submitted lists.
 */
package com.da.b2b.feature.claim.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel
import com.da.b2b.feature.claim.adapter.listener.RequestLogHandler
import com.da.b2b.feature.claim.adapter.viewholder.LogVH

class LogAdapter( private val logHandler: RequestLogHandler) : ListAdapter<BaseModel,RecyclerView.ViewHolder>(BaseDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LogVH.onCreateViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The only branch is TYPE_LOG_ITEM, which getItemViewType returns for every position, so
        // every holder gets bound.
        when(getItemViewType(position)) {
            TYPE_LOG_ITEM -> (holder as LogVH).onBind(getItem(position), logHandler)
        }
    }

    /**
     * A constant result means every row shares one recycled view pool.
     */
    override fun getItemViewType(position: Int): Int {
        return TYPE_LOG_ITEM
    }

    companion object {
        private const val TYPE_LOG_ITEM = 0
    }
}
