/*
 * Lists the error categories that AdeptErrorParser returns, each paired with the string resource
 * id of the message shown for it.
 */
package com.welvizo.lib.core.error

import androidx.annotation.StringRes
import com.welvizo.lib.core.R

enum class AdeptErrorType(@StringRes val resId: Int) {
    BAD_REQUEST_400(R.string.error_bad_request_message),
    UNAUTHORIZED_401(R.string.error_unauthorized_message),
    WEAK_NETWORK_1099(R.string.error_slow_network_message),
    SERVER_ERROR(R.string.error_internal_server_message),
    NO_INTERNET(R.string.error_no_internet_connection_message),
    SSL_FAILURE(R.string.error_ssl_failure),
}
