/*
 * Dagger factory for AppUpdateImpl. It keeps providers for the application Context, a
 * SharedPreferences and an InsurerModel. Each get call pulls one value from every provider and
 * passes them to newInstance, which returns a new AppUpdateImpl every time. create only wraps the
 * three providers.
 */
package com.da.b2b.feature.devices.thirdparty;

import android.content.Context;
import android.content.SharedPreferences;

import com.welvizo.insurer.sdk.model.InsurerModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUpdateImpl_Factory implements Factory<AppUpdateImpl> {
  private final Provider<Context> appContextProvider;

  private final Provider<SharedPreferences> rememberedPreferencesProvider;

  private final Provider<InsurerModel> insurerModelProvider;

  public AppUpdateImpl_Factory(Provider<Context> appContextProvider,
      Provider<SharedPreferences> rememberedPreferencesProvider,
      Provider<InsurerModel> insurerModelProvider) {
    this.appContextProvider = appContextProvider;
    this.rememberedPreferencesProvider = rememberedPreferencesProvider;
    this.insurerModelProvider = insurerModelProvider;
  }

  @Override
  public AppUpdateImpl get() {
    // Providers are read in constructor order (context, preferences, model). Whether repeated
    // calls share those values depends on the providers, not on this factory.
    return newInstance(appContextProvider.get(), rememberedPreferencesProvider.get(), insurerModelProvider.get());
  }

  public static AppUpdateImpl_Factory create(Provider<Context> appContextProvider,
      Provider<SharedPreferences> rememberedPreferencesProvider,
      Provider<InsurerModel> insurerModelProvider) {
    // A new factory per call, unlike factories with no dependencies that share one instance.
    return new AppUpdateImpl_Factory(appContextProvider, rememberedPreferencesProvider, insurerModelProvider);
  }

  public static AppUpdateImpl newInstance(Context appContext,
      SharedPreferences rememberedPreferences, InsurerModel insurerModel) {
    // Lets callers that already hold the three values build an AppUpdateImpl without any
    // providers.
    return new AppUpdateImpl(appContext, rememberedPreferences, insurerModel);
  }
}
