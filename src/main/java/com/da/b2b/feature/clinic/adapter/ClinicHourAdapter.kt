/*
 * Shows operating hours, one ClinicHourVH row per item. Each position reports the same view type,
 * so a single holder kind is created and recycled for every row. Only OperatingHourModel items get
 * bound.
 */
package com.da.b2b.feature.clinic.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel
import com.da.b2b.feature.clinic.adapter.viewholder.ClinicHourVH
import com.da.b2b.feature.clinic.model.OperatingHourModel

class ClinicHourAdapter : ListAdapter<BaseModel, RecyclerView.ViewHolder>(BaseDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ClinicHourVH.onCreateViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any other item type is skipped, so its recycled holder keeps the text it showed before.
        if (getItem(position) is OperatingHourModel) {
            (holder as ClinicHourVH).onBind(
                model = getItem(position) as OperatingHourModel
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        return TYPE_OPERATING_HOUR
    }

    companion object {
        private const val TYPE_OPERATING_HOUR = 0
    }
}
