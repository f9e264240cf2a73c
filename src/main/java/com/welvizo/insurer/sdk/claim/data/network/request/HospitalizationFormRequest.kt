package com.welvizo.insurer.sdk.claim.data.network.request

import com.squareup.moshi.JsonClass

/**
 * code is the insurer code whose hospitalization form is asked for.
 */
@JsonClass(generateAdapter = true)
data class HospitalizationFormRequest(
    val code: String
)
