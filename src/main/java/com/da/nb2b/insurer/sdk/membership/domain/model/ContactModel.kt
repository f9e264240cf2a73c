/*
 * A fuller contact record than ContactHolderModel that adds an alternative email and a home phone
 * with prefix, with every field defaulting to an empty string.
 */
package com.da.nb2b.insurer.sdk.membership.domain.model

data class ContactModel(
    val memberPolicyId: String = "",
    val companyPolicyId: String = "",
    val alternativeEmail: String = "",
    val homePhone: String = "",
    val homePhonePrefix: String = "",
    val id: String = "",
    val mobilePhone: String = "",
    val mobilePhonePrefix: String = "",
    val primaryEmail: String = ""
)
