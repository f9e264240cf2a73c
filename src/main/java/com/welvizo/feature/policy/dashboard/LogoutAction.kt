/*
 * Invoking it asks the dashboard activity's view model to log out the current user.
 */
package com.welvizo.feature.policy.dashboard

private class LogoutAction(
    private val activity: DashboardScreenActivityV4
) : () -> Unit {
    override fun invoke() {
        activity.dashboardViewModel.logoutCurrentUser()
    }
}
