/*
 * Models the forgot username/password state as loading, content, or an error with an optional
 * retry action. Content carries a message, an email that defaults to empty and OTP details that
 * default to null.
 */
package com.da.b2b.feature.member.iam.model

import com.welvizo.lib.core.utils.emptyString
import com.da.nb2b.insurer.sdk.iam.domain.model.ForgotPassword

sealed class ForgotUsernamePasswordUiState {
    object Loading : ForgotUsernamePasswordUiState()
    class Content(val message: String, val email: String = emptyString(), val otpInfo: ForgotPassword? = null) :
        ForgotUsernamePasswordUiState()

    class Error(val throwable: Throwable, val onRetryAction: (() -> Unit)? = null) : ForgotUsernamePasswordUiState()
}
