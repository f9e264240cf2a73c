/*
 * Inflates the broadcast row layout unattached to the RecyclerView parent and wraps it in a
 * holder. onBind then fills the holder's two views from the model.
 */
package com.welvizo.feature.dashboard.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.dashboard.databinding.ViewBroadcastMessageHolderBinding
import com.welvizo.insurer.sdk.dashboard.domain.model.BroadcastMessageModel
import com.welvizo.lib.core.base.BaseModel

/**
 * One broadcast message: its title as text and its body, which is HTML, in a web view.
 */
class DashboardBroadcastVH(private val binding: ViewBroadcastMessageHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = ViewBroadcastMessageHolderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return DashboardBroadcastVH(view)
        }
    }

    fun onBind(model: BaseModel) {
        // Any other BaseModel leaves the views untouched, so a recycled holder keeps the previous
        // message's content.
        if (model is BroadcastMessageModel) {
            binding.tvTitle.text = model.messageTitle
            // With a null base URL the page loads as about:blank, so relative links and images in
            // the message do not resolve.
            binding.webViewMessage.loadDataWithBaseURL(null, model.message, "text/html", "UTF-8", null)
        }
    }
}
