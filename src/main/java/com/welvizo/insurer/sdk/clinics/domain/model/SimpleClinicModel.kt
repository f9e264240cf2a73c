/*
 * Holds a clinic's numeric id and display name as an immutable value.
 */
package com.welvizo.insurer.sdk.clinics.domain.model

data class SimpleClinicModel(
    val id: Int,
    val name: String,
)
