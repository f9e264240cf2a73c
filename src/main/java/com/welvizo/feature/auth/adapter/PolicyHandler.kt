/*
 * Callbacks the policy view holders invoke with the tapped row's model, one per model type.
 */
package com.welvizo.feature.auth.adapter

import com.welvizo.insurer.sdk.auth.domain.model.MemberPolicyDetailModel
import com.welvizo.insurer.sdk.auth.domain.model.PolicyHolderModel

interface PolicyHandler {
    fun onPolicyClicked(model: PolicyHolderModel)

    fun onMemberPolicyDetailClicked(model: MemberPolicyDetailModel)
}
