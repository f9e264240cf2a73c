/*
 * Defines an immutable value type for one member's profile, grouping personal details with lists
 * of contacts, bank accounts, addresses and policies.
 */
package com.da.nb2b.insurer.sdk.membership.domain.model

import com.da.nb2b.insurer.sdk.membership.domain.model.broker.MemberInsurer
import com.da.nb2b.insurer.sdk.policy.domain.model.CompanyPolicyModel

/**
 * Dates and gender stay unparsed strings, and insurerPolicies defaults to an empty list when it is
 * not passed.
 */
data class MembershipModel(
    val id: String,
    val fullName: String,
    val gender: String,
    val dateOfBirth: String,
    val nationality: String,
    val contactDetail: List<ContactModel>,
    val bankDetail: List<MemberBankDetailModel>,
    val isPanelClaimNotificationDisabled: Boolean,
    val policies: List<MembershipPolicyModel>,
    val combinedPolicies: List<CompanyPolicyModel>,
    val nationalId: String,
    val addressDetail: List<AddressModel>,
    val insurerPolicies: List<MemberInsurer> = emptyList()
)
