/*
 * Holds the logout reply decoded by Moshi; message and statusCode are required, and the other
 * three fields default to null.
 */
package com.welvizo.insurer.sdk.dashboard.data.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogoutResponse(val code: Int? = null, val lastLoggedIn: String? = null,
                          val message: String, val statusCode: Int,
                          val userEmailExists: Boolean? = null)
