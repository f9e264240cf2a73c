/*
 * Reads the stored user holder to get the member's selected policy id. When a tenant is also
 * stored, it first points the network config and the shared insurer model at that tenant, then
 * returns the id.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.impl

import com.welvizo.insurer.sdk.model.InsurerModel
import com.da.nb2b.insurer.sdk.config.Nb2bNetworkConfig
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.membership.domain.model.UserHolderModel
import com.da.nb2b.insurer.sdk.membership.domain.usecase.GetSelectedPolicyUseCase
import javax.inject.Inject

class GetSelectedPolicyUseCaseImpl @Inject constructor(
    private val localStorage: Nb2bLocalStorage,
    val insurerModel: InsurerModel,
    private val nb2bNetworkConfig : Nb2bNetworkConfig
) : GetSelectedPolicyUseCase {
    override suspend fun invoke(): Result<String> {
        val userHolderModel: UserHolderModel = localStorage.getUserHolderModel()
        val memberSelectedPolicyId = userHolderModel.memberSelectedPolicyId
        val tenantID = userHolderModel.tenantID
        // Both values must be non-empty. For example, policy "p1" with an empty tenant leaves the
        // config and insurer code untouched, yet "p1" is still returned.
        if (memberSelectedPolicyId.isNotEmpty() && tenantID.isNotEmpty()) {
            nb2bNetworkConfig.tenantID = tenantID
            insurerModel.insurerCode = tenantID
        }
        // This always succeeds, even with an empty id, so callers detect "no selection" from the
        // returned string.
        return Result.success(memberSelectedPolicyId)
    }
}
