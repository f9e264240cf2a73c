/*
 * Holds one identified time range as start and end time strings.
 */
package com.da.nb2b.insurer.sdk.provider.domain.model

data class TimeRangeModel(
    val endTime: String,
    val id: Int,
    val startTime: String,
)
