/*
 * A view holder for legacy benefit rows. It inflates its own layout through a companion factory
 * and fills a name and a description from the model's two columns.
 */
package com.welvizo.feature.ecard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.ecard.databinding.ViewItemEcardBenefitLegacyBinding
import com.welvizo.insurer.sdk.ecard.domain.model.ECardDetailColumnModel

class ECardBenefitLegacyVH(private val binding: ViewItemEcardBenefitLegacyBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // attachToRoot is false because RecyclerView adds the holder's view itself.
            val binding = ViewItemEcardBenefitLegacyBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ECardBenefitLegacyVH(binding)
        }
    }

    /**
     * Column 1 becomes the name and column 2 the description; both are overwritten on every
     * rebind.
     */
    fun onBind(model: ECardDetailColumnModel) {
        binding.run {
            tvBenefitName.text = model.column1
            tvBenefitDescription.text = model.column2
        }
    }
}
