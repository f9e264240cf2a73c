/*
 * Holds one page of clinics plus the draw counter and the filtered and total record counts.
 */
package com.welvizo.insurer.sdk.clinics.data.network.model.response

import com.welvizo.insurer.sdk.clinics.data.network.model.ClinicDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClinicApiResponseData(
    val data: List<ClinicDataModel>, val draw: Int, val recordsFiltered: Int, val recordsTotal: Int
) {
}
