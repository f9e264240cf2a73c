package com.welvizo.insurer.sdk.dependent.data.network.request

import com.squareup.moshi.JsonClass

/**
 * id is the policy member whose dependants are listed.
 */
@JsonClass(generateAdapter = true)
data class GetDependantsRequest(
    val id: String
)
