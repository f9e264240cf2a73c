/*
 * Asks the membership repository for a provider type, given an incurred date, a claim type and a
 * location id. The Boolean answer is wrapped in BaseStateResult, so callers get Success or Error
 * rather than a thrown exception.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.usecase.GetServiceProviderType
import com.da.nb2b.insurer.sdk.membership.domain.repository.MembershipRepository

import javax.inject.Inject

class GetServiceProviderTypeUseCase @Inject constructor(
    private val membershipRepository: MembershipRepository
) : GetServiceProviderType {
    override suspend fun invoke(
        incurredDate: String,
        claimType: String,
        locationId: Int

    ): BaseStateResult<Boolean, Throwable> {
        return try {
            val provider = membershipRepository.getServiceProviderType(
                incurredDate = incurredDate,
                claimType = claimType,
                locationId = locationId

            )
            BaseStateResult.Success(provider)
        } catch (e: Exception) {
            BaseStateResult.Error(e)
        }
    }
}
