/*
 * Supplies BankService for Dagger by handing a Retrofit instance from the provider to
 * providesBankService on BankProviderModule's INSTANCE. get() fetches Retrofit on each call.
 */
package com.welvizo.insurer.sdk.bank.deps;

import com.welvizo.insurer.sdk.bank.data.network.BankService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BankProviderModule_ProvidesBankServiceFactory implements Factory<BankService> {
  private final Provider<Retrofit> retrofitProvider;

  public BankProviderModule_ProvidesBankServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BankService get() {
    return providesBankService(retrofitProvider.get());
  }

  public static BankProviderModule_ProvidesBankServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BankProviderModule_ProvidesBankServiceFactory(retrofitProvider);
  }

  public static BankService providesBankService(Retrofit retrofit) {
    // A null result from the module method makes checkNotNullFromProvides throw here, at
    // injection, not later at first use.
    return Preconditions.checkNotNullFromProvides(BankProviderModule.INSTANCE.providesBankService(retrofit));
  }
}
