/*
 * Shows one policy as a selectable row: insurer name, policy name and a radio checked from
 * isCurrent. Rows are built through the companion factory, which inflates without attaching, as
 * RecyclerView attaches them itself.
 */
package com.welvizo.feature.membership.policy

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.membership.databinding.ViewPolicySelectableItemHolderBinding
import com.da.nb2b.insurer.sdk.membership.domain.model.broker.MemberInsurer

class SelectPolicyVH(private val binding: ViewPolicySelectableItemHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(model: MemberInsurer) {
        // Reflects the model's isCurrent flag, not the selection held in the view model.
        binding.rbSelectDependant.isChecked = model.isCurrent
        binding.tvDependantName.text = model.insurerName
        binding.tvDependantRelationship.text = model.policyHolders.policyName
        // Keeps the bound MemberInsurer on the view for click handling.
        itemView.tag = model
    }

    companion object {
        fun onCreateViewHolder(
            parent: ViewGroup
        ): SelectPolicyVH {
            val view = ViewPolicySelectableItemHolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SelectPolicyVH(view)
        }
    }
}
