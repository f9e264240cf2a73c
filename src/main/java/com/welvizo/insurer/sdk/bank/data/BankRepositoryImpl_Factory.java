/*
 * Builds BankRepositoryImpl objects for Dagger from two providers, one for BankService and one for
 * CommonStorage. get() reads one value from each provider and passes both to newInstance, so each
 * call makes a new repository.
 */
package com.welvizo.insurer.sdk.bank.data;

import com.welvizo.insurer.sdk.bank.data.network.BankService;
import com.welvizo.insurer.sdk.core.persistent.CommonStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankRepositoryImpl_Factory implements Factory<BankRepositoryImpl> {
  private final Provider<BankService> bankServiceProvider;

  private final Provider<CommonStorage> commonStorageProvider;

  public BankRepositoryImpl_Factory(Provider<BankService> bankServiceProvider,
      Provider<CommonStorage> commonStorageProvider) {
    this.bankServiceProvider = bankServiceProvider;
    this.commonStorageProvider = commonStorageProvider;
  }

  @Override
  public BankRepositoryImpl get() {
    // Arguments follow the constructor's order, service then storage. Their types differ, so a
    // swap would not compile.
    return newInstance(bankServiceProvider.get(), commonStorageProvider.get());
  }

  public static BankRepositoryImpl_Factory create(Provider<BankService> bankServiceProvider,
      Provider<CommonStorage> commonStorageProvider) {
    return new BankRepositoryImpl_Factory(bankServiceProvider, commonStorageProvider);
  }

  /**
   * Lets code that already holds both values build the repository without providers.
   */
  public static BankRepositoryImpl newInstance(BankService bankService,
      CommonStorage commonStorage) {
    return new BankRepositoryImpl(bankService, commonStorage);
  }
}
