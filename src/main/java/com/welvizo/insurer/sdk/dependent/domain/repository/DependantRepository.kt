/*
 * Contract for the dependant data source: two suspending calls fetch dependants or register a
 * dependant's email and return a Result, while the other methods answer synchronously.
 */
package com.welvizo.insurer.sdk.dependent.domain.repository

import com.welvizo.insurer.sdk.dashboard.domain.model.MobileDependantDetailModel
import com.welvizo.insurer.sdk.dependent.domain.model.AdeptDependantStatus
import com.welvizo.insurer.sdk.dependent.domain.model.DependentItemModel

interface DependantRepository {
    suspend fun getDependents(): Result<AdeptDependantStatus>
    fun isDependentsAvailable(): Boolean
    /**
     * Nullable, so callers must treat null apart from an empty list.
     */
    fun getSelectableDependents(): List<MobileDependantDetailModel>?
    fun getPolicyMemberId(): String
    fun getDependentId(): Int
    fun getDependentName(): String
    fun getDependentEmail(): String
    suspend fun registerDependentEmail(model: DependentItemModel): Result<AdeptDependantStatus>
}
