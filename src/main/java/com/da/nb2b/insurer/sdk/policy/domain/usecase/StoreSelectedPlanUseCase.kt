/*
 * Contract for storing a chosen company policy; synchronous, returns nothing.
 */
package com.da.nb2b.insurer.sdk.policy.domain.usecase

import com.da.nb2b.insurer.sdk.policy.domain.model.CompanyPolicyModel

interface StoreSelectedPlanUseCase {

    operator fun invoke(companyPolicyModel: CompanyPolicyModel)
}
