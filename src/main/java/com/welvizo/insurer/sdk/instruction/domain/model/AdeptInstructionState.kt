/*
 * Outcome of an instruction fetch: loaded instructions, a failure with an optional cause, or an
 * OTP prompt message.
 */
package com.welvizo.insurer.sdk.instruction.domain.model

sealed class AdeptInstructionState {
    class Success(val data: List<InstructionModel>) : AdeptInstructionState()
    class Error(val throwable: Throwable?) : AdeptInstructionState()
    class RequireOTP(val message: String) : AdeptInstructionState()
}
