/*
 * Reads navigator and policyResultLauncher from the activity on each invoke, not at construction.
 */
package com.welvizo.feature.dashboard

import com.welvizo.lib.navigation.model.SelectPolicyModeEnum

/**
 * Opens policy selection in dashboard mode.
 */
internal class OpenPolicySelectionAction(private val activity: DashboardScreenActivity) : () -> Unit {
    override fun invoke() {
        // The user's selection comes back through policyResultLauncher, not as a return value.
        activity.navigator.openSelectPolicyScreen(
            activity,
            false,
            emptyMap(),
            SelectPolicyModeEnum.POLICY_HOLDER_DASHBOARD,
            activity.policyResultLauncher
        )
    }
}
