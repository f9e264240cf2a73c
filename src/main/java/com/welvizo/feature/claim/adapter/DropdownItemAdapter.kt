/*
 * Lists dropdown entries in a single row layout and passes each item and the DropdownItemHandler
 * to DropdownItemVH. getItemViewType returns the same constant for every position, so the type
 * check in onBindViewHolder always takes its one branch.
 */
package com.welvizo.feature.claim.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.claim.adapter.viewholder.DropdownItemVH
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.ui.DropdownItemHandler

class DropdownItemAdapter(private val itemViewHandler: DropdownItemHandler) : ListAdapter<BaseModel, RecyclerView.ViewHolder>(BaseDiffCallback()) {

    companion object {
        private const val TYPE_ITEM = 1
    }

    /**
     * This builds a DropdownItemVH whatever viewType is, which matches the one constant
     * getItemViewType returns.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DropdownItemVH.onCreateViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_ITEM -> (holder as DropdownItemVH).onBind(getItem(position), itemViewHandler)
        }
    }

    /**
     * Position is ignored, so adding another row kind needs changes here and in both create and
     * bind.
     */
    override fun getItemViewType(position: Int): Int {
        return TYPE_ITEM
    }
}
