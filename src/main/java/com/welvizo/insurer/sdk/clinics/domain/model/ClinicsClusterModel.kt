/*
 * Groups a list of clinics with the draw number and the filtered and total clinic counts.
 */
package com.welvizo.insurer.sdk.clinics.domain.model

data class ClinicsClusterModel(
    val clinics: List<ClinicModel>,
    val draw: Int,
    val filteredClinics: Int,
    val totalClinics: Int
)
