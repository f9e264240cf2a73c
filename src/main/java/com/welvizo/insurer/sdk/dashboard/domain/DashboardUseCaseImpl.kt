/*
 * Forwards every DashboardUseCase call to the injected DashboardRepository and adds no logic of
 * its own, so results, failures and stored flags reach callers exactly as the repository produces
 * them.
 */
package com.welvizo.insurer.sdk.dashboard.domain

import com.welvizo.insurer.sdk.dashboard.data.network.request.PolicyDetailsRequest
import com.welvizo.insurer.sdk.dashboard.domain.model.AdeptDashboardStatus
import com.welvizo.insurer.sdk.dashboard.domain.repository.DashboardRepository
import javax.inject.Inject

/**
 * Internal with constructor injection, so code outside the module depends on the DashboardUseCase
 * interface while the injector supplies this class and its repository.
 */
internal class DashboardUseCaseImpl @Inject constructor(
    private val dashboardRepository: DashboardRepository
) : DashboardUseCase {
    override suspend fun getPolicyDetails(request: PolicyDetailsRequest): Result<AdeptDashboardStatus> =
        dashboardRepository.getPolicyDetails(request)

    override suspend fun getBroadcastMessages(): Result<AdeptDashboardStatus> = dashboardRepository.getBroadcastMessages()
    override suspend fun doLogoutCurrentAccount(): Result<AdeptDashboardStatus> = dashboardRepository.doLogoutCurrentAccount()
    override fun isOtpTokenAvailable(): Boolean = dashboardRepository.isOtpTokenAvailable()
    override fun isBroadcastDismissed(): Boolean = dashboardRepository.isBroadcastDismissed()
    /**
     * The needShow value is passed on unchanged, so what true or false means for
     * isBroadcastDismissed depends only on the repository.
     */
    override fun updateBroadcastDismissedState(needShow: Boolean) = dashboardRepository.updateBroadcastDismissedState(needShow)
    override fun getPolicyDetailsRequest(): PolicyDetailsRequest = dashboardRepository.getPolicyDetailsRequest()
}
