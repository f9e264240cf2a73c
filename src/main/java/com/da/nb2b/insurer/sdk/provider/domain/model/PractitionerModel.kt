/*
 * Pairs a numeric id with a name, with no other fields or behavior.
 */
package com.da.nb2b.insurer.sdk.provider.domain.model

data class PractitionerModel(
    val id: Int,
    val name: String,
)
