package com.welvizo.feature.dashboard

import com.welvizo.lib.navigation.model.SelectPolicyModeEnum

/**
 * Makes the same call as SelectPolicyInfoFirstAction.
 */
internal class SelectPolicyInfoSecondAction(private val activity: DashboardScreenActivity) : () -> Unit {
    override fun invoke() {
        activity.navigator.openSelectPolicyScreen(
            activity,
            false,
            emptyMap(),
            SelectPolicyModeEnum.POLICY_HOLDER_DASHBOARD,
            activity.policyResultLauncher
        )
    }
}
