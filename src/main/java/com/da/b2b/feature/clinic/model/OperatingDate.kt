/*
 * Seven weekday values from MON to SUN, followed by two further values, PH and SPH.
 */
package com.da.b2b.feature.clinic.model

enum class OperatingDate {
    MON,
    TUE,
    WED,
    THU,
    FRI,
    SAT,
    SUN,
    PH,
    SPH,
}
