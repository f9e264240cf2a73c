/*
 * Creates and binds the e-card tile holder. The companion inflates its layout without attaching it
 * to the parent. onBind sets the image from the icon resource of the model's feature enum and
 * passes taps on flEcard to the handler along with that model.
 */
package com.welvizo.feature.dashboard.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.dashboard.adapter.listener.DashboardFeatureViewHandler
import com.welvizo.feature.dashboard.databinding.ViewDashboardFeatureEcardHolderBinding
import com.welvizo.insurer.sdk.dashboard.domain.model.InsuredMemberMAppFeatureModel
import com.welvizo.lib.core.base.BaseModel

/**
 * The full-width e-card tile (E_CARD_ENABLE and E_CARD_DISABLE). A tap goes to the handler, which
 * decides what each of the two does.
 */
class DashboardFeatureEcardVH(private val binding: ViewDashboardFeatureEcardHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = ViewDashboardFeatureEcardHolderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return DashboardFeatureEcardVH(view)
        }
    }

    fun onBind(model: BaseModel, dashboardFeatureViewHandler: DashboardFeatureViewHandler) {
        // Models of other types return early, leaving the previous image and click listener in
        // place on a recycled holder.
        if (model !is InsuredMemberMAppFeatureModel) return
        binding.imgEcard.setImageResource(model.appFeatureEnum.iconRes)
        // Each bind replaces the listener, so a tap reports the model most recently bound, never
        // one from an earlier position.
        binding.flEcard.setOnClickListener {
            dashboardFeatureViewHandler.onFeatureModelClicked(model)
        }
    }
}
