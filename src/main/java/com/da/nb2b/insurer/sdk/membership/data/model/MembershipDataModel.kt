package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id is required; every other key may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class MembershipDataModel(
    val id: String,
    @Json(name = "date_of_birth")
    val dateOfBirth: String?,
    @Json(name = "full_name")
    val fullName: String?,
    val gender: String?,
    val nationality: String?,
    @Json(name = "national_id")
    val nationalId: String?,
    @Json(name = "contact_details")
    val contactDetails: List<ContactDataModel>?,
    @Json(name = "bank_details")
    val bankDetails: List<BankDetailDataModel>?,
    val details: List<DetailsDataModel>?,
    val policies: List<MembershipPolicyDataModel>?,
    @Json(name = "address_details")
    val addressDetails: List<AddressDataModel>?
)
