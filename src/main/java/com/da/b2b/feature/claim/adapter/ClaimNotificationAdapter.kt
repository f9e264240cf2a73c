/*
 * Shows claim notifications as rows of a single kind. Each ClaimNotificationVH binds the item at
 * its position and forwards user actions to the injected ClaimNotificationHandler.
 * BaseDiffCallback works out which rows changed between submitted lists.
 */
package com.da.b2b.feature.claim.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel
import com.da.b2b.feature.claim.adapter.listener.ClaimNotificationHandler
import com.da.b2b.feature.claim.adapter.viewholder.ClaimNotificationVH

class ClaimNotificationAdapter(
    private val notificationHandler: ClaimNotificationHandler
) : ListAdapter<BaseModel, RecyclerView.ViewHolder>(BaseDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ClaimNotificationVH.onCreateViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder returns only ClaimNotificationVH, whatever the view type, so the cast
        // holds.
        holder as ClaimNotificationVH
        holder.onBind(getItem(position), notificationHandler)
    }
}
