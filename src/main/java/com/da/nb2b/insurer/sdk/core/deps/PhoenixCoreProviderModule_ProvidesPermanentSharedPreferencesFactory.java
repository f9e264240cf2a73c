/*
 * Supplies the SharedPreferences kept as permanent storage by reading a Context from its provider
 * and delegating to PhoenixCoreProviderModule.INSTANCE.
 */
package com.da.nb2b.insurer.sdk.core.deps;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoenixCoreProviderModule_ProvidesPermanentSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public PhoenixCoreProviderModule_ProvidesPermanentSharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each call queries the Context provider again and repeats the module call, and nothing is
    // cached here.
    return providesPermanentSharedPreferences(contextProvider.get());
  }

  public static PhoenixCoreProviderModule_ProvidesPermanentSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new PhoenixCoreProviderModule_ProvidesPermanentSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences providesPermanentSharedPreferences(Context context) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PhoenixCoreProviderModule.INSTANCE.providesPermanentSharedPreferences(context));
  }
}
