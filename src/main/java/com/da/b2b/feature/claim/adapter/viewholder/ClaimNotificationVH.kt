/*
 * Shows a claim notification as one tappable line of text, its subject followed by the sent date
 * in short display form, and hands taps to a ClaimNotificationHandler. The companion's
 * onCreateViewHolder inflates the row, and onBind then fills it for each item.
 */
package com.da.b2b.feature.claim.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.utils.fromLongDateToShortDisplayFormat
import com.da.b2b.feature.claim.adapter.listener.ClaimNotificationHandler
import com.da.b2b.feature.claim.databinding.PhoenixViewClaimNotifcationHolderBinding
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimNotificationModel

class ClaimNotificationVH(private val binding: PhoenixViewClaimNotifcationHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(model: BaseModel, notificationHandler: ClaimNotificationHandler) {
        // Models of any other type are ignored, leaving the text and listener from the previous
        // bind.
        if (model is ClaimNotificationModel) {
            binding.tvNotification.text = model.toDisplayText()
            binding.tvNotification.setOnClickListener {
                notificationHandler.onClaimNotificationClicked(model)
            }
        }
    }

    private fun ClaimNotificationModel.toDisplayText(): String {
        // Puts the converted sentDate in parentheses after the subject, e.g. subject "Claim
        // update" gives "Claim update (<short date>)".
        return "$subject (${sentDate.fromLongDateToShortDisplayFormat()})"
    }

    companion object {
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return ClaimNotificationVH(
                PhoenixViewClaimNotifcationHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
