/*
 * Verifies a one-time code for a feature by passing the key and the value to the membership
 * repository and returning its Result unchanged.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.impl

import com.da.nb2b.insurer.sdk.membership.domain.model.AdeptFeatureOtpStatus
import com.da.nb2b.insurer.sdk.membership.domain.repository.MembershipRepository
import com.da.nb2b.insurer.sdk.membership.domain.usecase.VerifyFeatureOtpUseCase

import javax.inject.Inject

class VerifyFeatureOtpUseCaseImpl @Inject
constructor(
    private val membershipRepository: MembershipRepository
) : VerifyFeatureOtpUseCase {
    override suspend fun invoke(
        otpKey: String,
        otpValue: String
    ): Result<AdeptFeatureOtpStatus> {
        // Arguments are passed by name, so the key and the value cannot be swapped by a change in
        // parameter order.
        return membershipRepository.verifyFeatureOtp(otpKey = otpKey, otpValue = otpValue)
    }
}
