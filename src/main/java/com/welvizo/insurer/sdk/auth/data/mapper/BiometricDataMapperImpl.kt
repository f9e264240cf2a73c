/*
 * Turns an exception into a display message. An unresolved host gets the localized no-internet
 * string, and any other exception gets its own message, or an empty string when that message is
 * null.
 */
package com.welvizo.insurer.sdk.auth.data.mapper

import android.content.res.Resources
import com.welvizo.insurer.sdk.R
import java.net.UnknownHostException
import javax.inject.Inject

internal class BiometricDataMapperImpl @Inject constructor(val resource: Resources) :
    BiometricDataMapper {
    override fun mapException(exception: Exception): String {
        return when (exception) {
            is UnknownHostException -> {
                resource.getString(R.string.no_internet_error_message)
            }
            else -> {
                exception.message ?: ""
            }
        }
    }

}
