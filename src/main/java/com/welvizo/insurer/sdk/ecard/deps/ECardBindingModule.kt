/*
 * Dagger bindings that let the e-card use case, repository and response mapper be injected through
 * their interfaces, with the implementation classes supplying each one.
 */
package com.welvizo.insurer.sdk.ecard.deps

import com.welvizo.insurer.sdk.ecard.data.mapper.ECardDetailResponseMapper
import com.welvizo.insurer.sdk.ecard.data.network.model.response.ECardData
import com.welvizo.insurer.sdk.ecard.data.repository.ECardRepositoryImpl
import com.welvizo.insurer.sdk.ecard.domain.model.ECardDetailModel
import com.welvizo.insurer.sdk.ecard.domain.repository.ECardRepository
import com.welvizo.insurer.sdk.ecard.domain.usecase.ECardUseCase
import com.welvizo.insurer.sdk.ecard.domain.usecase.ECardUseCaseImpl
import com.welvizo.lib.core.base.Mapper

import dagger.Binds
import dagger.Module

@Module
internal abstract class ECardBindingModule {
    @Binds
    abstract fun bindProfileMemberUseCase(useCaseImpl: ECardUseCaseImpl): ECardUseCase
    /**
     * Any injection point asking for ECardRepository receives ECardRepositoryImpl.
     */
    @Binds
    abstract fun bindProfileMemberRepository(profileRepositoryImpl: ECardRepositoryImpl): ECardRepository

    /**
     * ECardRepositoryImpl asks for a Mapper<ECardData, ECardDetailModel>, and this binding
     * resolves it to ECardDetailResponseMapper.
     */
    @Binds
    abstract fun bindsProfileMemberResponseMapper(eCardDetailResponseMapper: ECardDetailResponseMapper): Mapper<ECardData, ECardDetailModel>
}
