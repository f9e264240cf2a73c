package com.welvizo.feature.policy.dashboard

import com.da.lib.navigation.FeatureMembershipNavigator

private class OpenDependentScreenAction(
    private val activity: DashboardScreenActivityV4
) : () -> Unit {
    /**
     * insurerNavigator must be a FeatureMembershipNavigator; the bundle marks the dashboard as
     * origin, and no result is expected.
     */
    override fun invoke() {
        (activity.insurerNavigator as FeatureMembershipNavigator)
            .openSelectDependentScreen(
                activity,
                requireResultFromMembers = false,
                dataBundle = mapOf(
                    "START_FROM_DASHBOARD" to "START_FROM_DASHBOARD"
                )
            )
    }
}
