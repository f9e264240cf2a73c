/*
 * Operator invoke makes an instance callable with password and sessionPassword, giving
 * BaseStateResult.
 */
package com.da.nb2b.insurer.sdk.iam.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult

interface UpdatePassword {
    suspend operator fun invoke(
        password: String,
        sessionPassword: String
    ): BaseStateResult<String, Throwable>
}
