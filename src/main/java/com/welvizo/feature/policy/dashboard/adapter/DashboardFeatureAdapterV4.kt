/*
 * Lays out dashboard feature entries. getItemViewType sorts each item into one of three types: a
 * big e-card holder, a regular feature holder or a spacer. onCreateViewHolder builds the holder
 * for that type, and onBindViewHolder binds it, passing the shared FeatureViewHandlerV4 to both
 * feature holders. Items arrive through ListAdapter's submitList and are diffed with
 * BaseDiffCallback.
 */
package com.welvizo.feature.policy.dashboard.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.policy.dashboard.adapter.holder.DashboardFeatureEcardViewHolderV4
import com.welvizo.feature.policy.dashboard.adapter.holder.DashboardFeatureViewHolderV4
import com.welvizo.feature.policy.dashboard.adapter.listener.FeatureViewHandlerV4
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.base.SpacerModel
import com.welvizo.lib.core.ui.SpacerFallbackVH
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureModel

class DashboardFeatureAdapterV4(private val dashboardFeatureViewHandler: FeatureViewHandlerV4) :
    ListAdapter<BaseModel, RecyclerView.ViewHolder>(BaseDiffCallback()) {

    companion object {
        private const val TYPE_SPACER = -1
        private const val TYPE_FEATURE_HOLDER = 1
        /**
         * Public, unlike the other two types, so code outside the adapter can refer to it.
         */
        const val TYPE_FEATURE_BIG_ECARD_HOLDER = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_FEATURE_HOLDER -> DashboardFeatureViewHolderV4.onCreateViewHolder(parent)
            TYPE_FEATURE_BIG_ECARD_HOLDER -> DashboardFeatureEcardViewHolderV4.onCreateViewHolder(parent)

            else -> SpacerFallbackVH.onCreateViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // Reaching here means the item is not a FeatureModel. The cast then requires it to be
            // a SpacerModel, so the submitted list should hold only FeatureModel or SpacerModel
            // items.
            TYPE_SPACER -> (holder as SpacerFallbackVH).onBind(getItem(position) as SpacerModel)
            TYPE_FEATURE_HOLDER -> (holder as DashboardFeatureViewHolderV4).onBind(getItem(position), dashboardFeatureViewHandler)
            TYPE_FEATURE_BIG_ECARD_HOLDER -> (holder as DashboardFeatureEcardViewHolderV4).onBind(getItem(position), dashboardFeatureViewHandler)

        }
    }

    override fun getItemViewType(position: Int): Int {
        if (getItem(position) is FeatureModel) {
            val curItem = getItem(position) as FeatureModel
            // Any of the three e-card values picks the big holder. For example, a FeatureModel
            // with E_CARD_DISABLE still gets type 2, not the regular type 1.
            if (curItem.featureEnum == FeatureEnum.E_CARD_ENABLE || curItem.featureEnum == FeatureEnum.E_CARD_DISABLE || curItem.featureEnum == FeatureEnum.E_CARD) {
                return TYPE_FEATURE_BIG_ECARD_HOLDER
            }
        }
        // A non-e-card FeatureModel gets type 1, and every other item falls to -1.
        return if (getItem(position) is FeatureModel) TYPE_FEATURE_HOLDER else TYPE_SPACER
    }
}
