/*
 * Displays a member's remark text in a claim list row; the adapter inflates the holder through the
 * companion factory and then calls onBind with the row's model.
 */
package com.welvizo.feature.claim.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.claim.databinding.ViewClaimRemarkHolderBinding
import com.welvizo.insurer.sdk.claim.domain.model.ClaimMemberRemarkModel
import com.welvizo.lib.core.base.BaseModel

class ClaimRemarkVH(private val binding: ViewClaimRemarkHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ViewClaimRemarkHolderBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            return ClaimRemarkVH(binding)
        }
    }

    /**
     * Only a ClaimMemberRemarkModel changes the text, so a recycled holder bound to another type
     * keeps its previous remark.
     */
    fun onBind(model: BaseModel) {
        if (model is ClaimMemberRemarkModel) {
            binding.tvMemberRemark.text = model.remarks
        }
    }
}
