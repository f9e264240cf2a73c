package com.welvizo.insurer.sdk.deps;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Has the same SharedPreferences type as the remember-me and secured factories. The module method
 * decides which store is returned, here the common one.
 */
public final class AdeptSdkProviderModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public AdeptSdkProviderModule_ProvidesSharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesSharedPreferences(contextProvider.get());
  }

  public static AdeptSdkProviderModule_ProvidesSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new AdeptSdkProviderModule_ProvidesSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences providesSharedPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(AdeptSdkProviderModule.INSTANCE.providesSharedPreferences(context));
  }
}
