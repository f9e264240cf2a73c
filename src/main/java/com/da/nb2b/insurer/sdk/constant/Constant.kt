/*
 * Shared string constants: a clinic type, two insurer codes, the outpatient and inpatient claim
 * benefit types, and a patient app deeplink.
 */
package com.da.nb2b.insurer.sdk.constant

object Constant {
    const val CLINIC_SP = "SP"
    const val INSURER_CODE_GEL = "gel"
    const val INSURER_CODE_DA = "da"
    const val CLAIM_BENEFIT_TYPE_OUTPATIENT = "OUTPATIENT"
    const val CLAIM_BENEFIT_TYPE_INPATIENT = "INPATIENT"
    const val DA_PATIENT_DEEPLINK = "https://patient-app.example/GP"
}
