/*
 * Supplies LogService by taking a Retrofit from its provider and passing it to the INSTANCE of
 * LogProviderModule, whose result must be non-null.
 */
package com.welvizo.insurer.sdk.log.deps;

import com.welvizo.insurer.sdk.log.data.network.LogService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LogProviderModule_ProvidesLogServiceFactory implements Factory<LogService> {
  private final Provider<Retrofit> retrofitProvider;

  public LogProviderModule_ProvidesLogServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LogService get() {
    // The provider is asked again on every get(), so whether one Retrofit is reused depends on
    // that provider.
    return providesLogService(retrofitProvider.get());
  }

  public static LogProviderModule_ProvidesLogServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LogProviderModule_ProvidesLogServiceFactory(retrofitProvider);
  }

  public static LogService providesLogService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(LogProviderModule.INSTANCE.providesLogService(retrofit));
  }
}
