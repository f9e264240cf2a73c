/*
 * Plain value type holding a location type's code, id and name.
 */
package com.da.nb2b.insurer.sdk.provider.domain.model

data class LocationTypeModel(
    val code: String,
    val id: Int,
    val name: String
)
