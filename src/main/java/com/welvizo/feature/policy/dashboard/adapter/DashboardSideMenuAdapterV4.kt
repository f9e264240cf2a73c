/*
 * Fills a side menu from a list of BaseModel items. FileMenuModel and FeatureModel entries both
 * map to one side-menu view type and are bound by DashboardSideMenuViewHolderV4 with the shared
 * MenuFeatureViewHandlerV4. Anything else is drawn as a spacer. getItemViewType decides the type,
 * and both the create and bind steps branch on it.
 */
package com.welvizo.feature.policy.dashboard.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.policy.dashboard.adapter.holder.DashboardSideMenuViewHolderV4
import com.welvizo.feature.policy.dashboard.adapter.listener.MenuFeatureViewHandlerV4
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.base.SpacerModel
import com.welvizo.lib.core.ui.SpacerFallbackVH
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureModel
import com.da.nb2b.insurer.sdk.policy.domain.model.FileMenuModel

class DashboardSideMenuAdapterV4(private val sideMenuViewHandler: MenuFeatureViewHandlerV4) :
    ListAdapter<BaseModel, RecyclerView.ViewHolder>(BaseDiffCallback()) {

    companion object {
        private const val TYPE_SPACER = -1
        private const val TYPE_SIDE_MENU_HOLDER = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_SIDE_MENU_HOLDER -> DashboardSideMenuViewHolderV4.onCreateViewHolder(parent)
            else -> SpacerFallbackVH.onCreateViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The spacer branch casts to SpacerModel, so items other than FileMenuModel or
            // FeatureModel must be SpacerModel.
            TYPE_SPACER -> (holder as SpacerFallbackVH).onBind(getItem(position) as SpacerModel)
            // The holder receives the item as a plain BaseModel, which covers both file menu and
            // feature items.
            TYPE_SIDE_MENU_HOLDER -> (holder as DashboardSideMenuViewHolderV4).onBind(getItem(position), sideMenuViewHandler)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val curItem = getItem(position)
        return when {
            // Both model kinds share type 1, so a FileMenuModel and a FeatureModel can reuse each
            // other's recycled holders.
            curItem is FileMenuModel -> TYPE_SIDE_MENU_HOLDER
            curItem is FeatureModel -> TYPE_SIDE_MENU_HOLDER
            else -> TYPE_SPACER
        }
    }
}
