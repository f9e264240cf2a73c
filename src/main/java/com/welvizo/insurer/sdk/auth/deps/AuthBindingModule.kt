/*
 * Tells Dagger which concrete class to inject for each auth repository and use-case interface, so
 * consumers depend only on the interfaces while Dagger builds the implementations.
 */
package com.welvizo.insurer.sdk.auth.deps

import com.welvizo.insurer.sdk.auth.data.AuthRepositoryImpl
import com.welvizo.insurer.sdk.auth.data.ForgotUserRepositoryImpl
import com.welvizo.insurer.sdk.auth.domain.repository.AuthRepository
import com.welvizo.insurer.sdk.auth.domain.repository.ForgotUserRepository
import com.welvizo.insurer.sdk.auth.domain.usecase.AuthUseCase
import com.welvizo.insurer.sdk.auth.domain.usecase.AuthUseCaseImpl
import com.welvizo.insurer.sdk.auth.domain.usecase.ForgotUserUseCase
import com.welvizo.insurer.sdk.auth.domain.usecase.ForgotUserUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
internal abstract class AuthBindingModule {

    @Binds
    abstract fun bindAuthRepository(authRepository: AuthRepositoryImpl): AuthRepository

    @Binds
    abstract fun bindAuthUseCase(authUseCase: AuthUseCaseImpl): AuthUseCase

    @Binds
    abstract fun bindForgotUserRepository(repository: ForgotUserRepositoryImpl): ForgotUserRepository

    @Binds
    abstract fun bindForgotUserUseCase(forgotUserUseCase: ForgotUserUseCaseImpl): ForgotUserUseCase

}
