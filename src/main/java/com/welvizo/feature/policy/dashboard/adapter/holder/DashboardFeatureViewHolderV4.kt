package com.welvizo.feature.policy.dashboard.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.policy.R
import com.welvizo.feature.policy.dashboard.adapter.listener.FeatureViewHandlerV4
import com.welvizo.feature.policy.databinding.ViewDashboardFeatureTileHolderV4Binding
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.utils.getVisibilityFromAttr
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureModel

/**
 * A feature tile of the dashboard grid: icon, name and the feature's tag.
 */
class DashboardFeatureViewHolderV4(private val binding: ViewDashboardFeatureTileHolderV4Binding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ViewDashboardFeatureTileHolderV4Binding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return DashboardFeatureViewHolderV4(binding)
        }
    }

    fun onBind(model: BaseModel, featureViewHandler: FeatureViewHandlerV4) {
        if (model !is FeatureModel) return

        // The theme decides whether the legacy icon or the current one is shown.
        val legacyVisibility =
            binding.root.context.getVisibilityFromAttr(R.attr.insurerLegacyUiVisibility)
        binding.imgFeatureIconLegacy.isVisible = legacyVisibility == View.VISIBLE
        binding.imgFeatureIcon.isVisible = legacyVisibility != View.VISIBLE
        binding.imgFeatureIcon.setImageResource(model.featureEnum.iconRes)
        binding.imgFeatureIconLegacy.setImageResource(model.featureEnum.iconResLegacy)

        binding.btnFeatureName.text = model.displayName
        binding.tagInfo.text = model.tag
        binding.tagInfo.isVisible = model.tag.isNotEmpty()

        // The listeners are set on every bind so a recycled tile reports its current model.
        binding.clFeatureTileRoot.setOnClickListener { featureViewHandler.onFeatureModelClicked(model) }
        binding.btnFeatureName.setOnClickListener { featureViewHandler.onFeatureModelClicked(model) }
    }
}
