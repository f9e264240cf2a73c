/*
 * Declares the dashboard data contract: suspend calls for broadcasts, policy details and logout
 * return a Result of AdeptDashboardStatus, beside non-suspending checks and setters.
 */
package com.welvizo.insurer.sdk.dashboard.domain.repository

import com.welvizo.insurer.sdk.dashboard.data.network.request.PolicyDetailsRequest
import com.welvizo.insurer.sdk.dashboard.domain.model.AdeptDashboardStatus

internal interface DashboardRepository {

    fun isOtpTokenAvailable(): Boolean

    suspend fun getBroadcastMessages(): Result<AdeptDashboardStatus>

    fun updateBroadcastDismissedState(needShow: Boolean)

    fun isBroadcastDismissed(): Boolean

    suspend fun getPolicyDetails(request: PolicyDetailsRequest): Result<AdeptDashboardStatus>

    /**
     * Non-suspending, so a caller can build the request before passing it to getPolicyDetails.
     */
    fun getPolicyDetailsRequest(): PolicyDetailsRequest

    suspend fun doLogoutCurrentAccount(): Result<AdeptDashboardStatus>
}
