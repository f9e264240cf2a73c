package com.welvizo.insurer.sdk.clinics.data.network.model

/**
 * A clinic or hospital found by name: only its id and name.
 */
data class SimpleClinicDataModel(
    val id: Int,
    val name: String
)
