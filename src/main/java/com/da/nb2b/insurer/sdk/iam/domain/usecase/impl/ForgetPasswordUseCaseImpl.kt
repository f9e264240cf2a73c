/*
 * Forwards a forgot-password request for the given email straight to IamRepository.forgetPassword
 * and returns its BaseStateResult unchanged, so any success or error mapping is whatever the
 * repository produces.
 */
package com.da.nb2b.insurer.sdk.iam.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.iam.domain.model.ForgotPassword
import com.da.nb2b.insurer.sdk.iam.domain.repository.IamRepository
import com.da.nb2b.insurer.sdk.iam.domain.usecase.ForgetPasswordUseCase
import javax.inject.Inject

internal class ForgetPasswordUseCaseImpl @Inject constructor(
        private val iamRepository: IamRepository
) : ForgetPasswordUseCase {

    override suspend fun invoke(email: String): BaseStateResult<ForgotPassword, Throwable> {
        return iamRepository.forgetPassword(email)
    }

}
