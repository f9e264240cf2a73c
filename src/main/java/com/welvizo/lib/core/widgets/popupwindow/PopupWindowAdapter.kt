/*
 * Feeds a list of BaseModel values into rows built by PopupWindowItemVH. List updates are diffed
 * with BaseDiffCallback, and the click callback is passed into every holder it creates.
 */
package com.welvizo.lib.core.widgets.popupwindow

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel

class PopupWindowAdapter(
    private val itemClickCallback: ((PopupWindowItem, Int) -> Unit)? = null
) : ListAdapter<BaseModel, RecyclerView.ViewHolder>(
    BaseDiffCallback()
) {
    /**
     * There is only one view type, so every holder is a PopupWindowItemVH and the cast below
     * holds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PopupWindowItemVH.onCreateViewHolder(parent, itemClickCallback)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Entries that are not PopupWindowItem are left unbound, and the recycled holder keeps
        // whatever it last showed.
        if (getItem(position) is PopupWindowItem) {
            (holder as PopupWindowItemVH).onBind(getItem(position) as PopupWindowItem)
        }
    }
}
