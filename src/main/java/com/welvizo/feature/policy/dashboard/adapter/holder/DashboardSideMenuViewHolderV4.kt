/*
 * Turns one side-menu model into a tappable button. The adapter creates holders through
 * onCreateViewHolder and calls onBind for each position. onBind picks the click callback by model
 * type and passes it, with the display name, to bindMenu, which fills both buttons that the layout
 * holds.
 */
package com.welvizo.feature.policy.dashboard.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.policy.R
import com.welvizo.feature.policy.dashboard.adapter.listener.MenuFeatureViewHandlerV4
import com.welvizo.feature.policy.databinding.ViewDashboardAppMenuHolderV4Binding
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.utils.getVisibilityFromAttr
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureModel
import com.da.nb2b.insurer.sdk.policy.domain.model.FileMenuModel

/**
 * An entry of the side menu: a file menu opens its file, a feature opens the feature.
 */
class DashboardSideMenuViewHolderV4(private val binding: ViewDashboardAppMenuHolderV4Binding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Returns the base ViewHolder type, so the adapter casts it back before calling onBind.
         */
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // attachToRoot is false because the RecyclerView attaches the item view itself.
            val binding = ViewDashboardAppMenuHolderV4Binding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return DashboardSideMenuViewHolderV4(binding)
        }
    }

    fun onBind(model: BaseModel, sideMenuViewHandler: MenuFeatureViewHandlerV4) {
        // Models of any other type leave the holder as it was.
        when (model) {
            is FileMenuModel -> bindMenu(model.displayName) { sideMenuViewHandler.onAppMenuClicked(model) }
            is FeatureModel -> bindMenu(model.displayName) { sideMenuViewHandler.onFeatureModelClicked(model) }
        }
    }

    private fun bindMenu(name: String, onClick: () -> Unit) {
        // The theme decides whether the legacy button or the current one is shown.
        val legacyVisibility =
            binding.root.context.getVisibilityFromAttr(R.attr.insurerLegacyUiVisibility)
        // Exactly one button is visible. Only VISIBLE from the theme shows the legacy button;
        // INVISIBLE or GONE shows the current one, and the hidden button becomes GONE.
        binding.btnMenuNameLegacy.isVisible = legacyVisibility == View.VISIBLE
        binding.btnMenuName.isVisible = legacyVisibility != View.VISIBLE

        // Both buttons get the same text and callback, so whichever one is visible behaves alike.
        binding.btnMenuName.text = name
        binding.btnMenuNameLegacy.text = name
        binding.btnMenuName.setOnClickListener { onClick() }
        binding.btnMenuNameLegacy.setOnClickListener { onClick() }
    }
}
