/*
 * Describes one operation-hour entry: a required id, nullable flags and an optional list of time
 * ranges.
 */
package com.da.nb2b.insurer.sdk.provider.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OperationHourDataModel(
    val fri: Boolean?,
    val id: Int,
    @Json(name = "is_all_day")
    val isAllDay: Boolean?,
    @Json(name = "is_closed")
    val isClosed: Boolean?,
    @Json(name = "is_custom")
    val isCustom: Boolean?,
    @Json(name = "is_surchargeable")
    val isSurchargeable: Boolean?,
    val mon: Boolean?,
    val ph: Boolean?,
    val sat: Boolean?,
    val sun: Boolean?,
    val thu: Boolean?,
    @Json(name = "time_ranges")
    val timeRanges: List<TimeRangeDataModel>?,
    val tue: Boolean?,
    val wed: Boolean?,
    val sph: Boolean?
)
