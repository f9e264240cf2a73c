/*
 * Shared constants for HTTP status handling, user-facing error messages, UI timing and the string
 * keys used to pass sign-up, login and OTP data between screens.
 */
package com.welvizo.lib.core.utils

object CommonConstant {
    const val EMPTY_STRING = ""
    /**
     * OTP codes are expected to have exactly this many digits.
     */
    const val OTP_LENGTH = 6
    const val HTTP_BAD_REQUEST = 400
    const val SUCCESS_CODE_200 = 200
    const val HTTP_FORBIDDEN_CODE = 403
    const val MESSAGE_FORBIDDEN_403 =
        "It seems you're using a VPN, or we may not support your country. " +
                "If you're on a VPN, please disable it to continue using our services."
    const val STH_WRONG_MESSAGE = "Something went wrong, please try again!"
    /**
     * Delay in milliseconds.
     */
    const val UI_SMOOTH_DELAY_MS = 300L


    const val KEY_EMAIL = "EMAIL"
    const val KEY_CODE_OR_NRIC = "CODE_OR_NRIC"
    const val KEY_OTP = "OTP_KEY"
    const val KEY_USER_NAME = "USER_NAME"
    const val KEY_PASSWORD = "PASSWORD"
    const val KEY_OTP_METHOD = "KEY_OTP_METHOD"
    const val KEY_OTP_VIA_PHONE = "OTP_VIA_PHONE"
    const val KEY_OTP_VIA_EMAIL = "OTP_VIA_EMAIL"
    const val KEY_PHONE_NUMBER = "PHONE_NUMBER"
    const val KEY_MEMBER_ID = "MEMBER_ID_KEY"
    const val KEY_CHECK_NRIC_NEED_MIGRATE = "NEED_MIGRATE_ACCOUNT"
    const val KEY_OTP_SESSION = "otp_session"

    const val KEY_NRIC = "KEY_NRIC"
    const val KEY_DOB = "dOB"
    const val KEY_COUNTRY_CODE = "COUNTRY_CODE"

    /**
     * KEY_MENU carries one of the three VALUE_MENU strings below to tell which flow opened the OTP
     * screen.
     */
    const val KEY_MENU = "menu"
    const val VALUE_MENU_REGISTRATION = "RegistrationOTP"
    const val VALUE_MENU_LOGIN = "LoginOTP"
    const val VALUE_MENU_RESET = "VALUE_MENU_RESET"

    /**
     * Currency code used when no other one is given.
     */
    const val DEFAULT_CURRENCY_CODE = "SGD"

    const val KEY_OTP_MESSAGE = "OTP_MESSAGE"
    const val DA_REDIRECT_LINK = "https://links.example/redirect"
}
