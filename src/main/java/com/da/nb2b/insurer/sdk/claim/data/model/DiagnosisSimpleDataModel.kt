/*
 * Carries only a diagnosis description decoded from a JSON object.
 */
package com.da.nb2b.insurer.sdk.claim.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiagnosisSimpleDataModel(
    val description: String?
)
