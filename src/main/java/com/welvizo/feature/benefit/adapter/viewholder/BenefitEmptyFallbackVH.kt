package com.welvizo.feature.benefit.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.benefit.databinding.ViewBenefitUnknownFallbackVhBinding

/**
 * An empty row for model types the adapter does not know; it is never bound.
 */
class BenefitEmptyFallbackVH(binding: ViewBenefitUnknownFallbackVhBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return BenefitEmptyFallbackVH(
                ViewBenefitUnknownFallbackVhBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }
}
