/*
 * Renders one file row, choosing its label, icons and click targets by the model's runtime type
 * and forwarding taps to a ClaimFileUploadHandler. A SupportingDocModel is either deletable or
 * openable according to deleteAble, a FileUploadModel is always deletable, and a BaseStringModel
 * is an openable link. The companion's onCreateViewHolder inflates the binding, and onBind then
 * fills it for each item.
 */
package com.da.b2b.feature.claim.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.base.BaseStringModel
import com.da.b2b.feature.claim.R
import com.da.b2b.feature.claim.adapter.listener.ClaimFileUploadHandler
import com.da.b2b.feature.claim.databinding.PhoenixViewFileUploadHolderBinding
import com.da.nb2b.insurer.sdk.claim.domain.model.FileUploadModel
import com.da.nb2b.insurer.sdk.claim.domain.model.SupportingDocModel

class ClaimFileUploadVH(private val binding: PhoenixViewFileUploadHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Visibility is set in each branch because holders are reused; a model of any other type
     * changes nothing.
     */
    fun onBind(model: BaseModel, fileUploadHandler: ClaimFileUploadHandler) {
        when (model) {
            is SupportingDocModel -> {
                binding.tvFileName.text = model.originalFileName
                binding.imgDeleteIcon.isVisible = model.deleteAble
                binding.imgDeleteIcon.setOnClickListener {
                    fileUploadHandler.onFileUploadDelete(model)
                }
                binding.vSeparator.isVisible = model.deleteAble
                // When deleteAble is true, the icon and separator show and clickView is hidden, so
                // the row can be deleted but not opened.
                binding.clickView.isGone = model.deleteAble

                if (model.deleteAble) {
                    binding.imgFileIcon.setImageResource(R.drawable.ic_file_upload_attachment_editable)
                    binding.clRoot.setBackgroundResource(R.drawable.bg_round_all_6dp)
                } else {
                    binding.imgFileIcon.setImageResource(R.drawable.ic_file_upload_attachment)
                    binding.clRoot.setBackgroundResource(R.drawable.bg_round_all_box_6dp)
                    // The open listener is set only here; when deleteAble is true clickView is
                    // gone, so an earlier listener cannot fire.
                    binding.clickView.setOnClickListener {
                        fileUploadHandler.onFileUploadClick(model)
                    }
                }
            }
            is FileUploadModel -> {

                binding.tvFileName.text = model.fileName
                binding.imgDeleteIcon.isVisible = true
                binding.vSeparator.isVisible = true
                binding.clickView.isGone = true
                binding.imgDeleteIcon.setOnClickListener {
                    fileUploadHandler.onPendingUploadModelDelete(model)
                }
                binding.imgFileIcon.setImageResource(R.drawable.ic_file_upload_attachment_editable)
                binding.clRoot.setBackgroundResource(R.drawable.bg_round_all_6dp)
            }
            is BaseStringModel -> {
                // An empty codeValue falls back to the last '/' segment of stringValue, e.g.
                // "a/b/form.pdf" shows "form.pdf".
                binding.tvFileName.text = model.codeValue.ifEmpty {
                    model.stringValue.split("/")
                        .lastOrNull().orEmpty()
                }
                binding.imgDeleteIcon.isVisible = false
                binding.vSeparator.isVisible = false
                // This branch leaves imgFileIcon and the clRoot background as a previous bind set
                // them.
                binding.clickView.isGone = false
                binding.clickView.setOnClickListener {
                    fileUploadHandler.onLinkClick(model)
                }
            }
        }

    }

    companion object {
        /**
         * attachToRoot is false because RecyclerView adds item views itself.
         */
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return ClaimFileUploadVH(
                PhoenixViewFileUploadHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
