/*
 * Holds the parsed hospital-list reply; statusCode is its only non-null field, so JSON lacking it
 * cannot be parsed.
 */
package com.welvizo.insurer.sdk.log.data.network.model.response

import com.welvizo.insurer.sdk.log.data.network.model.HospitalListHolderDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchHospitalResponse(
    val customDescription: String?,
    val data: HospitalListHolderDataModel?,
    val statusCode: String,
    val statusDescription: String?
) {

}
