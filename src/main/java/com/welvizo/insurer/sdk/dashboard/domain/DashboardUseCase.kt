/*
 * Declares the dashboard's domain operations: suspending calls that return a Result wrapping an
 * AdeptDashboardStatus, plus plain synchronous calls for the OTP token check, the
 * broadcast-dismissed flag and the policy request.
 */
package com.welvizo.insurer.sdk.dashboard.domain

import com.welvizo.insurer.sdk.dashboard.data.network.request.PolicyDetailsRequest
import com.welvizo.insurer.sdk.dashboard.domain.model.AdeptDashboardStatus

interface DashboardUseCase {
    suspend fun getPolicyDetails(request: PolicyDetailsRequest): Result<AdeptDashboardStatus>
    suspend fun getBroadcastMessages(): Result<AdeptDashboardStatus>
    suspend fun doLogoutCurrentAccount(): Result<AdeptDashboardStatus>
    fun isOtpTokenAvailable(): Boolean
    fun isBroadcastDismissed(): Boolean
    fun updateBroadcastDismissedState(needShow: Boolean)
    fun getPolicyDetailsRequest(): PolicyDetailsRequest
}
