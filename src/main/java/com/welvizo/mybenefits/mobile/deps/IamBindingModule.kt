/*
 * Tells the dependency graph which class to hand out for two repository interfaces and three
 * sign-in and password use cases. Each @Binds method maps an interface to an implementation that
 * Dagger can construct itself. Because the module is internal, it is visible only within its own
 * Kotlin module.
 */
package com.welvizo.mybenefits.mobile.deps

import com.da.nb2b.insurer.sdk.iam.data.BrokerRepositoryImpl
import com.da.nb2b.insurer.sdk.iam.data.IamRepositoryImpl
import com.da.nb2b.insurer.sdk.iam.domain.repository.BrokerRepository
import com.da.nb2b.insurer.sdk.iam.domain.repository.IamRepository
import com.da.nb2b.insurer.sdk.iam.domain.usecase.AuthUseCase
import com.da.nb2b.insurer.sdk.iam.domain.usecase.BrokerAuthUseCaseImpl
import com.da.nb2b.insurer.sdk.iam.domain.usecase.ForgetPasswordUseCase
import com.da.nb2b.insurer.sdk.iam.domain.usecase.UpdatePassword
import com.da.nb2b.insurer.sdk.iam.domain.usecase.impl.ForgetPasswordUseCaseImpl
import com.da.nb2b.insurer.sdk.iam.domain.usecase.impl.UpdatePasswordUseCase
import dagger.Binds
import dagger.Module

/**
 * V4 sign-in goes through the broker: sign-up, register OTP and sign-in take BrokerAuthUseCaseImpl.
 */
@Module
internal abstract class IamBindingModule {

    @Binds
    abstract fun bindIamRepository(repository: IamRepositoryImpl): IamRepository

    @Binds
    abstract fun bindBrokerRepository(repository: BrokerRepositoryImpl): BrokerRepository

    @Binds
    abstract fun bindAuthUseCase(useCase: BrokerAuthUseCaseImpl): AuthUseCase

    @Binds
    abstract fun bindForgetPasswordUseCase(useCase: ForgetPasswordUseCaseImpl): ForgetPasswordUseCase

    /**
     * Unlike the other bindings here, the interface is UpdatePassword and the class bound to it is
     * UpdatePasswordUseCase.
     */
    @Binds
    abstract fun bindUpdatePassword(useCase: UpdatePasswordUseCase): UpdatePassword
}
