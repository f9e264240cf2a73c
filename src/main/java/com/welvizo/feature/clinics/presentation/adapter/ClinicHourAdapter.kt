/*
 * Lists operating-hour rows, one ClinicHourVH per item, with diffing done by BaseDiffCallback.
 * Every position reports the same single view type, so each created holder is a ClinicHourVH.
 */
package com.welvizo.feature.clinics.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.clinics.presentation.adapter.viewholder.ClinicHourVH
import com.welvizo.insurer.sdk.clinics.domain.model.OperatingHoursModel
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel

class ClinicHourAdapter :
    ListAdapter<BaseModel, RecyclerView.ViewHolder>(BaseDiffCallback()) {

    companion object {
        private const val TYPE_OPERATING_HOUR = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The else branch builds the same holder, so any view type yields a ClinicHourVH.
            TYPE_OPERATING_HOUR -> ClinicHourVH.onCreateViewHolder(parent)
            else -> ClinicHourVH.onCreateViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only OperatingHoursModel items reach the holder. Any other BaseModel in the list is
        // skipped without binding.
        when (val item = getItem(position)) {
            is OperatingHoursModel -> (holder as ClinicHourVH).onBind(item)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return TYPE_OPERATING_HOUR
    }
}
