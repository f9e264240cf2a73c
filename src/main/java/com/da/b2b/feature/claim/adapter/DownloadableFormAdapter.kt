/*
 * Lists downloadable forms with a single row type. Every holder is a DownloadableFormVH, which is
 * bound to its item and to the shared DownloadableFormHandler. ListAdapter applies list updates
 * using BaseDiffCallback.
 */
package com.da.b2b.feature.claim.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel
import com.da.b2b.feature.claim.adapter.listener.DownloadableFormHandler
import com.da.b2b.feature.claim.adapter.viewholder.DownloadableFormVH

class DownloadableFormAdapter(
    private val downloadableFormHandler: DownloadableFormHandler
): ListAdapter<BaseModel, RecyclerView.ViewHolder>(BaseDiffCallback()){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        DownloadableFormVH.onCreateViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast always succeeds because onCreateViewHolder never builds any other holder class.
        holder as DownloadableFormVH
        holder.onBind(getItem(position), downloadableFormHandler)
    }
}
