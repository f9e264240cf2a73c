/*
 * Immutable holder of three integers, draw, start and length, with no validation.
 */
package com.welvizo.insurer.sdk.appointment.domain.model

data class DataTableInputForMobile(
    val draw: Int,
    val start: Int,
    val length: Int
)
