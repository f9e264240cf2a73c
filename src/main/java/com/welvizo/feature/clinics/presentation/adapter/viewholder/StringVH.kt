/*
 * Holds a single text row that shows the stringValue of a BaseStringModel.
 */
package com.welvizo.feature.clinics.presentation.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.clinics.databinding.ViewStringHolderBinding
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.base.BaseStringModel

@Suppress("NAME_SHADOWING")
class StringVH constructor(private val binding: ViewStringHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Inflates without attaching, leaving RecyclerView to add the row.
         */
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ViewStringHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return StringVH(binding)
        }
    }

    /**
     * Models that are not a BaseStringModel are ignored, so a recycled holder keeps the text from
     * its previous binding.
     */
    fun onBind(model: BaseModel) {
        if(model is BaseStringModel) {
            binding.tvMessageContent.text = model.stringValue
        }
    }
}
