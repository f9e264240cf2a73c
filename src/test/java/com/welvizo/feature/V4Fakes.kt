package com.welvizo.feature

import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.membership.domain.model.MembershipModel
import com.da.nb2b.insurer.sdk.membership.domain.model.MembershipPolicyModel
import com.da.nb2b.insurer.sdk.membership.domain.model.UserHolderModel
import com.da.nb2b.insurer.sdk.policy.domain.model.CompanyPolicyModel
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureModel
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureType
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import kotlinx.coroutines.Dispatchers

/** View models run their background work on the caller's thread. */
val directDispatchers = CoroutinesDispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)

/**
 * Any storage method not overridden here goes to a proxy that answers null. The overrides keep the
 * holder and the OTP flag in fields, so a put is seen by the next get.
 */
class FakeStorage(
    var holder: UserHolderModel = UserHolderModel(username = "main", memberId = "M1", relation = "MAIN"),
    var otpValidated: Boolean = false,
) : Nb2bLocalStorage by fake() {
    override fun getUserHolderModel() = holder
    override fun putUserHolderModel(userHolderDataModel: UserHolderModel) {
        holder = userHolderDataModel
    }
    override fun isOTPValidated() = otpValidated
}

/**
 * companyName also fills companyId, externalId defaults to policyId, and active sets both
 * hasActivePlan and policyActive.
 */
fun companyPolicy(policyId: String, companyName: String = "Acme", externalId: String = policyId, active: Boolean = true, selected: Boolean = false) =
    CompanyPolicyModel(
        id = policyId, companyId = companyName, companyName = companyName, hasActivePlan = active,
        policyName = "Plan $policyId", policyId = policyId, policyExternalId = externalId,
        policyActive = active, memberId = "M1", relation = "MAIN", relationMemberId = "M1",
        relationMemberName = "Main", selected = selected, contactEmail = "", hotline = "",
        startDate = "2024-01-01", endDate = "2024-12-31", policyHolderId = "H1",
    )

/**
 * Each combined policy is copied by position into a MembershipPolicyModel; empty strings, empty
 * lists and null fill the remaining fields.
 */
fun membership(id: String, combined: List<CompanyPolicyModel>) = MembershipModel(
    id = id, fullName = "Member $id", gender = "", dateOfBirth = "", nationality = "",
    contactDetail = emptyList(), bankDetail = emptyList(), isPanelClaimNotificationDisabled = false,
    policies = combined.map {
        MembershipPolicyModel(
            it.policyActive, it.companyId, it.companyName, it.policyId, it.policyName, "", it.id,
            it.hasActivePlan, emptyList(), it.relation, it.relationMemberId, it.relationMemberName,
            "", "", "", it.startDate, it.endDate, null, it.policyHolderId,
        )
    },
    combinedPolicies = combined, nationalId = "", addressDetail = emptyList(),
)

/**
 * Every enabled flag is true, and id is the enum's ordinal, so each enum value gets its own id.
 */
fun feature(featureEnum: FeatureEnum) = FeatureModel(
    childEnabled = true, code = featureEnum.featureCode, displayName = featureEnum.name,
    displayOrder = featureEnum.displayOrder, id = featureEnum.ordinal, mainEnabled = true,
    parentEnabled = true, planSettingFeatureId = 0, platform = "mobile", spouseEnabled = true,
    type = FeatureType.FEATURE, featureEnum = featureEnum,
)
