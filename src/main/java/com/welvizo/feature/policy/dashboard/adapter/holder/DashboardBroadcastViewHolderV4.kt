/*
 * The companion inflates the row and wraps it in a holder, and onBind then fills it from a
 * BroadcastMessageModel. The title goes to a text view, and the message is rendered as UTF-8 HTML
 * in a WebView. The WebView's background is made transparent so the row's own background shows
 * behind it.
 */
package com.welvizo.feature.policy.dashboard.adapter.holder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.policy.databinding.ViewBroadcastMessageHolderV4Binding
import com.welvizo.insurer.sdk.dashboard.domain.model.BroadcastMessageModel
import com.welvizo.lib.core.base.BaseModel

/**
 * One broadcast message: its title and its HTML body.
 */
class DashboardBroadcastViewHolderV4(private val binding: ViewBroadcastMessageHolderV4Binding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        private const val MIME_TYPE = "text/html; charset=utf-8"
        private const val ENCODING = "UTF-8"

        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ViewBroadcastMessageHolderV4Binding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return DashboardBroadcastViewHolderV4(binding)
        }
    }

    fun onBind(model: BaseModel) {
        // Models of any other type leave the holder as it was.
        if (model is BroadcastMessageModel) {
            binding.tvTitle.text = model.messageTitle
            binding.webViewMessage.apply {
                setBackgroundColor(Color.TRANSPARENT)
                // The base URL and history URL are both null, and the body is loaded as given,
                // with MIME_TYPE and ENCODING both naming UTF-8.
                loadDataWithBaseURL(null, model.message, MIME_TYPE, ENCODING, null)
            }
        }
    }
}
