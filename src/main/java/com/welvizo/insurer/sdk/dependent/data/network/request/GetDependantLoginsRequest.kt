/*
 * Moshi-serialised request body holding a list of usernames, with a generated adapter.
 */
package com.welvizo.insurer.sdk.dependent.data.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetDependantLoginsRequest(
    val usernames: List<String>
)
