/*
 * Shows filter choices as FilterVH rows and hands each row the FilterTypeHandler given at
 * construction. getItemViewType returns TYPE_FILTER for every item, so binding always takes the
 * FilterVH branch, and that cast matches what onCreateViewHolder built.
 */
package com.welvizo.feature.clinics.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.clinics.presentation.adapter.listener.FilterTypeHandler
import com.welvizo.feature.clinics.presentation.adapter.viewholder.FilterVH
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel

internal class FilterAdapter(private val filterViewHandler: FilterTypeHandler) :
    ListAdapter<BaseModel, RecyclerView.ViewHolder>(BaseDiffCallback()) {

    companion object {
        private const val TYPE_FILTER = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored, so every row is a FilterVH.
        return FilterVH.onCreateViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The item goes to the holder unchanged as a BaseModel, together with the handler.
            TYPE_FILTER -> {
                (holder as FilterVH).onBind(getItem(position), filterViewHandler)
            }
            else -> {}
        }
    }

    override fun getItemViewType(position: Int): Int {
        return TYPE_FILTER
    }

}
