/*
 * Shows one member policy detail as a radio row with a bottom separator and passes row taps to a
 * PolicyHandler. The companion inflates the binding against the parent without attaching it, so
 * RecyclerView attaches it later.
 */
package com.welvizo.feature.auth.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.welvizo.feature.auth.databinding.ViewMemberPolicyItemHolderBinding
import com.welvizo.insurer.sdk.auth.domain.model.MemberPolicyDetailModel
import com.welvizo.lib.core.base.BaseModel

class MemberPolicyDetailVH(private val binding: ViewMemberPolicyItemHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(model: BaseModel, isLast: Boolean = false, policyHandler: PolicyHandler) {
        if (model is MemberPolicyDetailModel) {
            // The listener is reset on every bind so a recycled holder reports the model it now
            // shows. A model that is not a MemberPolicyDetailModel leaves the views unchanged.
            binding.clRootItem.setOnClickListener {
                policyHandler.onMemberPolicyDetailClicked(model)
            }
            binding.rbMemberPolicyDetail.isChecked = model.isSelected
            binding.rbMemberPolicyDetail.text = model.displayLabel
            binding.vSeparator.isVisible = !isLast
        }
    }

    companion object {
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            MemberPolicyDetailVH(
                ViewMemberPolicyItemHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }
}
