/*
 * Builds a MembershipModel from a MembershipDataModel. map converts the policy list first, because
 * the contact details, the combined policies and their selection all read from the converted
 * policies. Each policy's plans are converted before the policy itself so that its hasActivePlan
 * flag can be derived. The converted policies are then turned into CompanyPolicyModel entries,
 * whose end date may be cut short by an employment history. Local storage is read for the selected
 * policy ids each time a policy or detail is checked, so the result depends on what storage holds
 * while map runs.
 */
package com.da.nb2b.insurer.sdk.membership.data.mapper

import com.welvizo.lib.core.utils.isSingleElement
import com.welvizo.lib.core.utils.orDefault
import com.welvizo.lib.core.utils.DEFAULT_DATE_NUMBER_FORMAT
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.membership.data.model.AddressDataModel
import com.da.nb2b.insurer.sdk.membership.data.model.BankDetailDataModel
import com.da.nb2b.insurer.sdk.membership.data.model.MembershipDataModel
import com.da.nb2b.insurer.sdk.membership.data.model.MembershipPlanDataModel
import com.da.nb2b.insurer.sdk.membership.data.model.MembershipPolicyDataModel
import com.da.nb2b.insurer.sdk.membership.domain.model.AddressModel
import com.da.nb2b.insurer.sdk.membership.domain.model.EmploymentHistory
import com.da.nb2b.insurer.sdk.membership.domain.model.MemberBankDetailModel
import com.da.nb2b.insurer.sdk.membership.domain.model.MembershipModel
import com.da.nb2b.insurer.sdk.membership.domain.model.MembershipPlanModel
import com.da.nb2b.insurer.sdk.membership.domain.model.MembershipPolicyModel
import com.da.nb2b.insurer.sdk.policy.domain.model.CompanyPolicyModel
import java.time.LocalDate
import javax.inject.Inject

class MembershipDataMapper @Inject constructor(
    private val localStorage: Nb2bLocalStorage,
    private val contactDataMapper: ContactDataMapper,
) {

    fun map(input: MembershipDataModel) = with(input) {
        // This local policies shadows the nullable input list inside with, so every later
        // reference in this block sees the converted domain list.
        val policies = policies.orEmpty().toDomainModel()
        MembershipModel(
            id = id,
            dateOfBirth = dateOfBirth.orEmpty(),
            fullName = fullName.orEmpty(),
            gender = gender.orEmpty(),
            nationality = nationality.orEmpty(),
            contactDetail = contactDetails.orEmpty().map { contactModel ->
                val isCompanyId = policies.firstOrNull { contactModel.memberPolicyId == it.id }?.companyPolicyId
                // Links a contact to the first converted policy whose id equals the contact's
                // memberPolicyId and copies that policy's companyPolicyId; with no match the value
                // becomes an empty string.
                contactDataMapper.map(contactModel).copy(companyPolicyId = isCompanyId.orEmpty())
            },
            bankDetail = bankDetails.orEmpty().map { it.toDomainModel() },
            isPanelClaimNotificationDisabled = details.orEmpty().firstOrNull {
                // The first detail whose memberPolicyId equals the stored
                // memberSelectedPolicyInternalId decides the flag. If no detail matches, or the
                // matching detail has a null flag, the result is true. Storage is read once for
                // each detail tested.
                it.memberPolicyId == localStorage.getUserHolderModel().memberSelectedPolicyInternalId
            }?.panelClaimNotificationDisable ?: true,
            policies = policies,
            combinedPolicies = toCombinedPolicies(policies, input.id),
            nationalId = nationalId.orEmpty(),
            addressDetail = addressDetails.orEmpty().map { it.toDomainModel() }
        )
    }

    private fun BankDetailDataModel.toDomainModel() = MemberBankDetailModel(
        bankCode = bankCode.orEmpty(),
        bankName = bankName.orEmpty(),
        branchCode = branchCode.orEmpty(),
        accountNo = accountNo.orEmpty(),
        accountName = accountName.orEmpty(),
        memberPolicyId = memberPolicyId.orEmpty()
    )

    /**
     * The data field postCode is mapped to postalCode here.
     */
    private fun AddressDataModel.toDomainModel() = AddressModel(
        id = id.orEmpty(),
        memberPolicyId = memberPolicyId.orEmpty(),
        buildingName = buildingName.orEmpty(),
        postalCode = postCode.orEmpty(),
        unitNo = unitNo.orEmpty(),
        roadName = roadName.orEmpty(),
        blockName = blockName.orEmpty(),
        countryCode = countryCode.orEmpty(),
    )

    private fun List<MembershipPolicyDataModel>.toDomainModel(): List<MembershipPolicyModel> {
        return this.map { policy ->

            val domainPlans = policy.plans.orEmpty().toDomainModels()

            // A policy is active only if its active flag passes orDefault() and its status equals
            // MEMBER_PLAN_ACTIVE_STATUS ignoring case, so status "ACTIVE" matches, while with
            // status "inactive" the policy is inactive whatever the flag. hasActivePlan is false
            // when a policy has no plans. Of its employment histories, only the one with the
            // greatest fromDate is kept, compared as plain strings with null treated as empty;
            // ties keep the first, and no histories gives null.
            MembershipPolicyModel(
                active = policy.active.orDefault() && policy.status.orEmpty().equals(
                    MEMBER_PLAN_ACTIVE_STATUS,
                    ignoreCase = true
                ),
                companyId = policy.companyId.orEmpty(),
                companyName = policy.companyName.orEmpty(),
                companyPolicyId = policy.companyPolicyId.orEmpty(),
                companyPolicyName = policy.companyPolicyName.orEmpty(),
                insuranceReference = policy.insuranceReference.orEmpty(),
                id = policy.id,
                hasActivePlan = domainPlans.any { plan -> plan.isActive },
                plans = domainPlans,
                relation = policy.relation.orEmpty(),
                relationMemberId = policy.relationMemberId.orEmpty(),
                relationMemberName = policy.relationMemberName.orEmpty(),
                updateDateTime = policy.updateDateTime.orEmpty(),
                contactEmail = policy.contactEmail.orEmpty(),
                hotline = policy.hotline.orEmpty(),
                startDate = policy.startDate.orEmpty(),
                endDate = policy.endDate.orEmpty(),
                employmentHistory = policy.employmentHistories.orEmpty().maxByOrNull { it.fromDate.orEmpty() }
                    ?.let { employmentHistoryDataModel ->
                        EmploymentHistory(
                            extensionDate = employmentHistoryDataModel.extensionDate.orEmpty(),
                            fromDate = employmentHistoryDataModel.fromDate.orEmpty(),
                            id = employmentHistoryDataModel.id.orEmpty(),
                            memberPolicyId = employmentHistoryDataModel.memberPolicyId.orEmpty(),
                            toDate = employmentHistoryDataModel.toDate.orEmpty()
                        )
                    },
                policyHolderId = policy.policyHolderId.orEmpty()
            )
        }
    }

    private fun List<MembershipPlanDataModel>.toDomainModels(): List<MembershipPlanModel> {
        // A plan counts as active when its status matches MEMBER_PLAN_ACTIVE_STATUS ignoring case;
        // a null status becomes an empty string and so is inactive.
        return this.map { it ->
            MembershipPlanModel(
                endDate = it.endDate.orEmpty(),
                id = it.id,
                memberPolicyId = it.memberPolicyId.orEmpty(),
                planId = it.planId.orEmpty(),
                planName = it.planName.orEmpty(),
                planExternalId = it.planExternalId.orEmpty(),
                remark = it.remark.orEmpty(),
                startDate = it.startDate.orEmpty(),
                isActive = it.status.orEmpty().equals(MEMBER_PLAN_ACTIVE_STATUS, ignoreCase = true)
            )
        }
    }

    private fun toCombinedPolicies(
        policies: List<MembershipPolicyModel>,
        memberId: String
    ): List<CompanyPolicyModel> {
        // Each converted policy becomes one CompanyPolicyModel in the same order, and all of them
        // carry the given memberId. A policy is marked selected when isSingleElement holds for the
        // whole list or when its companyPolicyId matches the stored selectedPolicyId.
        return policies.map {
            CompanyPolicyModel(
                policyActive = it.active,
                companyId = it.companyId,
                companyName = it.companyName,
                hasActivePlan = it.hasActivePlan,
                policyId = it.companyPolicyId,
                policyName = it.companyPolicyName,
                policyExternalId = it.insuranceReference,
                id = it.id,
                memberId = memberId,
                relation = it.relation,
                relationMemberId = it.relationMemberId,
                relationMemberName = it.relationMemberName,
                selected = policies.isSingleElement() || isSelectedPolicy(it.companyPolicyId),
                contactEmail = it.contactEmail,
                hotline = it.hotline,
                startDate = it.startDate,
                endDate = when (val employmentHistory = it.employmentHistory) {
                    // Without an employment history, the policy's own end date is used unchanged.
                    null -> it.endDate
                    else -> {
                        // The history's toDate replaces endDate only when it is non-empty and
                        // strictly earlier. An empty endDate is kept as is. LocalDate.parse throws
                        // when a non-empty date doesn't match DEFAULT_DATE_NUMBER_FORMAT.
                        val hasValidHistory = employmentHistory.toDate.isNotEmpty()
                                && it.endDate.isNotEmpty()
                                && LocalDate.parse(employmentHistory.toDate, DEFAULT_DATE_NUMBER_FORMAT)
                            .isBefore(LocalDate.parse(it.endDate, DEFAULT_DATE_NUMBER_FORMAT))
                        // For example, a toDate one day before endDate yields the toDate, while a
                        // toDate equal to endDate fails isBefore and keeps endDate.
                        when {
                            hasValidHistory -> employmentHistory.toDate.ifEmpty { it.endDate }
                            else -> it.endDate
                        }
                    }
                },
                policyHolderId = it.policyHolderId
            )
        }
    }

    /**
     * Reads storage on every call, so each policy is compared against the value stored at that
     * moment.
     */
    private fun isSelectedPolicy(companyPolicyId: String?) =
        companyPolicyId == localStorage.getUserHolderModel().selectedPolicyId

    companion object {
        /**
         * Shared by the policy status check and the plan status check; both compare ignoring case.
         */
        const val MEMBER_PLAN_ACTIVE_STATUS = "active"
    }

}
