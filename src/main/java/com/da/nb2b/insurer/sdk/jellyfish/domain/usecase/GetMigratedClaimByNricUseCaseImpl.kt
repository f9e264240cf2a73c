/*
 * Loads claims for the NRIC selected in local storage and picks the repository call by insurer
 * code. For one insurer code it calls getListOfClaims with the selected relation's name and wraps
 * the plain list itself. Otherwise it returns getMigratedClaims' own result.
 */
package com.da.nb2b.insurer.sdk.jellyfish.domain.usecase

import com.welvizo.insurer.sdk.model.InsurerModel
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.jellyfish.domain.model.JellyfishClaimModel
import com.da.nb2b.insurer.sdk.jellyfish.domain.repository.JellyfishRepository
import javax.inject.Inject

class GetMigratedClaimByNricUseCaseImpl @Inject constructor(
    private val repository: JellyfishRepository,
    private val nb2bLocalStorage: Nb2bLocalStorage,
    private val insurerModel: InsurerModel,
) : GetMigratedClaimByNricUseCase {

    override suspend fun invoke(): BaseStateResult<List<JellyfishClaimModel>, Throwable> =
        if (insurerModel.insurerCode.equals("dacareadept", ignoreCase = true)) {
            try {
                val userHolderModel = nb2bLocalStorage.getUserHolderModel()
                val response = repository.getListOfClaims(
                    userHolderModel.selectedNRIC,
                    userHolderModel.selectedRelation.name
                )

                BaseStateResult.Success(response)
            } catch (e: Exception) {
                e.printStackTrace()
                BaseStateResult.Error(e)
            }
        } else {
            // Only the NRIC is passed, so memberId keeps its null default, and exceptions here are
            // not caught.
            repository.getMigratedClaims(nb2bLocalStorage.getUserHolderModel().selectedNRIC)
        }
}
