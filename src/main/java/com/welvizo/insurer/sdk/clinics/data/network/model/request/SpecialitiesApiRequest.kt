/*
 * Moshi-serialized request body carrying panel codes, empty unless given.
 */
package com.welvizo.insurer.sdk.clinics.data.network.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpecialitiesApiRequest(
    val panelCodes: List<String> = emptyList()
)
