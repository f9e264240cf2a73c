/*
 * Shows file-upload rows of a single kind. Every position gets a ClaimFileUploadVH, which receives
 * the item at that position and the same ClaimFileUploadHandler. ListAdapter and BaseDiffCallback
 * diff each list that is submitted.
 */
package com.da.b2b.feature.claim.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel
import com.da.b2b.feature.claim.adapter.listener.ClaimFileUploadHandler
import com.da.b2b.feature.claim.adapter.viewholder.ClaimFileUploadVH

class ClaimFileUploadAdapter( private val fileHandler: ClaimFileUploadHandler) : ListAdapter<BaseModel, RecyclerView.ViewHolder>(
    BaseDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ClaimFileUploadVH.onCreateViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from ClaimFileUploadVH.onCreateViewHolder, so this cast matches every
        // position.
        holder as ClaimFileUploadVH

        holder.onBind(getItem(position), fileHandler)
    }
}
