/*
 * Builds BankUseCaseImpl objects for Dagger from two providers, a BankRepository and an
 * InsurerModel. get() reads one value from each and passes them to newInstance, which calls the
 * constructor, so every call yields a new use case.
 */
package com.welvizo.insurer.sdk.bank.domain.usecase;

import com.welvizo.insurer.sdk.bank.domain.repository.BankRepository;
import com.welvizo.insurer.sdk.model.InsurerModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankUseCaseImpl_Factory implements Factory<BankUseCaseImpl> {
  private final Provider<BankRepository> bankRepositoryProvider;

  private final Provider<InsurerModel> insurerModelProvider;

  public BankUseCaseImpl_Factory(Provider<BankRepository> bankRepositoryProvider,
      Provider<InsurerModel> insurerModelProvider) {
    this.bankRepositoryProvider = bankRepositoryProvider;
    this.insurerModelProvider = insurerModelProvider;
  }

  @Override
  public BankUseCaseImpl get() {
    // Repository first, then insurer model, matching the constructor. A swap would fail to compile
    // because the two types differ.
    return newInstance(bankRepositoryProvider.get(), insurerModelProvider.get());
  }

  public static BankUseCaseImpl_Factory create(Provider<BankRepository> bankRepositoryProvider,
      Provider<InsurerModel> insurerModelProvider) {
    return new BankUseCaseImpl_Factory(bankRepositoryProvider, insurerModelProvider);
  }

  /**
   * Lets code holding both values build the use case without providers.
   */
  public static BankUseCaseImpl newInstance(BankRepository bankRepository,
      InsurerModel insurerModel) {
    return new BankUseCaseImpl(bankRepository, insurerModel);
  }
}
