/*
 * Carries one nullable flag that JSON stores under the key same_visit_date_exist.
 */
package com.da.nb2b.insurer.sdk.claim.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimSameDateDataModel(
    @Json(name = "same_visit_date_exist")
    val sameVisitDateExist: Boolean?
)
