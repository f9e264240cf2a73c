/*
 * Holds a response with a nested ForgotUsernameDataModel and three required fields;
 * generateAdapter asks Moshi's code generator to build its JSON adapter.
 */
package com.welvizo.insurer.sdk.auth.data.model.response

import com.welvizo.insurer.sdk.auth.data.model.ForgotUsernameDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgotUsernameResponse(
    val customDescription: String,
    val data: ForgotUsernameDataModel,
    val statusCode: Int,
    val statusDescription: String
)
