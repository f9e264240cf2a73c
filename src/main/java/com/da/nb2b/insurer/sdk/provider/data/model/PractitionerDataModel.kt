/*
 * Practitioner id and name read from JSON; both may be null or absent.
 */
package com.da.nb2b.insurer.sdk.provider.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PractitionerDataModel(
    val id: Int?,
    val name: String?
)
