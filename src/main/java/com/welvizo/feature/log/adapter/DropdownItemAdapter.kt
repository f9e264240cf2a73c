/*
 * Adapts BaseModel options into dropdown rows for RequestLogDropdownDialog, diffing with
 * BaseDiffCallback. The DropdownItemHandler passed in is handed to each row at bind time, so row
 * taps flow back to the dialog.
 */
package com.welvizo.feature.log.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.log.adapter.viewholder.DropdownItemVH
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.ui.DropdownItemHandler

class DropdownItemAdapter(
    private val itemViewHandler: DropdownItemHandler
): ListAdapter<BaseModel, RecyclerView.ViewHolder>(BaseDiffCallback()) {

    companion object {
        /**
         * This is the only view type, because getItemViewType returns it for every position.
         */
        private const val TYPE_ITEM = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DropdownItemVH.onCreateViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // Any other view type would bind nothing, but none is produced.
            TYPE_ITEM -> (holder as DropdownItemVH).onBind(getItem(position), itemViewHandler)
        }
    }

    override fun getItemViewType(position: Int): Int = TYPE_ITEM
}
