/*
 * Adapts a list of BaseModel items into downloadable-form rows, diffing updates with
 * BaseDiffCallback. Each row receives the shared DownloadableFormHandler when it is bound.
 */
package com.welvizo.feature.log.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.log.adapter.listener.DownloadableFormHandler
import com.welvizo.feature.log.adapter.viewholder.DownloadableFormVH
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel

class DownloadableFormAdapter(
    private val downloadableFormHandler: DownloadableFormHandler
): ListAdapter<BaseModel, RecyclerView.ViewHolder>(BaseDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DownloadableFormVH.onCreateViewHolder(parent)
    }

    /**
     * The cast holds only because onCreateViewHolder creates nothing but DownloadableFormVH.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DownloadableFormVH).onBind(getItem(position), downloadableFormHandler)
    }
}
