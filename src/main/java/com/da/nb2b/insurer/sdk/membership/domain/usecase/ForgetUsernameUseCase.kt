/*
 * Recovers a username from date of birth, phone code and phone number, yielding a String.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult

interface ForgetUsernameUseCase {
    suspend operator fun invoke(dob: String, phoneCode: String, phoneNumber: String): BaseStateResult<String, Throwable>
}
