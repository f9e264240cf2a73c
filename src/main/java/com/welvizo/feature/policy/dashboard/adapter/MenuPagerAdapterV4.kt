/*
 * Supplies menu collection pages to a list of BaseModel items. Items that are MenuCollectionModel
 * get the collection view type and are bound by MenuCollectionViewHolderV4 with the shared
 * ProviderViewHandlerV4. getItemViewType picks the type, and the create and bind steps branch on
 * it.
 */
package com.welvizo.feature.policy.dashboard.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.policy.dashboard.adapter.holder.MenuCollectionViewHolderV4
import com.welvizo.feature.policy.dashboard.adapter.listener.ProviderViewHandlerV4
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel
import com.da.nb2b.insurer.sdk.provider.domain.model.MenuCollectionModel

class MenuPagerAdapterV4(private val menuPagerViewHandler: ProviderViewHandlerV4) :
    ListAdapter<BaseModel, RecyclerView.ViewHolder>(BaseDiffCallback()) {

    companion object {
        private const val TYPE_UNKNOWN = 0
        private const val TYPE_MENU_COLLECTION = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_MENU_COLLECTION -> MenuCollectionViewHolderV4.onCreateViewHolder(parent)
            else -> MenuCollectionViewHolderV4.onCreateViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only TYPE_MENU_COLLECTION positions are bound. A TYPE_UNKNOWN position passes through
        // this when without any call.
        when (getItemViewType(position)) {
            TYPE_MENU_COLLECTION -> (holder as MenuCollectionViewHolderV4).onBind(getItem(position), menuPagerViewHandler)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any item that is not a MenuCollectionModel yields 0, TYPE_UNKNOWN.
        return if (getItem(position) is MenuCollectionModel) TYPE_MENU_COLLECTION else TYPE_UNKNOWN
    }

}
