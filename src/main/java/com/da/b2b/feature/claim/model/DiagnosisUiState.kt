/*
 * Diagnosis lookup state: loading, the loaded diagnosis models, or a failure holding the throwable
 * and an optional retry callback.
 */
package com.da.b2b.feature.claim.model

import com.da.nb2b.insurer.sdk.claim.domain.model.DiagnosisModel

sealed class DiagnosisUiState {
    object Loading : DiagnosisUiState()
    class Content(val diagnosisModels: List<DiagnosisModel>) : DiagnosisUiState()
    class Error(
        val throwable: Throwable,
        val onRetryAction: (() -> Unit)? = null,
    ) : DiagnosisUiState()
}
