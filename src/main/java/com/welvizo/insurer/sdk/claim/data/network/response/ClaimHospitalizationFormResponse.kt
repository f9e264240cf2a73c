/*
 * Holds a claim reply's required status code and description, plus a hospitalization form that may
 * be absent or null.
 */
package com.welvizo.insurer.sdk.claim.data.network.response

import com.welvizo.insurer.sdk.claim.data.model.HospitalizationFormDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimHospitalizationFormResponse(
  val customDescription: String,
  val data: HospitalizationFormDataModel?,
  val statusCode: String
)
