/*
 * Binds the member profile feature's interfaces to their implementations so clinic-side code can
 * inject them. Dagger resolves a request for the profile use case to MemberProfileUseCaseImpl and
 * a request for the repository to MemberProfileRepositoryImpl. A request for the response mapper
 * resolves to GetMemberProfileMapper. Each implementation must itself be obtainable from the
 * graph.
 */
package com.welvizo.insurer.sdk.clinics.deps

import com.welvizo.insurer.sdk.profile.data.mapper.GetMemberProfileMapper
import com.welvizo.insurer.sdk.profile.data.network.model.response.ProfileMemberApiResponseData
import com.welvizo.insurer.sdk.profile.data.repository.MemberProfileRepositoryImpl
import com.welvizo.insurer.sdk.profile.domain.model.MemberProfileModel
import com.welvizo.insurer.sdk.profile.domain.repository.MemberProfileRepository
import com.welvizo.insurer.sdk.profile.domain.usecase.MemberProfileUseCase
import com.welvizo.insurer.sdk.profile.domain.usecase.MemberProfileUseCaseImpl
import com.welvizo.lib.core.base.Mapper

import dagger.Binds
import dagger.Module

@Module
internal abstract class ProfileMemberBindingModule {

    /**
     * The mapper is keyed by its exact type arguments, from ProfileMemberApiResponseData to
     * MemberProfileModel.
     */
    @Binds
    abstract fun bindsProfileMemberResponseMapper(
        getMemberResponseProfileMapper: GetMemberProfileMapper
    ): Mapper<ProfileMemberApiResponseData, MemberProfileModel>

    /**
     * Binds the profile repository interface to its implementation.
     */
    @Binds
    abstract fun bindProfileMemberRepository(
        profileRepositoryImpl: MemberProfileRepositoryImpl
    ): MemberProfileRepository

    /**
     * Binds the profile use case interface to its implementation.
     */
    @Binds
    abstract fun bindProfileMemberUseCase(
        useCaseImpl: MemberProfileUseCaseImpl
    ): MemberProfileUseCase

}
