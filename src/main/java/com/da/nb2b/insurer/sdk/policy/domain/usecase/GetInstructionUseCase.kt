/*
 * Contract for fetching the instruction list as a success or error result.
 */
package com.da.nb2b.insurer.sdk.policy.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.policy.domain.model.InstructionModel

interface GetInstructionUseCase {
    suspend operator fun invoke(): BaseStateResult<List<InstructionModel>, Throwable>
}
