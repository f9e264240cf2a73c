/*
 * Supplies BalanceService for Dagger by passing a Retrofit instance from the provider to
 * providesBalanceService on BalanceProviderModule's INSTANCE. get() reads Retrofit again on each
 * call and delegates to the static method.
 */
package com.welvizo.insurer.sdk.balance.deps;

import com.welvizo.insurer.sdk.balance.data.network.BalanceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BalanceProviderModule_ProvidesBalanceServiceFactory implements Factory<BalanceService> {
  private final Provider<Retrofit> retrofitProvider;

  public BalanceProviderModule_ProvidesBalanceServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BalanceService get() {
    return providesBalanceService(retrofitProvider.get());
  }

  public static BalanceProviderModule_ProvidesBalanceServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BalanceProviderModule_ProvidesBalanceServiceFactory(retrofitProvider);
  }

  public static BalanceService providesBalanceService(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so a missing service fails here
    // during injection instead of later at first use.
    return Preconditions.checkNotNullFromProvides(BalanceProviderModule.INSTANCE.providesBalanceService(retrofit));
  }
}
