/*
 * Supplies InstructionService to Dagger by having the Retrofit instance marked with
 * BaseApiRetrofitQualifier generate its implementation.
 */
package com.welvizo.insurer.sdk.instruction.deps

import com.welvizo.insurer.sdk.instruction.data.network.InstructionService
import com.welvizo.lib.core.deps.BaseApiRetrofitQualifier
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal object InstructionProviderModule {
    @Provides
    fun providesInstructionService(
        @BaseApiRetrofitQualifier retrofit: Retrofit
    ): InstructionService {
        // The method has no scope annotation, so each injection gets a newly created proxy.
        return retrofit.create(InstructionService::class.java)
    }
}
