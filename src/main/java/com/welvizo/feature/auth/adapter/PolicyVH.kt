/*
 * Binds either a policy holder or a member policy detail into the same row layout, setting the
 * radio state, a name line, the company name and the separator. Taps go to the PolicyHandler
 * callback that matches the model type. PolicyAdapter creates this holder for both model types
 * through the companion factory.
 */
package com.welvizo.feature.auth.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.welvizo.feature.auth.databinding.ViewPolicyItemHolderBinding
import com.welvizo.insurer.sdk.auth.domain.model.MemberPolicyDetailModel
import com.welvizo.insurer.sdk.auth.domain.model.PolicyHolderModel
import com.welvizo.lib.core.base.BaseModel

class PolicyVH(private val binding: ViewPolicyItemHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(model: BaseModel, isLast: Boolean = false, policyHandler: PolicyHandler) {
        if (model is PolicyHolderModel) {
            // The listener is replaced on each bind so recycled rows report the model now shown. A
            // model of any other type leaves the views and listener unchanged.
            binding.clRootItem.setOnClickListener {
                policyHandler.onPolicyClicked(model)
            }
            binding.rbSelectPolicy.isChecked = model.isSelected
            binding.tvPolicyName.text = model.toDisplayPolicyName()
            binding.tvCompanyName.text = model.companyName
            binding.vSeparator.isVisible = !isLast
        } else if (model is MemberPolicyDetailModel) {
            binding.clRootItem.setOnClickListener {
                policyHandler.onMemberPolicyDetailClicked(model)
            }
            binding.rbSelectPolicy.isChecked = model.isSelected
            binding.tvPolicyName.text = model.displayLabel
            binding.tvCompanyName.text = model.companyName
            binding.vSeparator.isVisible = !isLast
        }
    }

    /**
     * Joins the policy and holder names: policyName Gold and policyHolderName Main give "Gold
     * (Main)".
     */
    private fun PolicyHolderModel.toDisplayPolicyName() = "$policyName ($policyHolderName)"

    companion object {
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            PolicyVH(
                ViewPolicyItemHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }
}
