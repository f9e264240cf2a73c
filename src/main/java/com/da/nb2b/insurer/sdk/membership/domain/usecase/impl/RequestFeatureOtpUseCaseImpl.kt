/*
 * Exposes the OTP request for a feature as an injectable use case that hands the given request
 * model straight to the membership repository and returns its Result unchanged, with no local
 * state or checks of its own.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.impl

import com.da.nb2b.insurer.sdk.membership.domain.model.AdeptFeatureOtpStatus
import com.da.nb2b.insurer.sdk.membership.domain.model.RequestFeatureOtpModel
import com.da.nb2b.insurer.sdk.membership.domain.repository.MembershipRepository
import com.da.nb2b.insurer.sdk.membership.domain.usecase.RequestFeatureOtpUseCase

import javax.inject.Inject

internal class RequestFeatureOtpUseCaseImpl @Inject constructor(
    private val membershipRepository: MembershipRepository
) : RequestFeatureOtpUseCase {

    override suspend operator fun invoke(
        request: RequestFeatureOtpModel
    ): Result<AdeptFeatureOtpStatus> {
        return membershipRepository.requestFeatureOtp(request)
    }
}
