/*
 * Enumerates otp methods, each carrying its string type.
 */
package com.da.nb2b.insurer.sdk.iam.data.model

enum class OtpMethod(val type: String) {
    BOTH("BOTH"),
    EMAIL("EMAIL"),
    SMS("SMS"),
    NONE("NONE");

    companion object {
        /**
         * Matches case-sensitively; any unknown string falls back to NONE rather than throwing.
         */
        fun enumOf(type: String): OtpMethod = OtpMethod.values().find {
            it.type == type
        } ?: NONE
    }
}
