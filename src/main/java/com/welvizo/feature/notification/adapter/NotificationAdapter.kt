package com.welvizo.feature.notification.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.notification.databinding.LayoutNotificationItemBinding
import com.welvizo.insurer.sdk.notification.domain.model.MessageDetail
import com.welvizo.lib.core.utils.fromLongFormatToStandardDisplay

/**
 * Shows the list the screen hands over as it is, not a copy: the view model removes and marks
 * read in that same list, and the screen then calls notifyItemRemoved or notifyItemChanged.
 */
internal class NotificationAdapter(
    private val onItemClicked: (MessageDetail, Int) -> Unit
) : RecyclerView.Adapter<NotificationAdapter.NotificationItemVH>() {

    private var items: List<MessageDetail> = emptyList()

    fun submitList(list: List<MessageDetail>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationItemVH {
        val binding = LayoutNotificationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationItemVH(binding)
    }

    override fun onBindViewHolder(holder: NotificationItemVH, position: Int) {
        holder.onBind(items[position])
    }

    inner class NotificationItemVH(private val binding: LayoutNotificationItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(model: MessageDetail) {
            with(binding) {
                title.text = model.title
                message.text = model.body
                // The dot marks unread items only.
                dotCircle.isVisible = !model.isRead
                times.text = model.createdTime.fromLongFormatToStandardDisplay()
                // The position is read on click, so it follows removals made after binding.
                root.setOnClickListener {
                    onItemClicked(model, bindingAdapterPosition)
                }
            }
        }
    }
}
