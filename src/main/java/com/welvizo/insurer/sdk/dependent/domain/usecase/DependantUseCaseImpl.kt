/*
 * Implements DependantUseCase by handing every call straight to the injected DependantRepository,
 * with no caching, mapping or error handling of its own, so results and failures come back exactly
 * as the repository gives them.
 */
package com.welvizo.insurer.sdk.dependent.domain.usecase

import com.welvizo.insurer.sdk.dashboard.domain.model.MobileDependantDetailModel
import com.welvizo.insurer.sdk.dependent.domain.model.AdeptDependantStatus
import com.welvizo.insurer.sdk.dependent.domain.model.DependentItemModel
import com.welvizo.insurer.sdk.dependent.domain.repository.DependantRepository
import javax.inject.Inject

class DependantUseCaseImpl @Inject constructor(private val dependantRepository: DependantRepository) :
    DependantUseCase {
    override fun getPolicyMemberId(): String = dependantRepository.getPolicyMemberId()

    /**
     * Bridges the naming gap: getDependantId here reads the repository's getDependentId.
     */
    override fun getDependantId(): Int = dependantRepository.getDependentId()
    override fun getDependentName(): String = dependantRepository.getDependentName()
    override fun getDependentEmail(): String = dependantRepository.getDependentEmail()


    override fun isDependentsAvailable(): Boolean =
        dependantRepository.isDependentsAvailable()

    override fun getSelectableDependents(): List<MobileDependantDetailModel>? =
        dependantRepository.getSelectableDependents()

    override suspend fun getDependents(): Result<AdeptDependantStatus> =
        dependantRepository.getDependents()

    /**
     * No declared return type; it is inferred from the repository as Result<AdeptDependantStatus>,
     * which matches the interface.
     */
    override suspend fun registerDependentEmail(model: DependentItemModel) =
        dependantRepository.registerDependentEmail(model)


}
