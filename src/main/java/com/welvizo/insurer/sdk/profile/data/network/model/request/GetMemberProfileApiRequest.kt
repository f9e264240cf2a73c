/*
 * JSON request body carrying one id; Moshi generates its adapter.
 */
package com.welvizo.insurer.sdk.profile.data.network.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetMemberProfileApiRequest(
    val id: String
)
