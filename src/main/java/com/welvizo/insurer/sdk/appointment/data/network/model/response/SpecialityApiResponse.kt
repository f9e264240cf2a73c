/*
 * Describes the speciality list response; every field defaults to null, so keys missing from JSON
 * end up null through the adapter's defaults constructor.
 */
package com.welvizo.insurer.sdk.appointment.data.network.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpecialityApiResponse(
    val customDescription: String? = null,
    val statusDescription: String? = null,
    val dataList: List<SpecialityDataResponse>? = null,
    val statusCode:Int? = null
){
 @JsonClass(generateAdapter = true)
  data class SpecialityDataResponse(
         val id: Int? = null,
         val name: String? = null
)
}
