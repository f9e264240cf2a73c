/*
 * Renders side menu entries from a list of BaseModel items. MobileAppMenuConfigurationModel and
 * InsuredMemberMAppFeatureModel items both map to one view type and share DashboardSideMenuVH.
 * That holder binds the item together with the DashboardSideMenuViewHandler given at construction.
 * Every other item becomes a spacer row.
 */
package com.welvizo.feature.dashboard.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.dashboard.adapter.holder.DashboardSideMenuVH
import com.welvizo.feature.dashboard.adapter.listener.DashboardSideMenuViewHandler
import com.welvizo.insurer.sdk.dashboard.domain.model.InsuredMemberMAppFeatureModel
import com.welvizo.insurer.sdk.dashboard.domain.model.MobileAppMenuConfigurationModel
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.base.SpacerModel
import com.welvizo.lib.core.ui.SpacerFallbackVH

class DashboardSideMenuAdapter(private val sideMenuViewHandler: DashboardSideMenuViewHandler): ListAdapter<BaseModel, RecyclerView.ViewHolder>(BaseDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_SIDE_MENU_HOLDER -> DashboardSideMenuVH.onCreateViewHolder(parent)
            else -> SpacerFallbackVH.onCreateViewHolder(parent)
        }
    }

    /**
     * The view type is worked out again from the item, so each cast matches the holder that
     * onCreateViewHolder built for that type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {

            TYPE_SIDE_MENU_HOLDER -> {
                (holder as DashboardSideMenuVH).onBind(getItem(position), sideMenuViewHandler)
            }

            // Any item that is neither menu model lands here and must be a SpacerModel for the
            // cast to hold.
            TYPE_SPACER -> {
                (holder as SpacerFallbackVH).onBind(getItem(position) as SpacerModel)
            }
        }
    }

    /**
     * Both menu model checks return the same type, so the order of the checks does not change the
     * result.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            getItem(position) is MobileAppMenuConfigurationModel -> {
                TYPE_SIDE_MENU_HOLDER
            }

            getItem(position) is InsuredMemberMAppFeatureModel -> {
                TYPE_SIDE_MENU_HOLDER
            }

            else -> TYPE_SPACER
        }
    }

    companion object {
        private const val TYPE_SPACER = -1
        private const val TYPE_SIDE_MENU_HOLDER = 1
    }
}
