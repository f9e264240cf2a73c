/*
 * Looks up a forgotten username through the broker repository rather than the membership
 * repository. Date of birth, phone code and phone number are passed through unchanged, and the
 * result is returned as is.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.iam.domain.repository.BrokerRepository
import com.da.nb2b.insurer.sdk.membership.domain.usecase.ForgetUsernameUseCase
import javax.inject.Inject

internal class ExternalBrokerForgetUsernameUseCase @Inject constructor(
    private val brokerRepository: BrokerRepository
) : ForgetUsernameUseCase {

    override suspend fun invoke(
        dob: String,
        phoneCode: String,
        phoneNumber: String
    ): BaseStateResult<String, Throwable> {
        return brokerRepository.retrieveUsername(dob, phoneCode, phoneNumber)
    }
}
