/*
 * Profile member reply, parsed by a generated Moshi adapter; only customDescription may be absent
 * from the JSON.
 */
package com.welvizo.insurer.sdk.profile.data.network.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileMemberApiResponse(
    val data: ProfileMemberApiResponseData,
    val statusCode: String,
    val statusDescription: String,
    val customDescription: String? = null,
)
