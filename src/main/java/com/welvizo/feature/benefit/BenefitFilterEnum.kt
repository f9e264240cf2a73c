/*
 * Two benefit filter options: inpatient and outpatient.
 */
package com.welvizo.feature.benefit

internal enum class BenefitFilterEnum {
    INPATIENT,
    OUTPATIENT
}
