/*
 * Row holder that shows a downloadable form's name and passes taps on it to a handler. The
 * companion inflates the row layout and wraps it. The adapter then calls onBind with each item and
 * the handler.
 */
package com.welvizo.feature.log.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.log.adapter.listener.DownloadableFormHandler
import com.welvizo.feature.log.databinding.ViewDownloadableFormHolderBinding
import com.welvizo.insurer.sdk.log.domain.model.DownloadAbleFormModel
import com.welvizo.lib.core.base.BaseModel

internal class DownloadableFormVH(
    private val binding: ViewDownloadableFormHolderBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return DownloadableFormVH(
                ViewDownloadableFormHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    fun onBind(
        model: BaseModel,
        downloadableFormHandler: DownloadableFormHandler
    ) {
        // Other model types are ignored, so a recycled view keeps the text and listener it last
        // had.
        if (model is DownloadAbleFormModel) {
            binding.btnDownloadText.text = model.name
            binding.btnDownloadText.setOnClickListener {
                downloadableFormHandler.onDownloadAbleFormClick(model)
            }
        }
    }
}
