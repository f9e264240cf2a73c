/*
 * Shows one claim notification as a single tappable line of text and forwards taps to the handler
 * passed to onBind; a model of any other type leaves the view as it was.
 */
package com.welvizo.feature.claim.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.claim.adapter.listener.ClaimNotificationHandler
import com.welvizo.feature.claim.databinding.ViewClaimNotifcationHolderBinding
import com.welvizo.insurer.sdk.claim.domain.model.ClaimNotificationModel
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.utils.fromLongDateToShortDisplayFormat

class ClaimNotificationVH(private val binding: ViewClaimNotifcationHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ViewClaimNotifcationHolderBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            return ClaimNotificationVH(binding)
        }
    }

    fun onBind(model: BaseModel, notificationHandler: ClaimNotificationHandler) {
        if (model is ClaimNotificationModel) {
            binding.tvNotification.text = model.toDisplayText()
            // The listener captures this model, so binding a recycled holder again replaces it
            // with the new row's model.
            binding.tvNotification.setOnClickListener {
                notificationHandler.onClaimNotificationClicked(model)
            }
        }
    }

    /**
     * Joins the notification name with its sent time in short display form, giving text such as a
     * name of Reminder followed by the date in parentheses.
     */
    private fun ClaimNotificationModel.toDisplayText(): String {
        val text = "$name (${sentTime.fromLongDateToShortDisplayFormat()})"
        return text
    }
}
