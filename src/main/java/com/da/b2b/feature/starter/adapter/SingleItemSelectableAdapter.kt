/*
 * Shows a list of BaseModel items as radio-button rows and hands each row the same
 * DropdownItemHandler, so every selection reaches one handler. Submitted lists are diffed with
 * BaseDiffCallback.
 */
package com.da.b2b.feature.starter.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.ui.DropdownItemHandler

class SingleItemSelectableAdapter(private val itemViewHandler: DropdownItemHandler) :
    ListAdapter<BaseModel, RecyclerView.ViewHolder>(BaseDiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Every view type maps to the same holder, so viewType is ignored.
        return RadioButtonDropdownItemVH.onCreateViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever creates RadioButtonDropdownItemVH.
        val vh = holder as RadioButtonDropdownItemVH
        getItem(position).let {
            vh.onBind(it, itemViewHandler)
        }
    }

}
