/*
 * Shows one operating-hour entry, putting the model's day in one text view and its label in the
 * other. ClinicHourAdapter creates it through the companion factory and binds it per item.
 */
package com.da.b2b.feature.clinic.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.da.b2b.feature.clinic.databinding.ViewOperatingHourHolderV4Binding
import com.da.b2b.feature.clinic.model.OperatingHourModel

class ClinicHourVH(
    private val binding: ViewOperatingHourHolderV4Binding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each bind overwrites both texts, so nothing from an earlier row stays on a recycled holder.
     */
    fun onBind(model: OperatingHourModel) {
        binding.tvDayOfWeek.text = model.day
        binding.tvSession1.text = model.label
    }

    companion object {
        /**
         * The view is inflated without attaching it, which leaves placement to RecyclerView.
         */
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return ClinicHourVH(
                binding = ViewOperatingHourHolderV4Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
