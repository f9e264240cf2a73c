/*
 * Maps an exception from a network call to an AdeptErrorType, whose string resource the UI can
 * show. An HttpException is sorted by status code: 400 and 401 get their own types, and every
 * other code becomes SERVER_ERROR. Other exceptions are sorted by class, and anything not
 * recognised also falls back to SERVER_ERROR.
 */
package com.welvizo.lib.core.error

import com.welvizo.lib.core.error.AdeptErrorType.BAD_REQUEST_400
import com.welvizo.lib.core.error.AdeptErrorType.NO_INTERNET
import com.welvizo.lib.core.error.AdeptErrorType.SERVER_ERROR
import com.welvizo.lib.core.error.AdeptErrorType.SSL_FAILURE
import com.welvizo.lib.core.error.AdeptErrorType.UNAUTHORIZED_401
import com.welvizo.lib.core.error.AdeptErrorType.WEAK_NETWORK_1099
import java.io.IOException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import retrofit2.HttpException

class AdeptErrorParser(private val exception: Exception) {

    /**
     * SSLException is an IOException too, so it must also come before the IOException branch; for
     * example, a socket timeout, which is an IOException, reaches WEAK_NETWORK_1099.
     */
    fun parse(): AdeptErrorType {
        // UnknownHostException is an IOException, so it must be checked first
        return when (exception) {
            is HttpException -> parseToAdeptErrorType(exception)
            is SSLException -> SSL_FAILURE
            is UnknownHostException -> NO_INTERNET
            is IOException -> WEAK_NETWORK_1099
            else -> SERVER_ERROR
        }
    }

    private fun parseToAdeptErrorType(httpException: HttpException): AdeptErrorType {
        // Only 400 and 401 are matched, so for example 404 or 503 both report SERVER_ERROR.
        return when (httpException.code()) {
            BAD_REQUEST_ERROR_CODE -> {
                BAD_REQUEST_400
            }

            UNAUTHORIZED_ERROR_CODE -> {
                UNAUTHORIZED_401
            }

            else -> SERVER_ERROR
        }
    }

    companion object {
        private const val UNAUTHORIZED_ERROR_CODE = 401
        private const val BAD_REQUEST_ERROR_CODE = 400
    }
}
