/*
 * Holds the states of the dependent feature flow. It can be loading, or failed with the cause and
 * an optional retry callback. It can also name where to go next: the dashboard, a specific
 * feature, or plan selection for a feature with its candidate plans.
 */
package com.welvizo.feature.membership.dependent.model

import com.da.nb2b.insurer.sdk.policy.domain.model.CompanyPolicyModel
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum

sealed class DependentFeatureUiState {

    internal object OpenDashboard : DependentFeatureUiState()

    internal class OpenFeature(val feature: FeatureEnum) : DependentFeatureUiState()

    /**
     * Keeps the target feature next to the plans so the feature can still be opened once a plan is
     * picked.
     */
    internal class OpenSelectPlan(val plans: List<CompanyPolicyModel>, val feature: FeatureEnum) : DependentFeatureUiState()

    internal object Loading : DependentFeatureUiState()

    internal class Error(val throwable: Throwable, val retryAction: (() -> Unit)? = null) : DependentFeatureUiState()
}
