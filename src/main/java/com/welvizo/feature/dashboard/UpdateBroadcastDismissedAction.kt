/*
 * Tells the dashboard view model to update the broadcast's dismissed state when invoked.
 */
package com.welvizo.feature.dashboard

internal class UpdateBroadcastDismissedAction(private val activity: DashboardScreenActivity) : () -> Unit {
    override fun invoke() {
        activity.dashboardViewModel.updateBroadcastDismissedState()
    }
}
