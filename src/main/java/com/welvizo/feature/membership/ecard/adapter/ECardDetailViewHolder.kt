/*
 * Renders one benefit row with its name and value, an optional special remark, and an optional
 * nested list of limits. Each section's visibility is set again on every bind, so a recycled row
 * does not inherit it from the previous item.
 */
package com.welvizo.feature.membership.ecard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.membership.databinding.ViewEcardBenefitHolderBinding
import com.welvizo.lib.core.base.BaseModel
import com.da.nb2b.insurer.sdk.policy.domain.model.ECardDetail

class ECardDetailViewHolder(private val binding: ViewEcardBenefitHolderBinding): RecyclerView.ViewHolder(binding.root) {

    fun onBind(model: BaseModel) {

        // Items that are not ECardDetail return early, leaving the row showing whatever it last
        // bound.
        if (model !is ECardDetail) return

        // Name and value appear only as a pair: if either is empty, both are hidden. For example,
        // name "Dental" with an empty value hides both.
        val isShowTextViews = model.name.isNotEmpty() && model.value.isNotEmpty()

        binding.tvBenefitName.visibility = if (isShowTextViews) View.VISIBLE else View.GONE
        binding.tvBenefitValue.visibility = if (isShowTextViews) View.VISIBLE else View.GONE

        binding.tvBenefitName.text = model.name
        binding.tvBenefitValue.text = model.value

        if (model.specialRemarks.isNotEmpty()) {
            binding.specialRemark.visibility = View.VISIBLE
            binding.specialRemarkValue.visibility = View.VISIBLE
            binding.specialRemarkValue.text = model.specialRemarks
        } else {
            binding.specialRemark.visibility = View.GONE
            binding.specialRemarkValue.visibility = View.GONE
        }
        if (model.limits.isNotEmpty()) {
            binding.limitValues.visibility = View.VISIBLE
            // A new nested adapter is built and attached on each bind, so the limit list shows
            // only this item's limits.
            val limitValuesAdapter = ECardDetailLimitAdapter()
            limitValuesAdapter.submitList(model.limits)
            binding.limitValues.adapter = limitValuesAdapter
        } else {
            binding.limitValues.visibility = View.GONE
        }
    }

    companion object {
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ViewEcardBenefitHolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ECardDetailViewHolder(binding)
        }
    }
}
