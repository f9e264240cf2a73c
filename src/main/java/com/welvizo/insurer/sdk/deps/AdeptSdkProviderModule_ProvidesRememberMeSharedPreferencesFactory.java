/*
 * Supplies a SharedPreferences through the module's providesRememberMeSharedPreferences. Each
 * get() obtains a Context from the held provider and passes it to the static method, which calls
 * the module's INSTANCE. Whether the same preferences object is returned every time depends on
 * that module method.
 */
package com.welvizo.insurer.sdk.deps;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdeptSdkProviderModule_ProvidesRememberMeSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public AdeptSdkProviderModule_ProvidesRememberMeSharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesRememberMeSharedPreferences(contextProvider.get());
  }

  public static AdeptSdkProviderModule_ProvidesRememberMeSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new AdeptSdkProviderModule_ProvidesRememberMeSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences providesRememberMeSharedPreferences(Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // missing preferences object surfaces at injection time.
    return Preconditions.checkNotNullFromProvides(AdeptSdkProviderModule.INSTANCE.providesRememberMeSharedPreferences(context));
  }
}
