/*
 * Verifies an OTP by key and value, returning the same status type as RequestFeatureOtpUseCase.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase

import com.da.nb2b.insurer.sdk.membership.domain.model.AdeptFeatureOtpStatus

interface VerifyFeatureOtpUseCase {
    suspend operator fun invoke(
        otpKey: String,
        otpValue: String
    ): Result<AdeptFeatureOtpStatus>
}
