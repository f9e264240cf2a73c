/*
 * Formats a distance in meters as kilometers with two decimals and " kms"; 1234.5 gives "1.23 kms"
 * where the locale uses a dot.
 */
@file:JvmName("ClinicAdapterKt")

package com.da.b2b.feature.clinic.adapter

import java.text.DecimalFormat

const val DISTANT_PATTERN_KM = "##,##0.00"
const val DISTANT_METER_TO_KM = 1000

fun Double.toDistanceKmsFormat(): String {
    return "${DecimalFormat(DISTANT_PATTERN_KM).format(this / DISTANT_METER_TO_KM)} kms"
}
