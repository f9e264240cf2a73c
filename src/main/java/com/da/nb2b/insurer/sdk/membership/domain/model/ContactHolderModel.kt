/*
 * A contact holder record, read by Moshi, whose fields default to empty strings. It can match a
 * selected company policy id and can report whether its contact data is complete.
 */
package com.da.nb2b.insurer.sdk.membership.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactHolderModel(
    val memberPolicyId: String = "",
    val companyPolicyId: String = "",
    val id: String = "",
    val mobilePhone: String = "",
    val mobilePhonePrefix: String = "",
    val primaryEmail: String = ""
) {

    fun isSelected(selectedCompanyPolicyId: String): Boolean {
        return selectedCompanyPolicyId.equals(companyPolicyId)
    }

    fun hasContactData(): Boolean {
        // All three fields must be non-empty, so the empty defaults fail this check.
        return primaryEmail.isNotEmpty() && mobilePhone.isNotEmpty() && mobilePhonePrefix.isNotEmpty()
    }
}
