package com.welvizo.insurer.sdk.auth.data.mapper

/**
 * Maps exceptions to error messages.
 */
internal interface BiometricDataMapper {
    /**
     * Returns a message for the exception, never null.
     */
    fun mapException(exception: Exception): String
}
