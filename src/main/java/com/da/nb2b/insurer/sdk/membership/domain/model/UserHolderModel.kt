/*
 * Holds a member's profile with their dependents, contacts and policies, and works out which
 * person and policy is currently active. Most selected getters scan for the first dependent
 * flagged selected and take its value, falling back to the member's own field through orDefault.
 * Nothing is cached: each read rescans the lists, so a copy with a different dependent flagged
 * changes every derived value at once. Moshi generates the JSON adapter, and duplicate hands
 * BaseModel a data-class copy.
 */
package com.da.nb2b.insurer.sdk.membership.domain.model

import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.utils.emptyString
import com.welvizo.lib.core.utils.orDefault
import com.da.nb2b.insurer.sdk.policy.domain.model.ECardRankTypeV4
import com.da.nb2b.insurer.sdk.provider.domain.model.BaseFilterModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserHolderModel constructor(
    val username: String,
    val iamUserId: String = emptyString(),
    val memberId: String,
    val memberGivenName: String = emptyString(),
    val memberNRIC: String = emptyString(),
    val memberSelectedPolicyRelation: String = emptyString(),
    val memberSelectedPolicyInternalId: String = emptyString(),
    val memberSelectedPolicyId: String = emptyString(),

    val tenantID: String = emptyString(),

    val policyHolderId: String = emptyString(),
    val memberSelectedPolicyName: String = emptyString(),
    val memberPolicyExternalId: String = emptyString(),
    val memberSelectedCompanyId: String = emptyString(),
    val memberSelectedCompanyName: String = emptyString(),
    val relation: String = emptyString(),
    val relationMemberId: String = emptyString(),
    val relationMemberName: String = emptyString(),
    val panelIds: List<Int> = emptyList(),
    val providerTypes: List<BaseFilterModel> = emptyList(),
    val countryCode: String = emptyString(),
    val selected: Boolean = true,
    val dependents: List<DependentHolderModel> = emptyList(),
    val contacts: List<ContactHolderModel> = emptyList(),
    val ecardClassification: String = emptyString(),
    val otpMethod: String = "NONE",
    val policies: List<MembershipPolicyModel> = emptyList()
) : BaseModel(memberId) {
    /**
     * A no-argument copy() is shallow, so the dependents, contacts and policies lists are shared
     * with the original.
     */
    override fun duplicate(): BaseModel {
        return copy()
    }

    companion object {
        /**
         * Only username and memberId are blanked; every other field keeps its constructor default.
         */
        val DEFAULT = UserHolderModel(
            username = emptyString(),
            memberId = emptyString(),
            selected = true
        )
    }

    val selectedMemberId get() = dependents.firstOrNull { it.selected }?.memberId.orDefault(memberId)
    val selectedNRIC get() = dependents.firstOrNull { it.selected }?.nric.orDefault(memberNRIC)

    val selectedRelationMemberId: String
        get() {
            val tempRelationMemberId = dependents.firstOrNull { it.selected }?.relationMemberId.orDefault(relationMemberId)
            // An empty relation id becomes memberId, so the result is the member's own id when
            // nothing else is set.
            return tempRelationMemberId.takeIf { it.isNotEmpty() }.orDefault(memberId)
        }

    val selectedRelationMemberName: String
        get() {
            val tempRelationMemberName = dependents.firstOrNull { it.selected }?.relationMemberName.orDefault(relationMemberName)
            // The elvis operator swaps in memberGivenName when the chosen name is empty.
            return tempRelationMemberName.takeIf { it.isNotEmpty() } ?: memberGivenName
        }

    val selectedRelation: RelationTypeEnum
        get() {
            val name = dependents.firstOrNull { it.selected }?.relation.orDefault(relation)
            // The relation name is matched against enum names ignoring case; an unmatched or empty
            // name yields MAIN.
            return RelationTypeEnum.values().firstOrNull { it.name.equals(name, true) } ?: RelationTypeEnum.MAIN
        }

    val selectedCompanyId get() = dependents.firstOrNull { it.selected }?.selectedCompanyId.orDefault(memberSelectedCompanyId)

    val selectedCompanyName get() = dependents.firstOrNull { it.selected }?.selectedCompanyName.orDefault(memberSelectedCompanyName)

    val selectedPolicy: MembershipPolicyModel?
        get() {
            val tempSelectedPolicyId = dependents.firstOrNull { it.selected }?.selectedPolicyId
            // Resolution runs in three steps: the selected dependent's policy id looked up in
            // policies, then memberSelectedPolicyId, then the first policy. The result is null
            // only when policies is empty.
            val selectedPolicy = tempSelectedPolicyId?.let { id -> policies.firstOrNull { it.companyPolicyId == id } }
            if (selectedPolicy != null) return selectedPolicy
            return policies.firstOrNull { it.companyPolicyId == memberSelectedPolicyId } ?: policies.firstOrNull()
        }

    val selectedPolicyId: String
        get() = dependents.firstOrNull { it.selected }?.selectedPolicyId.orDefault(memberSelectedPolicyId)

    /**
     * Gives the insuranceReference of the selected dependent's matched policy, else that of the
     * member's matched policy, else an empty string via orEmpty.
     */
    val currentInsuranceReference: String
        get() = dependents.firstOrNull { dependent -> dependent.selected }?.selectedPolicyId
            ?.let { id -> policies.firstOrNull { it.companyPolicyId == id } }?.insuranceReference
            .orDefault(policies.firstOrNull { it.companyPolicyId == memberSelectedPolicyId }?.insuranceReference.orEmpty())

    val selectedPolicyHolderId: String
        get() {
            // Only a dependent's policy id is looked up in policies; otherwise the stored
            // policyHolderId field is returned as is.
            val tempSelectedPolicyId = dependents.firstOrNull { it.selected }?.selectedPolicyId
            val tempPolicyHolderId = tempSelectedPolicyId
                ?.let { id -> policies.firstOrNull { it.companyPolicyId == id } }?.policyHolderId
            return tempPolicyHolderId.orDefault(policyHolderId)
        }

    val selectedPolicyName get() = dependents.firstOrNull { it.selected }?.selectedPolicyName.orDefault(memberSelectedPolicyName)

    val selectedPolicyExternalId get() = dependents.firstOrNull { it.selected }?.selectedPolicyExternalId.orDefault(memberPolicyExternalId)

    val selectedGivenName get() = dependents.firstOrNull { it.selected }?.givenName.orDefault(memberGivenName)

    /**
     * A dependent's email wins; otherwise the email comes from the contact tied to
     * selectedPolicyId.
     */
    val selectedEmail get() = dependents.firstOrNull { it.selected }?.primaryEmail.orDefault(memberSelectedContact().primaryEmail)

    /**
     * True only when relation names MAIN (ignoring case) and there is at least one dependent. An
     * unmatched relation maps to UNKNOWN and gives false.
     */
    fun hasDependent() = (RelationTypeEnum.values().firstOrNull { it.name.equals(relation, true) }
        ?: RelationTypeEnum.UNKNOWN)
        .let { relationType -> dependents.isNotEmpty() && relationType == RelationTypeEnum.MAIN }

    fun isDependentSelected() = dependents.any { it.selected }

    /**
     * Branches on the member's own selected flag, not on a dependent scan. When it is true, the
     * member's panelIds win even if a dependent is also flagged. Otherwise the first selected
     * dependent's panels are used, or an empty list if there is none.
     */
    val selectedPanels: List<Int>
        get() = when {
            selected -> panelIds
            else -> dependents.firstOrNull { it.selected }?.panelIds
        }.orEmpty()

    val selectedProviderTypes: List<BaseFilterModel>
        get() = when {
            selected -> providerTypes
            else -> dependents.firstOrNull { it.selected }?.providerTypes
        }.orEmpty()

    val selectCountryCode get() = dependents.firstOrNull { it.selected }?.countryCode.orDefault(countryCode)

    val selectedPolicyInternalId
        get() = dependents.firstOrNull { it.selected }?.selectedPolicyInternalId
            .orDefault(memberSelectedPolicyInternalId)

    /**
     * Email, phone and phone prefix must all be non-empty. When no contact matches, a fresh
     * ContactHolderModel() is tested instead.
     */
    fun hasContactData(): Boolean {
        val contact = memberSelectedContact()
        val hasEmail = contact.primaryEmail.isNotEmpty()
        val hasPhone = contact.mobilePhone.isNotEmpty()
        val hasPhonePrefix = contact.mobilePhonePrefix.isNotEmpty()
        return hasEmail && hasPhone && hasPhonePrefix
    }

    /**
     * Matching against selectedPolicyId means the chosen contact follows the selected dependent's
     * policy id when one is flagged.
     */
    fun memberSelectedContact(): ContactHolderModel = contacts.firstOrNull {
        it.companyPolicyId == selectedPolicyId
    } ?: ContactHolderModel()

    /**
     * Matches the stored text to enum names ignoring case; an empty or unknown value yields
     * LIVE_GREAT.
     */
    val ecardClassification2: ECardRankTypeV4 get() = ECardRankTypeV4.values().firstOrNull { it.name.equals(ecardClassification, true) }
        ?: ECardRankTypeV4.LIVE_GREAT
}
