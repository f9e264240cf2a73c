package com.welvizo.feature.policy.dashboard

import com.da.lib.navigation.FeatureMembershipNavigator

internal class OpenDependentScreenAction(
    private val activity: DashboardScreenActivityV4
) : () -> Unit {
    /**
     * insurerNavigator must be a FeatureMembershipNavigator; the map marks the dashboard as
     * origin, and no result is expected.
     */
    override fun invoke() {
        (activity.insurerNavigator as FeatureMembershipNavigator)
            .openSelectDependentScreen(
                activity,
                finishSource = false,
                extraMap = mapOf(
                    "START_FROM_DASHBOARD" to "START_FROM_DASHBOARD"
                )
            )
    }
}
