/*
 * Displays one notification row from a view binding and reports taps on it to a
 * NotificationHandler. The companion inflates the layout without attaching it to the parent, and
 * onBind fills in the title, body, unread dot and formatted time.
 */
package com.welvizo.feature.membership.notification.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.welvizo.feature.membership.databinding.LayoutNotificationItemV4Binding
import com.welvizo.lib.core.utils.fromLongFormatToStandardDisplay
import com.da.nb2b.insurer.sdk.membership.domain.model.NotificationModel

internal class NotificationItemVH(
    private val binding: LayoutNotificationItemV4Binding, private val notificationHandler: NotificationHandler
) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun onCreateViewHolder(
            parent: ViewGroup, notificationHandler: NotificationHandler
        ): RecyclerView.ViewHolder {
            val binding = LayoutNotificationItemV4Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            return NotificationItemVH(binding, notificationHandler)
        }
    }

    fun onBind(model: NotificationModel) {
        with(binding) {
            title.text = model.title
            message.text = model.body
            // The dot shows only for unread notifications; isVisible false hides it as GONE.
            dotCircle.isVisible = !model.isRead()
            times.text = model.insertDateTime.fromLongFormatToStandardDisplay()
            root.setOnClickListener {
                // adapterPosition is read when the tap happens rather than at bind time, and it
                // can be NO_POSITION (-1) if the item was removed.
                notificationHandler.onItemClicked(model, adapterPosition)
            }
        }
    }
}
