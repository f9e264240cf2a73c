/*
 * Lists claim file uploads in a single row layout and forwards each item and the
 * ClaimFileUploadHandler to ClaimFileUploadVH when it binds.
 */
package com.welvizo.feature.claim.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.welvizo.feature.claim.adapter.listener.ClaimFileUploadHandler
import com.welvizo.feature.claim.adapter.viewholder.ClaimFileUploadVH
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel

class ClaimFileUploadAdapter(private val fileHandler: ClaimFileUploadHandler) : ListAdapter<BaseModel, ViewHolder>(BaseDiffCallback()) {

    /**
     * viewType is ignored because getItemViewType keeps the default value, so every row is a
     * ClaimFileUploadVH.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ClaimFileUploadVH.onCreateViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as ClaimFileUploadVH).onBind(getItem(position), fileHandler)
    }
}
