/*
 * Shows notification rows in a RecyclerView list, always creating a NotificationItemVH that
 * forwards clicks to the given handler.
 */
package com.welvizo.feature.membership.notification.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel
import com.da.nb2b.insurer.sdk.membership.domain.model.NotificationModel

internal class NotificationAdapter(private val notificationHandler: NotificationHandler) :
    ListAdapter<BaseModel, RecyclerView.ViewHolder>(BaseDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : RecyclerView.ViewHolder {

        return NotificationItemVH.onCreateViewHolder(parent, notificationHandler)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The list is typed as BaseModel, so only NotificationModel entries get bound; the holder
        // cast holds because onCreateViewHolder creates a NotificationItemVH for every view type.
        if (getItem(position) is NotificationModel) {
            (holder as NotificationItemVH).onBind(getItem(position) as NotificationModel)
        }
    }
}
