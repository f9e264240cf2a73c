package com.da.nb2b.insurer.sdk.provider.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every key may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class TimeRangeDataModel(
    @Json(name = "end_time")
    val endTime: String?,
    val id: Int?,
    @Json(name = "start_time")
    val startTime: String?
)
