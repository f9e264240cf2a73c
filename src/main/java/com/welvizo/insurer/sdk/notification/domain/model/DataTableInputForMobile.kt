/*
 * Immutable pair of start and length integers, with no range checks.
 */
package com.welvizo.insurer.sdk.notification.domain.model

data class DataTableInputForMobile(
    val start: Int,
    val length: Int
)
