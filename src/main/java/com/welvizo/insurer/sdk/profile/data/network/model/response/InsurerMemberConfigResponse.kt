/*
 * Models the member configuration response: status text fields plus an optional nested ConfigData,
 * each null when absent.
 */
package com.welvizo.insurer.sdk.profile.data.network.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsurerMemberConfigResponse(
    val statusCode: String? = null,
    val statusDescription: String? = null,
    val customDescription: String? = null,
    val data: ConfigData? = null,
)
