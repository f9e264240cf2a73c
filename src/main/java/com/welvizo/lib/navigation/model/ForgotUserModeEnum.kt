/*
 * Lists the modes a forgot-credentials flow can be opened in.
 */
package com.welvizo.lib.navigation.model

enum class ForgotUserModeEnum {
    USERNAME,
    EMAIL,
    LOGIN_ID,
    PASSWORD,
    PASSWORD_EMAIL,
    PASSWORD_POLICY
}
