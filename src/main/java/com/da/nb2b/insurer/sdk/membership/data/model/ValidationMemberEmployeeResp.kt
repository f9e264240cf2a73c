/*
 * Response in which is_valid is required. The two dates and is_legacy may be absent or null.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidationMemberEmployeeResp(
    @Json(name = "is_valid") val isValid: Boolean,
    @Json(name = "start_date") val startDate: String?,
    @Json(name = "end_date") val endDate: String?,
    @Json(name = "is_legacy") val isLegacy: Boolean?,
)
