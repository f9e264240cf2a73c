/*
 * A view holder for standard benefit rows. A companion factory inflates the layout, and onBind
 * copies the model's two columns into two matching text views.
 */
package com.welvizo.feature.ecard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.ecard.databinding.LayoutEcardBenefitsBinding
import com.welvizo.insurer.sdk.ecard.domain.model.ECardDetailColumnModel

class ECardBenefitVH(private val binding: LayoutEcardBenefitsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // attachToRoot is false because RecyclerView adds the view itself.
            val binding = LayoutEcardBenefitsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ECardBenefitVH(binding)
        }
    }

    /**
     * Each rebind overwrites both texts, so recycled views keep no old data.
     */
    fun onBind(model: ECardDetailColumnModel) {
        binding.run {
            textViewColumn1.text = model.column1
            textViewColumn2.text = model.column2
        }
    }
}
