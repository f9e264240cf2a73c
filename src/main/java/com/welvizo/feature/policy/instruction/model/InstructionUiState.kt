/*
 * Describes the instruction screen as loading, a list of instructions, or a failure with its cause
 * and an optional retry callback.
 */
package com.welvizo.feature.policy.instruction.model

import com.da.nb2b.insurer.sdk.policy.domain.model.InstructionModel

sealed class InstructionUiState {

    object Loading : InstructionUiState()

    class Content(val instructions: List<InstructionModel>) : InstructionUiState()

    class Error(val throwable: Throwable, val onRetryAction: (() -> Unit)? = null) :
        InstructionUiState()

}
