/*
 * Shared string and number constants for the SDK: keys and values for user and OTP fields, HTTP
 * header names, default and success codes, a default country code, insurer codes and a redirect
 * link.
 */
package com.welvizo.insurer.sdk.core

object CommonSdkConstant {

    const val KEY_NRIC = "NRIC"
    const val KEY_MEMBER_ID = "MEMBER_ID"
    const val KEY_DOB = "DOB"
    const val KEY_EMAIL_ID = "EMAIL_ID"
    const val KEY_HAND_PHONE_NO = "HAND_PHONE_NO"
    const val KEY_COUNTRY_CODE = "COUNTRY_CODE"
    const val KEY_PASSWORD = "PASSWORD"
    const val KEY_USER_NAME = "USER_NAME"

    /**
     * The menu key takes one of the three values below, which name the registration, login and
     * feature OTP flows.
     */
    const val KEY_MENU = "menu"
    const val VALUE_MENU_REGISTRATION = "RegistrationOTP"
    const val VALUE_MENU_LOGIN = "LoginOTP"
    const val VALUE_MENU_FEATURE_OTP = "FeatureOTP"

    const val KEY_OTP_FEATURE_NAME = "FEATURE_NAME"
    const val KEY_OTP_OPTION = "SelectedOTPOption"
    const val KEY_OTP = "OTP_KEY"
    const val KEY_OTP_MESSAGE = "message"

    const val KEY_PROVIDER_TYPE_CODE = "ProviderTypeCode"
    const val KEY_CUSTOM_DESCRIPTION = "CustomDescription"

    const val DEFAULT_ERROR_CODE = -1
    const val EMPTY_STRING = ""
    const val STH_WRONG_MESSAGE = "Something went wrong, please try again!"
    const val API_HEADER_CONTENT_TYPE = "Content-Type"
    const val API_HEADER_APPLICATION_JSON = "application/json"
    const val API_HEADER_OTP_TOKEN = "OTP-Token"

    /**
     * The success code is a String, not an Int, so it must be compared with text such as "200",
     * unlike the Int error codes here.
     */
    const val SUCCESS_CODE_200 = "200"
    const val SUCCESS_DES_OK = "OK"

    const val OTP_TOKEN_INVALID_ERROR_CODE = 101

    const val DEFAULT_COUNTRY_CODE_SG = "+65"

    //Insurance Company Code
    const val AXA_CODE = "axa"
    const val GROUP_CARE_CODE = "ntuc"
    const val ALLIANZ_CODE = "alz"

    //Deeplink
    const val DA_REDIRECT_LINK = "https://app-redirect.example/qbvQ"
}
