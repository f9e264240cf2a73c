/*
 * Holds one address record tied to a member policy as eight nullable strings, with Json
 * annotations mapping snake_case keys, such as postal_code to postCode, onto the Kotlin
 * properties.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressDataModel(
    val id: String?,
    @param:Json(name = "member_policy_id") val memberPolicyId: String?,
    @param:Json(name = "building_name") val buildingName: String?,
    @param:Json(name = "postal_code") val postCode: String?,
    @param:Json(name = "unit_no") val unitNo: String?,
    @param:Json(name = "road_name") val roadName: String?,
    @param:Json(name = "block_name") val blockName: String?,
    @param:Json(name = "country_code") val countryCode: String?
)
