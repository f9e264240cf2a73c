/*
 * Moshi-mapped operating hours list with a required status code; only statusDescription here
 * accepts null.
 */
package com.welvizo.insurer.sdk.clinics.data.network.model.response

import com.welvizo.insurer.sdk.clinics.data.network.model.OperatingHoursDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClinicOperatingHoursResponse(val dataList: List<OperatingHoursDataModel>, val statusCode : String,val statusDescription :String?) {
}
