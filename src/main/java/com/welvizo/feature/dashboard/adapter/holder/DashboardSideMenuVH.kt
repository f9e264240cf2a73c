/*
 * Binds one side menu row: the companion factory inflates it, and onBind turns the model into a
 * label and a click action before touching any view. App menu configurations and feature models
 * are handled, each routed to its own handler callback. The modern and legacy buttons both get the
 * same text and listener, so the theme attribute changes only which one is visible.
 */
package com.welvizo.feature.dashboard.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.dashboard.R
import com.welvizo.feature.dashboard.adapter.listener.DashboardSideMenuViewHandler
import com.welvizo.feature.dashboard.databinding.ViewDashboardAppMenuHolderBinding
import com.welvizo.insurer.sdk.dashboard.domain.model.InsuredMemberMAppFeatureModel
import com.welvizo.insurer.sdk.dashboard.domain.model.MobileAppMenuConfigurationModel
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.utils.getVisibilityFromAttr

/**
 * A side menu entry: an app menu (a document) shows its display name, a feature shows the
 * feature's name. The theme's legacy UI attribute picks which of the two buttons shows.
 */
class DashboardSideMenuVH(private val binding: ViewDashboardAppMenuHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = ViewDashboardAppMenuHolderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return DashboardSideMenuVH(view)
        }
    }

    fun onBind(model: BaseModel, sideMenuViewHandler: DashboardSideMenuViewHandler) {
        val context = binding.root.context
        // Builds a Pair of label and lambda; each lambda captures the smart-cast model, so a click
        // reports the bound item. For example, a feature model yields its string resource text and
        // onFeatureModelClicked. Other types return before any view changes.
        val (name, onClick) = when (model) {
            is MobileAppMenuConfigurationModel ->
                model.displayName to { sideMenuViewHandler.onAppMenuClicked(model) }
            is InsuredMemberMAppFeatureModel ->
                context.getString(model.appFeatureEnum.stringRes) to { sideMenuViewHandler.onFeatureModelClicked(model) }
            else -> return
        }
        val isLegacyUi = context.getVisibilityFromAttr(R.attr.insurerLegacyUiVisibility) == View.VISIBLE
        binding.apply {
            btnMenuName.isVisible = isLegacyUi.not()
            btnMenuNameLegacy.isVisible = isLegacyUi
            // Both buttons are wired, not only the visible one.
            listOf(btnMenuName, btnMenuNameLegacy).forEach {
                it.text = name
                it.setOnClickListener { onClick() }
            }
        }
    }
}
