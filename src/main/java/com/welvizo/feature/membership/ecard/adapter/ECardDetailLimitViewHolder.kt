/*
 * Holds one row of a benefit's limit list, showing an ECardLimit's name and value as label and
 * value text. The factory inflates the row against the parent without attaching it, because
 * RecyclerView adds the row itself. onBind overwrites both texts, so a recycled row keeps nothing
 * from its previous limit.
 */
package com.welvizo.feature.membership.ecard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.membership.databinding.ViewEcardBenefitLimitHolderBinding
import com.da.nb2b.insurer.sdk.policy.domain.model.ECardLimit

class ECardDetailLimitViewHolder(private val binding: ViewEcardBenefitLimitHolderBinding): RecyclerView.ViewHolder(binding.root) {

    fun onBind(model: ECardLimit) {
        binding.label.text = model.name
        binding.value.text = model.value
    }

    companion object {
        fun of(parent: ViewGroup): ECardDetailLimitViewHolder {
            val binding = ViewEcardBenefitLimitHolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ECardDetailLimitViewHolder(binding)
        }
    }
}
