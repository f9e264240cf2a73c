/*
 * Lists `BaseModel` options in a `RecyclerView`, comparing old and new lists with
 * `BaseDiffCallback`. Every row is a `PlanDropdownItemVH`, and each bound row gets the same
 * `DropdownItemHandler` for reporting taps.
 */
package com.welvizo.feature.balance.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.balance.adapter.holder.PlanDropdownItemVH
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.ui.DropdownItemHandler

class PlanDropdownItemAdapter constructor(
    private val itemViewHandler: DropdownItemHandler
) : ListAdapter<BaseModel, RecyclerView.ViewHolder>(BaseDiffCallback()) {

    companion object {
        private const val TYPE_ITEM = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PlanDropdownItemVH.onCreateViewHolder(parent)
    }

    /**
     * `getItemViewType` returns `TYPE_ITEM` for every position, so the cast always meets the
     * holder type that `onCreateViewHolder` builds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_ITEM -> (holder as PlanDropdownItemVH).onBind(getItem(position), itemViewHandler)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return TYPE_ITEM
    }

}
