/*
 * Defines the closed set of states that loading policy details, fetching broadcasts or logging out
 * can report: singleton objects carry no data, while the other states carry a payload or the
 * Throwable that caused the error.
 */
package com.welvizo.insurer.sdk.dashboard.domain.model

sealed class AdeptDashboardStatus {
    object InProgress : AdeptDashboardStatus()
    class PolicyDetailsSuccess(val policyDetail: PolicyDetailsHolderModel) :
        AdeptDashboardStatus()

    /**
     * Reports member email and name in place of a policy holder model.
     */
    class PolicyDetailNoActive(val memberEmail: String, val memberName: String) :
        AdeptDashboardStatus()

    class PolicyDetailsError(val throwable: Throwable) : AdeptDashboardStatus()
    class BroadcastMessageSuccess(val broadcastMessages: List<BroadcastMessageModel>) :
        AdeptDashboardStatus()

    class BroadcastMessageError(val throwable: Throwable) : AdeptDashboardStatus()
    object LogoutSuccess : AdeptDashboardStatus()
    class LogoutError(val throwable: Throwable) : AdeptDashboardStatus()
}
