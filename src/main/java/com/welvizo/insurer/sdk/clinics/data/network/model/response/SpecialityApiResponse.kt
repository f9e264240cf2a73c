/*
 * Describes a speciality reply: status code and description are required strings, while the list
 * and error code may be null.
 */
package com.welvizo.insurer.sdk.clinics.data.network.model.response

import com.welvizo.insurer.sdk.clinics.data.network.model.SpecialityDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpecialityApiResponse(
  val statusCode: String,
  val customDescription: String,
  val dataList: List<SpecialityDataModel>?,
  val errorCode: Int?,
)
