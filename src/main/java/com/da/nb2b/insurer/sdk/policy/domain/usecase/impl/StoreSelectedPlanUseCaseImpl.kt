/*
 * Records a chosen company policy as the active plan in local storage. The insurer contact fields
 * are overwritten first, then the stored user record is copied. If the policy belongs to the user,
 * the user's selected-policy fields are filled and all dependents are deselected. Otherwise each
 * dependent whose memberId matches gets the policy fields and is selected, while the user and the
 * other dependents are deselected. If the id matches neither the user nor any dependent, everyone
 * ends up deselected.
 */
package com.da.nb2b.insurer.sdk.policy.domain.usecase.impl

import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.membership.domain.model.DependentHolderModel
import com.da.nb2b.insurer.sdk.membership.domain.model.InsurerHolderModel
import com.da.nb2b.insurer.sdk.membership.domain.model.UserHolderModel
import com.da.nb2b.insurer.sdk.policy.domain.model.CompanyPolicyModel
import com.da.nb2b.insurer.sdk.policy.domain.usecase.StoreSelectedPlanUseCase
import javax.inject.Inject

class StoreSelectedPlanUseCaseImpl @Inject constructor(
	private val localStorage: Nb2bLocalStorage,
) : StoreSelectedPlanUseCase {
	override fun invoke(companyPolicyModel: CompanyPolicyModel) {
		val userHolderModel = localStorage.getUserHolderModel()
		// Runs before the branch, so the contact email and hotline are replaced whichever member
		// owns the policy; empty values here make GetInsurerContactUseCaseImpl fall back to the
		// injected insurer model.
		storeInsurerData(companyPolicyModel)
		// Update the user's policy info if the selected member is the user.
		if (companyPolicyModel.memberId == userHolderModel.memberId) {
			val relation = companyPolicyModel.relation
			val relationMemberId = companyPolicyModel.relationMemberId
			val relationMemberName = companyPolicyModel.relationMemberName
			val companyId = companyPolicyModel.companyId
			val policyId = companyPolicyModel.policyId
			val policyName = companyPolicyModel.policyName
			val companyName = companyPolicyModel.companyName
			val policyExternalId = companyPolicyModel.policyExternalId
			val policyHolderId = companyPolicyModel.policyHolderId
			val cppId = companyPolicyModel.id

			// Update all dependent isSelected
			val dependentsGlobal = userHolderModel.dependents.map { it.copy(selected = false) }

			// Only these fields change; other stored user fields, such as memberId, are kept from
			// the stored record.
			val userInfo = userHolderModel.copy(
				memberSelectedPolicyInternalId = cppId,
				memberSelectedPolicyId = policyId,
				policyHolderId = policyHolderId,
				memberSelectedPolicyName = policyName,
				memberPolicyExternalId = policyExternalId,
				memberSelectedCompanyId = companyId,
				memberSelectedCompanyName = companyName,
				relation = relation,
				relationMemberId = relationMemberId,
				relationMemberName = relationMemberName,
				selected = true,
				dependents = dependentsGlobal,
			)
			localStorage.putUserHolderModel(userInfo)
			// Returning here skips the dependent branch below, which would otherwise deselect the
			// user again.
			return
		}

		// Change the user isSelected to false, set the new relation of dependent and corresponded user info..
		val dependentsGlobal = userHolderModel.dependents.map { dependentModel ->
			when (companyPolicyModel.memberId == dependentModel.memberId) {
				true -> {
					val relation = companyPolicyModel.relation
					val relationMemberName = companyPolicyModel.relationMemberName
					val relationMemberId = companyPolicyModel.relationMemberId
					val companyId = companyPolicyModel.companyId
					val companyName = companyPolicyModel.companyName
					val policyId = companyPolicyModel.policyId
					val policyName = companyPolicyModel.policyName

					// Unlike the user branch, policyHolderId is not copied onto the dependent.
					val dependentUpdate = dependentModel.copy(
						relation = relation,
						relationMemberId = relationMemberId,
						relationMemberName = relationMemberName,
						selectedCompanyId = companyId,
						selectedCompanyName = companyName,
						selectedPolicyInternalId = companyPolicyModel.id,
						selectedPolicyId = policyId,
						selectedPolicyName = policyName,
						selectedPolicyExternalId = companyPolicyModel.policyExternalId,
						selected = true,
					)
					dependentUpdate

				}
				false -> {
					// Update all add dependent isSelected to false
					dependentModel.copy(selected = false)
				}
			}
		}

		// The user's own selected-policy fields keep their stored values; only the selected flag
		// and the dependents list change.
		val userInfo = userHolderModel.copy(
			selected = false,
			dependents = dependentsGlobal,
		)
		localStorage.putUserHolderModel(userInfo)
	}

	private fun storeInsurerData(companyPolicyModel: CompanyPolicyModel) {
		// Copying the stored record keeps the other insurer fields as they were, and only email
		// and hotline are replaced.
		val insurerHolderModel = localStorage.getInsurerHolderModel().copy(
			contactEmail = companyPolicyModel.contactEmail,
			hotline = companyPolicyModel.hotline,
		)
		localStorage.putInsurerHolderModel(
			insurerHolderModel,
		)
	}
}
