/*
 * Asks IamRepository to change a password and wraps the outcome as a BaseStateResult, turning any
 * thrown exception, including one caused by a null response, into Error instead of letting it
 * escape to the caller.
 */
package com.da.nb2b.insurer.sdk.iam.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.iam.domain.repository.IamRepository
import com.da.nb2b.insurer.sdk.iam.domain.usecase.UpdatePassword
import javax.inject.Inject

internal class UpdatePasswordUseCase @Inject constructor(private val repository: IamRepository) : UpdatePassword {
    override suspend fun invoke(
        password: String,
        sessionPassword: String
    ): BaseStateResult<String, Throwable> {
        return try {
            // The repository receives sessionPassword first and password second, the reverse of
            // this method's own parameter order.
            val response = repository.updatePassword(sessionPassword, password)
            // The !! turns a null response into a NullPointerException, which the catch below
            // reports as Error like any other failure.
            BaseStateResult.Success(response!!)
        } catch (e: Exception) {
            BaseStateResult.Error(e)
        }
    }
}
