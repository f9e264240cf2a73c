/*
 * Triggers logout through the dashboard view model each time it is invoked.
 */
package com.welvizo.feature.dashboard

internal class SetupListenersLogoutAction(private val activity: DashboardScreenActivity) : () -> Unit {
    override fun invoke() {
        activity.dashboardViewModel.doLogout()
    }
}
