/*
 * Declares suspend data access for NRIC checks, member validation, user migration and claim
 * retrieval. Most methods wrap outcomes in BaseStateResult with a Throwable error, but
 * getListOfClaims and getClaimDetail return models directly and carry no error value, so callers
 * such as GetMigratedClaimByNricUseCaseImpl wrap them in try/catch.
 */
package com.da.nb2b.insurer.sdk.jellyfish.domain.repository

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.jellyfish.domain.model.JellyfishClaimModel
import com.da.nb2b.insurer.sdk.jellyfish.domain.model.JellyfishPolicyModel

interface JellyfishRepository {
    suspend fun checkNric(nric: String): BaseStateResult<List<JellyfishPolicyModel>, Throwable>
    suspend fun validateMember(nric: String, dob: String): BaseStateResult<List<JellyfishPolicyModel>, Throwable>
    suspend fun migrateUser(username: String, password: String, nric: String): BaseStateResult<Boolean, Throwable>
    suspend fun getMigratedClaims(nric: String? = null, memberId: String? = null): BaseStateResult<List<JellyfishClaimModel>, Throwable>
    suspend fun getListOfClaims(nric: String? = null, memberType: String? = null): List<JellyfishClaimModel>
    suspend fun getClaimDetail(nric: String, claimId: String, isPanelClaim: Boolean, isInpatient: Boolean): JellyfishClaimModel
}
