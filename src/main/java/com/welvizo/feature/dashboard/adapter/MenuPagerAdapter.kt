/*
 * Shows menu collections as list rows. Items that are MenuCollectionModel get type 1 and are bound
 * through MenuCollectionVH with the MenuPagerViewHandler given at construction. onCreateViewHolder
 * builds a MenuCollectionVH for every view type, so an item of any other type still gets a holder.
 * onBindViewHolder leaves that holder unbound.
 */
package com.welvizo.feature.dashboard.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.dashboard.adapter.holder.MenuCollectionVH
import com.welvizo.feature.dashboard.adapter.listener.MenuPagerViewHandler
import com.welvizo.insurer.sdk.dashboard.domain.model.MenuCollectionModel
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel

class MenuPagerAdapter(private val menuPagerViewHandler: MenuPagerViewHandler) :
    ListAdapter<BaseModel, RecyclerView.ViewHolder>(BaseDiffCallback<BaseModel>()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_MENU_COLLECTION -> MenuCollectionVH.onCreateViewHolder(parent)
            else -> MenuCollectionVH.onCreateViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {

            TYPE_MENU_COLLECTION -> {
                (holder as MenuCollectionVH).onBind(getItem(position), menuPagerViewHandler)
            }

            // Items that are not collections skip binding, so their holder keeps whatever state it
            // already had.
            TYPE_UNKNOWN -> {
                // Do nothing
            }
        }
    }

    /**
     * Example: a MenuCollectionModel item gives 1, and any other BaseModel gives 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is MenuCollectionModel -> {
                TYPE_MENU_COLLECTION
            }

            else -> TYPE_UNKNOWN
        }
    }

    companion object {
        private const val TYPE_UNKNOWN = 0
        private const val TYPE_MENU_COLLECTION = 1
    }
}
