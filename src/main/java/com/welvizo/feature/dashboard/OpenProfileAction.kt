/*
 * Asks the activity's navigator to open the profile screen.
 */
package com.welvizo.feature.dashboard

internal class OpenProfileAction(private val activity: DashboardScreenActivity) : () -> Unit {
    override fun invoke() {
        activity.navigator.openProfileScreen(activity, false)
    }
}
