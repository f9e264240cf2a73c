/*
 * Dagger factory for RootDetectorByPlayIntegrity. It holds providers for a Context, a
 * RootDetectorConfig and a SharedPreferences. get reads each provider and hands the values to
 * newInstance, which builds a new detector on every call. create wraps the providers in a fresh
 * factory.
 */
package com.da.b2b.feature.devices.thirdparty;

import android.content.Context;
import android.content.SharedPreferences;

import com.welvizo.lib.core.thirdparty.RootDetectorConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RootDetectorByPlayIntegrity_Factory implements Factory<RootDetectorByPlayIntegrity> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the configuration passed to the detector as its second constructor argument.
   */
  private final Provider<RootDetectorConfig> configModelProvider;

  private final Provider<SharedPreferences> rememberedPreferencesProvider;

  public RootDetectorByPlayIntegrity_Factory(Provider<Context> contextProvider,
      Provider<RootDetectorConfig> configModelProvider,
      Provider<SharedPreferences> rememberedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.configModelProvider = configModelProvider;
    this.rememberedPreferencesProvider = rememberedPreferencesProvider;
  }

  @Override
  public RootDetectorByPlayIntegrity get() {
    // Argument order must match the constructor: context, config, then preferences. Swapping the
    // providers would not compile, because their types differ.
    return newInstance(contextProvider.get(), configModelProvider.get(), rememberedPreferencesProvider.get());
  }

  public static RootDetectorByPlayIntegrity_Factory create(Provider<Context> contextProvider,
      Provider<RootDetectorConfig> configModelProvider,
      Provider<SharedPreferences> rememberedPreferencesProvider) {
    // Each call allocates a new factory around the given providers.
    return new RootDetectorByPlayIntegrity_Factory(contextProvider, configModelProvider, rememberedPreferencesProvider);
  }

  public static RootDetectorByPlayIntegrity newInstance(Context context,
      RootDetectorConfig configModel, SharedPreferences rememberedPreferences) {
    // Direct construction path for callers that already hold all three values.
    return new RootDetectorByPlayIntegrity(context, configModel, rememberedPreferences);
  }
}
