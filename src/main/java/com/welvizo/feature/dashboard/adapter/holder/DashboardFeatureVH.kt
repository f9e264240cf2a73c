/*
 * Binds one dashboard feature tile: the companion factory inflates the tile, then onBind fills it
 * from a feature model and sends clicks to a handler. Each bind reads the theme attributes again,
 * sets both icon views' drawables, and lets visibility alone decide which icon is seen. The modern
 * icon's tint and the name's text colour also come from theme attributes.
 */
package com.welvizo.feature.dashboard.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.dashboard.R
import com.welvizo.feature.dashboard.adapter.listener.DashboardFeatureViewHandler
import com.welvizo.feature.dashboard.databinding.ViewDashboardFeatureTileHolderBinding
import com.welvizo.insurer.sdk.dashboard.domain.model.InsuredMemberMAppFeatureModel
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.utils.getColorFromAttr
import com.welvizo.lib.core.utils.getVisibilityFromAttr

/**
 * A feature tile of the dashboard grid: the feature's icon and name. The theme's legacy UI
 * attribute picks which of the two icon sets shows.
 */
class DashboardFeatureVH(private val binding: ViewDashboardFeatureTileHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Inflates with attachToParent false, since RecyclerView attaches the holder's view
         * itself. The return type is the base ViewHolder, so an adapter can mix holder kinds.
         */
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = ViewDashboardFeatureTileHolderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return DashboardFeatureVH(view)
        }
    }

    fun onBind(model: BaseModel, dashboardFeatureViewHandler: DashboardFeatureViewHandler) {
        // Any other model returns early, so the holder keeps the icon, text and listeners of its
        // previous bind.
        if (model !is InsuredMemberMAppFeatureModel) return
        val context = binding.root.context
        val isLegacyUi = context.getVisibilityFromAttr(R.attr.insurerLegacyUiVisibility) == View.VISIBLE
        binding.apply {
            imgFeatureIcon.setImageResource(model.appFeatureEnum.iconRes)
            // Only the modern icon is tinted; the legacy icon keeps its drawable's own colours.
            imgFeatureIcon.setColorFilter(context.getColorFromAttr(R.attr.dashboardTileIconColor))
            imgFeatureIconLegacy.setImageResource(model.appFeatureEnum.iconResLegacy)
            // Both visibilities are set on every bind, so exactly one icon shows.
            imgFeatureIcon.isVisible = isLegacyUi.not()
            imgFeatureIconLegacy.isVisible = isLegacyUi
            btnFeatureName.text = context.getString(model.appFeatureEnum.stringRes)
            btnFeatureName.setTextColor(context.getColorFromAttr(R.attr.dashboardTileTextColor))
            // The tile and its name button both open the feature.
            clFeatureTileRoot.setOnClickListener { dashboardFeatureViewHandler.onFeatureModelClicked(model) }
            btnFeatureName.setOnClickListener { dashboardFeatureViewHandler.onFeatureModelClicked(model) }
        }
    }
}
