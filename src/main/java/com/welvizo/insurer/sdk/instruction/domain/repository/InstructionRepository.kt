/*
 * Domain contract for loading instructions, which reports success, error or an OTP requirement as
 * a single state value.
 */
package com.welvizo.insurer.sdk.instruction.domain.repository

import com.welvizo.insurer.sdk.instruction.domain.model.AdeptInstructionState

interface InstructionRepository {
    suspend fun getInstructions(): AdeptInstructionState


}
