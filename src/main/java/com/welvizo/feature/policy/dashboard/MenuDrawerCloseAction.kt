/*
 * Closes the dashboard's drawer layout when invoked; if the drawer is not open, nothing happens.
 */
package com.welvizo.feature.policy.dashboard

internal class MenuDrawerCloseAction(
    private val activity: DashboardScreenActivityV4
) : () -> Unit {
    override fun invoke() {
        if (activity.binding.drawerLayout.isOpen) {
            activity.binding.drawerLayout.close()
        }
    }
}
