package com.welvizo.feature.policy.dashboard.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.policy.dashboard.adapter.listener.FeatureViewHandlerV4
import com.welvizo.feature.policy.databinding.ViewDashboardFeatureEcardHolderV4Binding
import com.welvizo.lib.core.base.BaseModel
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureModel

/**
 * The large e-card tile. Its status tells what it shows: "loading" a progress indicator, "error"
 * the error with a refresh link, anything else the card image.
 */
class DashboardFeatureEcardViewHolderV4(private val binding: ViewDashboardFeatureEcardHolderV4Binding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        private const val STATUS_LOADING = "loading"
        private const val STATUS_ERROR = "error"

        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ViewDashboardFeatureEcardHolderV4Binding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return DashboardFeatureEcardViewHolderV4(binding)
        }
    }

    fun onBind(model: BaseModel, featureViewHandler: FeatureViewHandlerV4) {
        if (model !is FeatureModel) return

        val isLoading = model.status.equals(STATUS_LOADING, true)
        val isError = model.status.equals(STATUS_ERROR, true)
        binding.ctlCardLoading.isVisible = isLoading
        binding.ctlCardError.isVisible = isError
        binding.imgEcard.isVisible = !isLoading && !isError
        binding.tvGuide.isVisible = !isLoading && !isError

        // The card image comes from the app config once loaded; until then the feature's icon.
        binding.imgEcard.setImageResource(
            if (model.backgroundRes != -1) model.backgroundRes else model.featureEnum.iconRes
        )

        // A tap while loading does nothing. On error the handler reloads the card, otherwise it
        // opens the e-card screen.
        binding.root.setOnClickListener {
            if (!isLoading) featureViewHandler.onFeatureModelClicked(model)
        }
        binding.tvRefresh.setOnClickListener { featureViewHandler.onFeatureModelClicked(model) }
    }
}
