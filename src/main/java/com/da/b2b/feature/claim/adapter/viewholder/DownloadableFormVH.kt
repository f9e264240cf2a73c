/*
 * Binds one downloadable form row. The button shows the form name, or a default inpatient-form
 * string when the name is empty, and tapping it passes the model to the DownloadableFormHandler.
 * The description line appears only when the model has a description.
 */
package com.da.b2b.feature.claim.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.lib.core.base.BaseModel
import com.da.b2b.feature.claim.R
import com.da.b2b.feature.claim.adapter.listener.DownloadableFormHandler
import com.da.b2b.feature.claim.databinding.ViewDownloadableFormHolderV4Binding
import com.da.nb2b.insurer.sdk.claim.domain.model.PhoenixDownloadAbleFormModel

class DownloadableFormVH(private val binding: ViewDownloadableFormHolderV4Binding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = DownloadableFormVH(
            ViewDownloadableFormHolderV4Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    fun onBind(model: BaseModel, downloadableFormHandler: DownloadableFormHandler) {
        // Only a PhoenixDownloadAbleFormModel is bound; any other model leaves the row unchanged.
        when (model) {
            is PhoenixDownloadAbleFormModel -> {
                binding.apply {
                    // An empty name falls back to a string resource, so the button never shows
                    // blank text.
                    if (model.name.isEmpty()) {
                        btnDownloadText.setText(R.string.phoenix_claim_submit_download_inpatient_form_default_text)
                    } else {
                        btnDownloadText.text = model.name
                    }
                    // A new listener is set on every bind, replacing the one from the previous
                    // model, so a recycled row reports the current form.
                    btnDownloadText.setOnClickListener {
                        downloadableFormHandler.onDownloadAbleFormClick(model)
                    }

                    // The description is hidden (GONE) when empty, but its text is still assigned,
                    // so a recycled row never keeps an old description.
                    tvFormDescription.isVisible = model.description.isNotEmpty()
                    tvFormDescription.text = model.description
                }
            }
        }
    }
}
