/*
 * Shows a company name row: the holder inflates its layout, and onBind writes the model's
 * stringValue into the name text.
 */
package com.welvizo.feature.policy.plans.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.policy.databinding.ViewCompanyHolderBinding
import com.welvizo.lib.core.base.BaseStringModel

class CompanyViewHolder(private val binding: ViewCompanyHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun onBind(model: BaseStringModel) {
        binding.tvCompanyName.text = model.stringValue
    }
    companion object {
        /**
         * Passes false for attachToRoot because RecyclerView attaches item views itself.
         */
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ViewCompanyHolderBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return CompanyViewHolder(binding)
        }
    }
}
