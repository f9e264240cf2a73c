/*
 * Adapts BaseModel items into log-file upload rows, diffing updates with BaseDiffCallback. Each
 * bound row gets the same LogFileUploadHandler, which receives the row's actions.
 */
package com.welvizo.feature.log.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.log.adapter.listener.LogFileUploadHandler
import com.welvizo.feature.log.adapter.viewholder.LogFileUploadVH
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel

class LogFileUploadAdapter(
    private val fileHandler: LogFileUploadHandler
): ListAdapter<BaseModel, RecyclerView.ViewHolder>(BaseDiffCallback()) {

    /**
     * There is a single view type, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LogFileUploadVH.onCreateViewHolder(parent)
    }

    /**
     * The cast holds because onCreateViewHolder only creates LogFileUploadVH.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LogFileUploadVH).onBind(getItem(position), fileHandler)
    }
}
