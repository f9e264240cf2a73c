package com.welvizo.feature.policy.dashboard.model

import com.welvizo.lib.core.base.BaseModel
import com.da.nb2b.insurer.sdk.policy.domain.model.CompanyPolicyModel

sealed class PolicyUiState {
    object Loading : PolicyUiState()

    /**
     * The member has no policy at all.
     */
    object NoPolicy : PolicyUiState()

    /**
     * No policy is selected yet; policyModels lists each company name followed by its policies.
     */
    class SelectPolicy(val policyModels: List<BaseModel>) : PolicyUiState()

    class SelectedPolicy(val policyModel: CompanyPolicyModel) : PolicyUiState()

    /**
     * The selected policy is outside its active period.
     */
    class InActivePolicy(val policyModel: CompanyPolicyModel) : PolicyUiState()
}
