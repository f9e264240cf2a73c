/*
 * Moshi-mapped envelope wrapping clinic result data with a required status code and description.
 */
package com.welvizo.insurer.sdk.clinics.data.network.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClinicApiResponse(val data: ClinicApiResponseData, val statusCode : String, val statusDescription : String) {
}
