/*
 * Shows filter options as FilterVH rows and hands each row the FilterTypeHandler given at
 * construction. All positions share one view type.
 */
package com.da.b2b.feature.clinic.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel
import com.da.b2b.feature.clinic.adapter.listener.FilterTypeHandler
import com.da.b2b.feature.clinic.adapter.viewholder.FilterVH

class FilterAdapter(
    private val filterViewHandler: FilterTypeHandler
) : ListAdapter<BaseModel, RecyclerView.ViewHolder>(BaseDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FilterVH.onCreateViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Always true, because getItemViewType returns TYPE_FILTER for every position. The model
        // is passed as a plain BaseModel, and FilterVH handles its type.
        if (getItemViewType(position) == TYPE_FILTER) {
            (holder as FilterVH).onBind(
                model = getItem(position),
                filterTypeHandler = filterViewHandler
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        return TYPE_FILTER
    }

    companion object {
        private const val TYPE_FILTER = 1
    }
}
