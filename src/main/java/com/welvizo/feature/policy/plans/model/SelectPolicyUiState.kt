/*
 * States for the policy selection screen: loading, an error with an optional retry action, the
 * rows to display, or navigation to a feature screen or the dashboard.
 */
package com.welvizo.feature.policy.plans.model

import com.welvizo.lib.core.base.BaseModel
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum

sealed class SelectPolicyUiState {
    object Loading : SelectPolicyUiState()

    class Error(
        val throwable: Throwable,
        val onRetryAction: (() -> Unit)? = null
    ) : SelectPolicyUiState()

    class Content(
        val companyPolicyModels: List<BaseModel>
    ) : SelectPolicyUiState()

    class OpenFeatureScreen(val feature: FeatureEnum) : SelectPolicyUiState()
    object OpenDashboard : SelectPolicyUiState()
}
