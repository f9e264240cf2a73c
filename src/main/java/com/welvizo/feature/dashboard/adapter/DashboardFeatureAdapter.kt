/*
 * Lays out dashboard feature tiles from a list of BaseModel items, using one of three row kinds.
 * getItemViewType picks the kind from the item alone, and onCreateViewHolder builds the matching
 * holder. onBindViewHolder makes the same choice again to cast and bind that holder. Feature rows
 * also receive the DashboardFeatureViewHandler given at construction, while spacer rows do not.
 */
package com.welvizo.feature.dashboard.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.dashboard.adapter.holder.DashboardFeatureEcardVH
import com.welvizo.feature.dashboard.adapter.holder.DashboardFeatureVH
import com.welvizo.feature.dashboard.adapter.listener.DashboardFeatureViewHandler
import com.welvizo.insurer.sdk.dashboard.domain.model.AppFeatureEnum
import com.welvizo.insurer.sdk.dashboard.domain.model.InsuredMemberMAppFeatureModel
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.base.SpacerModel
import com.welvizo.lib.core.ui.SpacerFallbackVH

class DashboardFeatureAdapter(
    private val dashboardFeatureViewHandler: DashboardFeatureViewHandler
) : ListAdapter<BaseModel, RecyclerView.ViewHolder>(BaseDiffCallback()) {

    /**
     * Any view type other than the two feature types, including TYPE_SPACER (-1), builds a
     * SpacerFallbackVH.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_FEATURE_HOLDER -> DashboardFeatureVH.onCreateViewHolder(parent)
            TYPE_FEATURE_BIG_ECARD_HOLDER -> DashboardFeatureEcardVH.onCreateViewHolder(parent)
            else -> SpacerFallbackVH.onCreateViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {

            TYPE_FEATURE_HOLDER -> {
                (holder as DashboardFeatureVH).onBind(getItem(position), dashboardFeatureViewHandler)
            }

            TYPE_FEATURE_BIG_ECARD_HOLDER -> {
                (holder as DashboardFeatureEcardVH).onBind(getItem(position), dashboardFeatureViewHandler)
            }

            // Every item that is not an InsuredMemberMAppFeatureModel reaches this branch, so it
            // must be a SpacerModel for the cast to succeed.
            TYPE_SPACER -> {
                (holder as SpacerFallbackVH).onBind(getItem(position) as SpacerModel)
            }
        }
    }

    /**
     * Example: a feature model whose appFeatureEnum is E_CARD_DISABLE maps to 2 and gets the large
     * e-card holder. A feature model with any other enum value maps to 1, and a SpacerModel maps
     * to -1.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            getItem(position) is InsuredMemberMAppFeatureModel -> {
                when (val model = getItem(position) as InsuredMemberMAppFeatureModel) {
                    else -> {
                        when (model.appFeatureEnum) {
                            AppFeatureEnum.E_CARD_ENABLE, AppFeatureEnum.E_CARD_DISABLE -> TYPE_FEATURE_BIG_ECARD_HOLDER
                            else -> TYPE_FEATURE_HOLDER
                        }
                    }
                }
            }
            else -> TYPE_SPACER
        }
    }

    companion object {
        private const val TYPE_SPACER = -1
        private const val TYPE_FEATURE_HOLDER = 1
        /**
         * Unlike the other two constants, this one is public, so code outside the class can refer
         * to the e-card view type.
         */
        const val TYPE_FEATURE_BIG_ECARD_HOLDER = 2
    }
}
