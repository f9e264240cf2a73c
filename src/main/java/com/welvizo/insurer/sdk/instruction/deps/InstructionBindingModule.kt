/*
 * Dagger module that makes InstructionRepositoryImpl the object injected wherever
 * InstructionRepository is requested.
 */
package com.welvizo.insurer.sdk.instruction.deps

import com.welvizo.insurer.sdk.instruction.data.InstructionRepositoryImpl
import com.welvizo.insurer.sdk.instruction.domain.repository.InstructionRepository
import dagger.Binds
import dagger.Module

@Module
internal abstract class InstructionBindingModule {
    @Binds
    abstract fun bindsInstructionRepository(instructionRepositoryImpl: InstructionRepositoryImpl): InstructionRepository

}
