/*
 * Feeds `BaseModel` items into a `RecyclerView` as plan rows, diffing updates with
 * `BaseDiffCallback` and passing the same click handler to every row.
 */
package com.welvizo.feature.policy.fsa.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.policy.fsa.adapter.holder.PlanDropdownItemVH
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.ui.DropdownItemHandler

class PlanDropdownItemAdapter(
    private val itemViewHandler: DropdownItemHandler
) : ListAdapter<BaseModel, RecyclerView.ViewHolder>(BaseDiffCallback()) {

    companion object {
        private const val TYPE_ITEM = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PlanDropdownItemVH.onCreateViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // `getItemViewType` always returns `TYPE_ITEM`, so every holder is a `PlanDropdownItemVH`
        // and the cast holds.
        when (getItemViewType(position)) {
            TYPE_ITEM -> (holder as PlanDropdownItemVH).onBind(getItem(position), itemViewHandler)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return TYPE_ITEM
    }
}
