/*
 * Lists claim remarks with a single row layout and no click handler, binding each item straight
 * into ClaimRemarkVH.
 */
package com.welvizo.feature.claim.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.welvizo.feature.claim.adapter.viewholder.ClaimRemarkVH
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel

class ClaimRemarkAdapter : ListAdapter<BaseModel, ViewHolder>(BaseDiffCallback()) {

    /**
     * viewType is never read here, so each row is a ClaimRemarkVH.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ClaimRemarkVH.onCreateViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as ClaimRemarkVH).onBind(getItem(position))
    }
}
