/*
 * Member profile details, parsed by a generated Moshi adapter. Every field is nullable, so a JSON
 * null never fails parsing. id is numeric, the panel claim flag is boolean, and all other fields,
 * dates included, stay raw strings.
 */
package com.welvizo.insurer.sdk.profile.data.network.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileMemberApiResponseData(
    val name : String?,
    val gender : String?,
    val dateOfBirth : String?,
    val nationality : String?,
    val mobileNumber : String?,
    val countryCode : String?,
    val email : String?,
    val addressLine1 : String?,
    val addressLine2 : String?,
    val postalCode : String?,
    val id: Int?,
    val createdBy: String?,
    val createdTime: String?,
    val modifiedBy: String?,
    val modifiedTime: String?,
    val bankCode: String?,
    val bankName: String?,
    val accountNo: String?,
    val branchCode: String?,
    val accountName: String?,
    val isPanelClaimNotificationDisabled: Boolean?
)
