package com.welvizo.feature.dashboard

import com.welvizo.lib.navigation.FeatureAuthNavigator
import com.welvizo.lib.navigation.model.SelectPolicyModeEnum

/**
 * Opens policy selection in dashboard mode; navigator must be a FeatureAuthNavigator, or the cast
 * throws ClassCastException.
 */
internal class SelectPolicyInfoFirstAction(private val activity: DashboardScreenActivity) : () -> Unit {
    override fun invoke() {
        (activity.navigator as FeatureAuthNavigator).openSelectPolicyScreen(
            activity,
            false,
            emptyMap(),
            SelectPolicyModeEnum.POLICY_HOLDER_DASHBOARD,
            activity.policyResultLauncher
        )
    }
}
