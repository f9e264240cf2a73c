/*
 * Yields a Boolean from an incurred date, a claim type and a locationId. ClaimRepository has no
 * matching method.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult

interface GetServiceProviderType {
    suspend operator fun invoke(incurredDate: String, claimType: String, locationId: Int): BaseStateResult<Boolean, Throwable>
}
