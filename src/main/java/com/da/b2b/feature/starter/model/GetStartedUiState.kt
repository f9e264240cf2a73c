/*
 * Outcomes the get-started screen observes after an NRIC lookup: loading, failure, no policy
 * found, a list of policies to choose from, or entry into the legacy flow (given the NRIC) or the
 * nb2b flow (given one policy), each with its login-flow flag.
 */
package com.da.b2b.feature.starter.model

import com.da.nb2b.insurer.sdk.jellyfish.domain.model.JellyfishPolicyModel

sealed class GetStartedUiState {
    object Loading : GetStartedUiState()
    class Error(val throwable: Throwable) : GetStartedUiState()
    object PolicyNricNotFound : GetStartedUiState()
    class MultiplePolicy(
        val policies: MutableList<JellyfishPolicyModel>,
        val isLoginFlow: Boolean
    ) : GetStartedUiState()

    class OpenLegacyNavigationFlow(
        val isLoginFlow: Boolean,
        val nric: String
    ) : GetStartedUiState()

    class OpenNb2bNavigationFlow(
        val isLoginFlow: Boolean,
        val policy: JellyfishPolicyModel
    ) : GetStartedUiState()
}
