/*
 * Binds one selectable policy row: the radio button mirrors the model's selected flag, the name is
 * shown, and tapping the row passes the model to the handler. The external id gains a relation
 * title in parentheses only when the model asks for it and the relation matches a known enum
 * entry.
 */
package com.welvizo.feature.policy.plans.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.policy.databinding.ViewPolicyItemHolderV4Binding
import com.welvizo.lib.core.base.BaseModel
import com.da.nb2b.insurer.sdk.membership.domain.model.RelationTypeEnum
import com.da.nb2b.insurer.sdk.policy.domain.model.CompanyPolicyModel

class CompanyPolicyVH(private val binding: ViewPolicyItemHolderV4Binding) :
    RecyclerView.ViewHolder(binding.root) {
    fun onBind(model: BaseModel, policyHandler: CompanyPolicyHandler) {
        // Other item types leave the views holding whatever an earlier bind set.
        if (model !is CompanyPolicyModel) return
        binding.clRootItem.setOnClickListener { policyHandler.onCompanyPolicyClicked(model) }
        binding.rbSelectPolicy.isChecked = model.selected
        binding.tvPolicyName.text = model.policyName

        // Case-insensitive lookup of the relation; unmatched values fall back to UNKNOWN
        val enumRelation = RelationTypeEnum.values().firstOrNull {
            it.name.equals(model.relation, true)
        } ?: RelationTypeEnum.UNKNOWN

        // For example, with showRelation true and a relation matching an enum name in any case, id
        // P1 becomes P1(title) with no space; UNKNOWN or showRelation false shows just P1.
        if (model.showRelation && enumRelation != RelationTypeEnum.UNKNOWN) {
            val text = "${model.policyExternalId}(${enumRelation.displayTitle})"
            binding.tvPolicyExternalId.text = text

        } else binding.tvPolicyExternalId.text = model.policyExternalId
    }

    companion object {
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ViewPolicyItemHolderV4Binding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return CompanyPolicyVH(binding)
        }
    }
}
