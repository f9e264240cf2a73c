/*
 * Holds one clinic search result: a required status code and clinic list, plus an optional
 * description.
 */
package com.welvizo.insurer.sdk.clinics.data.network.model.response

import com.welvizo.insurer.sdk.clinics.data.network.model.SimpleClinicDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchClinicHospitalResponse(
  val customDescription: String?,
  val dataList: List<SimpleClinicDataModel>,
  val statusCode: String
)
