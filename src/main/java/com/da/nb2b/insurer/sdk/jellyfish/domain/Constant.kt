/*
 * Holds a tenant identifier and the two claim benefit type labels.
 */
package com.da.nb2b.insurer.sdk.jellyfish.domain

object Constant {
    const val TENANT_ID_DA_CARE_ADEPT = "dacareadept"

    const val CLAIM_BENEFIT_TYPE_INPATIENT = "Inpatient"
    const val CLAIM_BENEFIT_TYPE_OUTPATIENT = "Outpatient"
}
