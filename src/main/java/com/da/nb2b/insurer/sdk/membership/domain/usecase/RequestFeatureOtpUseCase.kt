/*
 * Requests a feature OTP from a RequestFeatureOtpModel and reports the status in Kotlin Result
 * rather than BaseStateResult.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase

import com.da.nb2b.insurer.sdk.membership.domain.model.AdeptFeatureOtpStatus
import com.da.nb2b.insurer.sdk.membership.domain.model.RequestFeatureOtpModel

interface RequestFeatureOtpUseCase {
    suspend operator fun invoke(
        request: RequestFeatureOtpModel
    ): Result<AdeptFeatureOtpStatus>
}
