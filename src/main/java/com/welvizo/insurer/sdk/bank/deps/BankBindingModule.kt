/*
 * Dagger module that binds the bank repository and use-case interfaces to their implementations,
 * so injection sites depend only on the interfaces.
 */
package com.welvizo.insurer.sdk.bank.deps

import com.welvizo.insurer.sdk.bank.data.BankRepositoryImpl
import com.welvizo.insurer.sdk.bank.domain.repository.BankRepository
import com.welvizo.insurer.sdk.bank.domain.usecase.BankUseCase
import com.welvizo.insurer.sdk.bank.domain.usecase.BankUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class BankBindingModule {

  @Binds
  abstract fun bindBankRepository(bankRepositoryImpl: BankRepositoryImpl): BankRepository

  @Binds
  abstract fun bindBankUseCase(useCaseImpl: BankUseCaseImpl): BankUseCase
}
