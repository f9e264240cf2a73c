/*
 * Adapts providesNb2bNetworkConfig to Dagger's Factory. create keeps the application-context
 * provider, and every get asks it for the context before delegating to the static method below.
 */
package com.welvizo.mybenefits.mobile.deps;

import android.content.Context;

import com.da.nb2b.insurer.sdk.config.Nb2bNetworkConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds Nb2bNetworkConfig from the application context's settings; the component keeps the one instance.
 */
public final class AdeptAppProviderModule_ProvidesNb2bNetworkConfigFactory implements Factory<Nb2bNetworkConfig> {
  private final Provider<Context> contextProvider;

  public AdeptAppProviderModule_ProvidesNb2bNetworkConfigFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Nb2bNetworkConfig get() {
    return providesNb2bNetworkConfig(contextProvider.get());
  }

  public static AdeptAppProviderModule_ProvidesNb2bNetworkConfigFactory create(Provider<Context> contextProvider) {
    return new AdeptAppProviderModule_ProvidesNb2bNetworkConfigFactory(contextProvider);
  }

  /**
   * Calls the Kotlin object through INSTANCE and rejects a null result with a NullPointerException
   * via checkNotNullFromProvides, so a null config never enters the graph.
   */
  public static Nb2bNetworkConfig providesNb2bNetworkConfig(Context context) {
    return Preconditions.checkNotNullFromProvides(AdeptAppProviderModule.INSTANCE.providesNb2bNetworkConfig(context));
  }
}
