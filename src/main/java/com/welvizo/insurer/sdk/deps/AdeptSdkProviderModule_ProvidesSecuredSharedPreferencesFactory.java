/*
 * Supplies a SharedPreferences through the module's providesSecuredSharedPreferences. Each get()
 * asks the held provider for a Context and passes it to the static method, which delegates to the
 * module's shared INSTANCE. How the preferences object is built is left to the module.
 */
package com.welvizo.insurer.sdk.deps;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdeptSdkProviderModule_ProvidesSecuredSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public AdeptSdkProviderModule_ProvidesSecuredSharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesSecuredSharedPreferences(contextProvider.get());
  }

  public static AdeptSdkProviderModule_ProvidesSecuredSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new AdeptSdkProviderModule_ProvidesSecuredSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences providesSecuredSharedPreferences(Context context) {
    // A null return from the module method is rejected here with a NullPointerException rather
    // than being injected.
    return Preconditions.checkNotNullFromProvides(AdeptSdkProviderModule.INSTANCE.providesSecuredSharedPreferences(context));
  }
}
