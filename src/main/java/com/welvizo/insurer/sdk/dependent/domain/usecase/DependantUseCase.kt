/*
 * Use-case contract that mirrors DependantRepository method for method, so callers depend on this
 * layer rather than on the repository directly.
 */
package com.welvizo.insurer.sdk.dependent.domain.usecase

import com.welvizo.insurer.sdk.dashboard.domain.model.MobileDependantDetailModel
import com.welvizo.insurer.sdk.dependent.domain.model.AdeptDependantStatus
import com.welvizo.insurer.sdk.dependent.domain.model.DependentItemModel

interface DependantUseCase {
    suspend fun getDependents(): Result<AdeptDependantStatus>
    fun isDependentsAvailable(): Boolean
    fun getSelectableDependents(): List<MobileDependantDetailModel>?
    fun getPolicyMemberId(): String
    /**
     * Spelled Dependant here but Dependent in the repository; DependantUseCaseImpl maps one to the
     * other.
     */
    fun getDependantId(): Int
    fun getDependentName(): String
    fun getDependentEmail(): String
    suspend fun registerDependentEmail(model: DependentItemModel): Result<AdeptDependantStatus>
}
