/*
 * Row holder for an attached file, drawn as editable or read-only. A PendingUploadModel is always
 * editable, with a delete icon, a separator and the editable icon and background. A
 * ClaimFileUploadModel is editable only when deleteAble is true. Otherwise it gets a boxed
 * background, a plain icon and a visible clickView instead of the delete icon. Delete taps go back
 * through LogFileUploadHandler, and the method called depends on the model type.
 */
package com.welvizo.feature.log.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.log.R
import com.welvizo.feature.log.adapter.listener.LogFileUploadHandler
import com.welvizo.feature.log.databinding.ViewLogFileUploadHolderBinding
import com.welvizo.insurer.sdk.claim.domain.model.ClaimFileUploadModel
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.model.PendingUploadModel

class LogFileUploadVH(private val binding: ViewLogFileUploadHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return LogFileUploadVH(
                ViewLogFileUploadHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    fun onBind(
        model: BaseModel,
        fileUploadHandler: LogFileUploadHandler
    ) {

        if (model is PendingUploadModel) {

            binding.tvFileName.text = model.fileName
            // Both branches set the visibility of imgDeleteIcon, vSeparator and clickView. This
            // matters because a recycled holder may still show the other state.
            binding.imgDeleteIcon.isVisible = true
            binding.vSeparator.isVisible = true
            binding.clickView.isVisible = false
            binding.imgDeleteIcon.setOnClickListener {
                fileUploadHandler.onPendingUploadModelDelete(model)
            }
            binding.imgFileIcon.setImageResource(
                R.drawable.ic_file_upload_attachment_editable
            )

            binding.clRoot.setBackgroundResource(
                R.drawable.bg_round_all_6dp
            )

        } else if (model is ClaimFileUploadModel) {
            binding.tvFileName.text = model.originalFileName
            binding.imgDeleteIcon.isVisible = model.deleteAble
            // The listener is set even when the icon is hidden, and a hidden icon cannot be
            // tapped.
            binding.imgDeleteIcon.setOnClickListener {
                fileUploadHandler.onFileUploadDelete(model)
            }

            binding.vSeparator.isVisible = model.deleteAble
            // clickView is visible exactly when the file cannot be deleted, so it stands in place
            // of the delete icon and separator.
            binding.clickView.isVisible = !model.deleteAble
            if (model.deleteAble) {
                binding.imgFileIcon.setImageResource(
                    R.drawable.ic_file_upload_attachment_editable
                )
                binding.clRoot.setBackgroundResource(
                    R.drawable.bg_round_all_6dp
                )

            } else {
                binding.imgFileIcon.setImageResource(
                    R.drawable.ic_file_upload_attachment
                )
                binding.clRoot.setBackgroundResource(
                    R.drawable.bg_round_all_box_6dp
                )
                binding.clickView.setOnClickListener {
                }
            }
        }
    }

}
