/*
 * Supplies the SharedPreferences used for biometric data by reading a Context from its provider
 * and asking PhoenixCoreProviderModule.INSTANCE for the preferences built from it.
 */
package com.da.nb2b.insurer.sdk.core.deps;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoenixCoreProviderModule_ProvidesBiometricSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public PhoenixCoreProviderModule_ProvidesBiometricSharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context provider is queried on every call, and the result is not kept.
    return providesBiometricSharedPreferences(contextProvider.get());
  }

  public static PhoenixCoreProviderModule_ProvidesBiometricSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new PhoenixCoreProviderModule_ProvidesBiometricSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences providesBiometricSharedPreferences(Context context) {
    // A null from the module method causes checkNotNullFromProvides to throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(PhoenixCoreProviderModule.INSTANCE.providesBiometricSharedPreferences(context));
  }
}
