/*
 * Lists the OTP delivery choices with their type strings, and the companion lookup returns NONE
 * instead of failing.
 */
package com.welvizo.feature.membership.otp

enum class OtpMethod(
    val type: String,
) {
    BOTH("BOTH"),
    EMAIL("EMAIL"),
    SMS("SMS"),
    NONE("NONE"),
    ;

    companion object {
        fun valueOf(type: String): OtpMethod {
            return values()
                .firstOrNull {
                    it.type == type
                } ?: NONE
        }
    }
}
