/*
 * Handles taps on provider types by logging an analytics event and opening the clinic screen
 * filtered to that provider type.
 */
package com.welvizo.feature.policy.dashboard.adapter.listener

import android.app.Activity
import android.os.Bundle
import androidx.core.os.bundleOf
import com.welvizo.feature.policy.dashboard.viewmodel.DashboardViewModelV4
import com.welvizo.lib.core.base.BaseActivityV4
import com.da.lib.navigation.InsurerNavigator
import com.da.nb2b.insurer.sdk.provider.domain.model.ProviderTypeModel

class MenuPagerViewHandlerV4Impl(
    private val activity: Activity,
    private val insurerNavigator: InsurerNavigator,
    private val dashboardViewModel: DashboardViewModelV4
) : ProviderViewHandlerV4 {

    override fun onProviderClicked(menuModel: ProviderTypeModel) {
        // The event is sent only when the activity is a BaseActivityV4, where firebaseAnalytics is
        // read from; navigation happens either way.
        if (activity is BaseActivityV4) {
            activity.firebaseAnalytics.logEvent("TapPanelClinicsNearby", Bundle().apply {
                putString("Clinic",menuModel.name)
            })
        }

        // ProviderTypeCode carries the tapped model's id, alongside the same hasVcEntryPoint flag
        // sent by the dashboard's PANEL_CLINIC branch.
        insurerNavigator.openClinicScreen(
            activity, false, bundleOf(
                "ProviderTypeCode" to menuModel.id,
                "hasVcEntryPoint" to dashboardViewModel.hasVcEntryPoint
            )
        )
    }
}
