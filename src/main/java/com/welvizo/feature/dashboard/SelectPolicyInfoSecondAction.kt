package com.welvizo.feature.dashboard

import com.welvizo.lib.navigation.FeatureAuthNavigator
import com.welvizo.lib.navigation.model.SelectPolicyModeEnum

/**
 * Makes the same call as SelectPolicyInfoFirstAction; the navigator must also be a
 * FeatureAuthNavigator, or the cast throws.
 */
internal class SelectPolicyInfoSecondAction(private val activity: DashboardScreenActivity) : () -> Unit {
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
