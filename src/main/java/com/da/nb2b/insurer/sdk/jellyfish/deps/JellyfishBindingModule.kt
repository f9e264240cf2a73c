/*
 * Tells Dagger which implementation to inject for the jellyfish repository and the four use case
 * interfaces. Each @Binds maps its return interface to the class named in its parameter, so Dagger
 * must be able to build that class from the graph. The bindings apply only in a component that
 * includes this module.
 */
package com.da.nb2b.insurer.sdk.jellyfish.deps

import com.da.nb2b.insurer.sdk.jellyfish.data.JellyfishRepositoryImpl
import com.da.nb2b.insurer.sdk.jellyfish.domain.repository.JellyfishRepository
import com.da.nb2b.insurer.sdk.jellyfish.domain.usecase.GetMigratedClaimByNricUseCase
import com.da.nb2b.insurer.sdk.jellyfish.domain.usecase.GetMigratedClaimByNricUseCaseImpl
import com.da.nb2b.insurer.sdk.jellyfish.domain.usecase.MigrateUserLoginDataUseCase
import com.da.nb2b.insurer.sdk.jellyfish.domain.usecase.MigrateUserLoginDataUseCaseImpl
import com.da.nb2b.insurer.sdk.jellyfish.domain.usecase.ValidateMemberByNricAndDobUseCase
import com.da.nb2b.insurer.sdk.jellyfish.domain.usecase.ValidateMemberByNricAndDobUseCaseImpl
import com.da.nb2b.insurer.sdk.jellyfish.domain.usecase.ValidateMemberByNricUseCase
import com.da.nb2b.insurer.sdk.jellyfish.domain.usecase.ValidateMemberByNricUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class JellyfishBindingModule {

    @Binds
    abstract fun bindJellyfishRepository(repositoryImpl: JellyfishRepositoryImpl): JellyfishRepository

    @Binds
    abstract fun bindSearchPolicyByNricUseCase(useCaseImpl: ValidateMemberByNricAndDobUseCaseImpl): ValidateMemberByNricAndDobUseCase

    @Binds
    abstract fun bindMigrateUserLoginDataUseCase(useCaseImpl: MigrateUserLoginDataUseCaseImpl): MigrateUserLoginDataUseCase

    @Binds
    abstract fun bindGetMigratedClaimByNricUseCase(useCaseImpl: GetMigratedClaimByNricUseCaseImpl): GetMigratedClaimByNricUseCase

    @Binds
    abstract fun bindValidateMemberByNricUseCase(useCaseImpl: ValidateMemberByNricUseCaseImpl): ValidateMemberByNricUseCase
}
