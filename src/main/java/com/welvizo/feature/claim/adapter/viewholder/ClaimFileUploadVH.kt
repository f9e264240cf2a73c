/*
 * Binds one row of the claim file list, which can hold either an uploaded claim file or a file
 * still waiting to upload, and reports the row's taps to the handler passed to onBind. The adapter
 * creates the holder through the companion factory and then calls onBind for each position. onBind
 * picks the row's look from the model's type and, for uploaded files, from the deleteAble flag.
 * Editable rows show the delete icon and separator, while read-only rows hide them and expose a
 * click overlay that reports a tap on the file.
 */
package com.welvizo.feature.claim.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.claim.R
import com.welvizo.feature.claim.adapter.listener.ClaimFileUploadHandler
import com.welvizo.feature.claim.databinding.ViewFileUploadHolderBinding
import com.welvizo.insurer.sdk.claim.domain.model.ClaimFileUploadModel
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.model.PendingUploadModel

class ClaimFileUploadVH(private val binding: ViewFileUploadHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * Inflates without attaching to the parent, because RecyclerView attaches the returned
         * holder's view itself.
         */
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ViewFileUploadHolderBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            return ClaimFileUploadVH(binding)
        }
    }

    /**
     * Every visibility, icon and background is set again in each branch because holders are
     * recycled, and a row would otherwise keep the look of the file it showed before; a model of
     * any other type leaves the views untouched.
     */
    fun onBind(model: BaseModel, fileUploadHandler: ClaimFileUploadHandler) {
        if (model is ClaimFileUploadModel) {
            binding.tvFileName.text = model.originalFileName
            binding.imgDeleteIcon.visibility =
                if (model.deleteAble) View.VISIBLE else View.GONE
            binding.imgDeleteIcon.setOnClickListener {
                fileUploadHandler.onFileUploadDelete(model)
            }
            binding.vSeparator.visibility =
                if (model.deleteAble) View.VISIBLE else View.GONE
            // The overlay is the inverse of the delete icon, so a deletable file takes no
            // whole-row taps.
            binding.clickView.visibility =
                if (model.deleteAble) View.GONE else View.VISIBLE

            if (model.deleteAble) {
                binding.imgFileIcon.setImageResource(R.drawable.ic_file_upload_attachment_editable)
                binding.clRoot.setBackgroundResource(R.drawable.bg_round_all_6dp)
            } else {
                binding.imgFileIcon.setImageResource(R.drawable.ic_file_upload_attachment)
                binding.clRoot.setBackgroundResource(R.drawable.bg_round_all_box_6dp)
                binding.clickView.setOnClickListener {
                    fileUploadHandler.onFileUploadClick(model)
                }
            }
        } else if (model is PendingUploadModel) {
            binding.tvFileName.text = model.fileName
            binding.imgDeleteIcon.visibility = View.VISIBLE
            binding.vSeparator.visibility = View.VISIBLE
            binding.clickView.visibility = View.GONE
            binding.imgDeleteIcon.setOnClickListener {
                fileUploadHandler.onPendingUploadModelDelete(model)
            }

            binding.imgFileIcon.setImageResource(R.drawable.ic_file_upload_attachment_editable)
            binding.clRoot.setBackgroundResource(R.drawable.bg_round_all_6dp)
        }
    }
}
