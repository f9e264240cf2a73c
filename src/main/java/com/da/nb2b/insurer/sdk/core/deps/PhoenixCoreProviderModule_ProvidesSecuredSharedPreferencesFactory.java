/*
 * Supplies the SharedPreferences used as secured storage by reading a Context from its provider
 * and asking PhoenixCoreProviderModule.INSTANCE for the matching instance.
 */
package com.da.nb2b.insurer.sdk.core.deps;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoenixCoreProviderModule_ProvidesSecuredSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public PhoenixCoreProviderModule_ProvidesSecuredSharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context provider is read anew on every call, and the result is not stored.
    return providesSecuredSharedPreferences(contextProvider.get());
  }

  public static PhoenixCoreProviderModule_ProvidesSecuredSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new PhoenixCoreProviderModule_ProvidesSecuredSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences providesSecuredSharedPreferences(Context context) {
    // Throws NullPointerException when the module returns null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(PhoenixCoreProviderModule.INSTANCE.providesSecuredSharedPreferences(context));
  }
}
