/*
 * Resolves the support phone and email on every access by reading storage again, so contact values
 * saved when a plan is selected apply at once; an empty stored value falls back to the injected
 * insurer model, chosen by the user's ecardClassification2.
 */
package com.da.nb2b.insurer.sdk.policy.domain.usecase.impl

import com.welvizo.insurer.sdk.model.InsurerModel
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.policy.domain.model.ECardRankTypeV4
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetInsurerContactUseCase
import javax.inject.Inject

class GetInsurerContactUseCaseImpl @Inject constructor(
	private val localStorage: Nb2bLocalStorage,
	private val insurerModel: InsurerModel
) : GetInsurerContactUseCase {

	override val supportPhoneNumber: String get() {
		val insurerModel = localStorage.getInsurerHolderModel()
		val userInfo = localStorage.getUserHolderModel()

		// The local insurerModel shadows the injected one, hence this.insurerModel below; e.g. an
		// empty hotline with GREAT_LIFE gives insurerSecondaryPhone, and any other classification
		// gives insurerContactPhone.
		return insurerModel.hotline.takeIf { it.isNotEmpty() }
			?: when (userInfo.ecardClassification2) {
				ECardRankTypeV4.GREAT_LIFE -> this.insurerModel.insurerSecondaryPhone
				else -> this.insurerModel.insurerContactPhone
			}
	}

	override val supportContactEmail: String get() {
		val insurerModel = localStorage.getInsurerHolderModel()
		val userInfo = localStorage.getUserHolderModel()

		return insurerModel.contactEmail.takeIf { it.isNotEmpty() }
			?: when (userInfo.ecardClassification2) {
				ECardRankTypeV4.GREAT_LIFE -> this.insurerModel.insurerSecondaryEmail
				else -> this.insurerModel.insurerContactEmail
			}
	}
}
