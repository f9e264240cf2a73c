/*
 * Lists claim notifications in a single row layout, with BaseDiffCallback diffing the submitted
 * lists. On bind it passes each item and the ClaimNotificationHandler to ClaimNotificationVH.
 */
package com.welvizo.feature.claim.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.welvizo.feature.claim.adapter.listener.ClaimNotificationHandler
import com.welvizo.feature.claim.adapter.viewholder.ClaimNotificationVH
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel

class ClaimNotificationAdapter(private val notificationHandler: ClaimNotificationHandler) :
    ListAdapter<BaseModel, ViewHolder>(BaseDiffCallback()) {

    /**
     * Every position gets the same holder, so the cast in onBindViewHolder holds for any item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ClaimNotificationVH.onCreateViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as ClaimNotificationVH).onBind(getItem(position), notificationHandler)
    }
}
