/*
 * Asks the dashboard view model to load policy details each time it is invoked.
 */
package com.welvizo.feature.dashboard

internal class RefreshPolicyDetailsAction(private val activity: DashboardScreenActivity) : () -> Unit {
    override fun invoke() {
        activity.dashboardViewModel.getPolicyDetails()
    }
}
