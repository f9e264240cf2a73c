/*
 * Holds one set of opening hours, with a Boolean flag for each weekday plus ph and sph, status
 * flags such as isClosed and isAllDay, and its time ranges.
 */
package com.da.nb2b.insurer.sdk.provider.domain.model

data class OperationHourModel(
    val fri: Boolean,
    val id: Int,
    val isAllDay: Boolean,
    val isClosed: Boolean,
    val isCustom: Boolean,
    val isSurchargeable: Boolean,
    val mon: Boolean,
    val ph: Boolean,
    val sat: Boolean,
    val sun: Boolean,
    val thu: Boolean,
    val timeRanges: List<TimeRangeModel>,
    val tue: Boolean,
    val wed: Boolean,
    val sph: Boolean,
)
