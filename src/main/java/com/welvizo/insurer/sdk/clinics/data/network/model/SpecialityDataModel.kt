/*
 * A numeric id paired with a speciality name.
 */
package com.welvizo.insurer.sdk.clinics.data.network.model

data class SpecialityDataModel(
    val id: Int,
    val name: String
)
