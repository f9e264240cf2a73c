/*
 * Adapts BaseModel items into log rows built by LogVH, diffing updates with BaseDiffCallback. No
 * handler is passed, so the rows only display data.
 */
package com.welvizo.feature.log.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.log.adapter.viewholder.LogVH
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel

/**
 * 常规日志
 */
class LogAdapter: ListAdapter<BaseModel, RecyclerView.ViewHolder>(BaseDiffCallback()) {

    companion object {
        /**
         * This is returned for every position, so onBindViewHolder always takes the LogVH branch.
         */
        private const val TYPE_LOG_ITEM = 0
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LogVH.onCreateViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The cast relies on onCreateViewHolder always returning LogVH.
            TYPE_LOG_ITEM -> (holder as LogVH).onBind(getItem(position))
        }
    }

    override fun getItemViewType(position: Int): Int = TYPE_LOG_ITEM

}
