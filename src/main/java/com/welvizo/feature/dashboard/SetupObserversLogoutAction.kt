/*
 * Invokes the dashboard view model's logout, the same as SetupListenersLogoutAction.
 */
package com.welvizo.feature.dashboard

internal class SetupObserversLogoutAction(private val activity: DashboardScreenActivity) : () -> Unit {
    override fun invoke() {
        activity.dashboardViewModel.doLogout()
    }
}
