/*
 * Invoking it calls getMembershipDetails on the dashboard activity's view model.
 */
package com.welvizo.feature.policy.dashboard

private class MembershipDetailsAction(
    private val activity: DashboardScreenActivityV4
) : () -> Unit {
    override fun invoke() {
        activity.dashboardViewModel.getMembershipDetails()
    }
}
