/*
 * Operator invoke lets an instance be called like a function with an email address.
 */
package com.da.nb2b.insurer.sdk.iam.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.iam.domain.model.ForgotPassword

interface ForgetPasswordUseCase {
    suspend operator fun invoke(email: String): BaseStateResult<ForgotPassword, Throwable>
}
