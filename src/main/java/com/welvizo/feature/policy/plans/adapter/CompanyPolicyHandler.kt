/*
 * Callback that receives the policy row a user tapped.
 */
package com.welvizo.feature.policy.plans.adapter

import com.da.nb2b.insurer.sdk.policy.domain.model.CompanyPolicyModel

fun interface CompanyPolicyHandler {
    fun onCompanyPolicyClicked(model: CompanyPolicyModel)
}
