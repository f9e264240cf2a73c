/*
 * Adapts providesNetworkConfigModel to Dagger's Factory. create stores the application-context
 * provider, and get hands the context it yields to the static method below.
 */
package com.welvizo.mybenefits.mobile.deps;

import android.content.Context;

import com.welvizo.insurer.sdk.core.network.model.NetworkConfigModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds NetworkConfigModel from the application context's settings; the component keeps the one instance.
 */
public final class AdeptAppProviderModule_ProvidesNetworkConfigModelFactory implements Factory<NetworkConfigModel> {
  private final Provider<Context> contextProvider;

  public AdeptAppProviderModule_ProvidesNetworkConfigModelFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConfigModel get() {
    return providesNetworkConfigModel(contextProvider.get());
  }

  public static AdeptAppProviderModule_ProvidesNetworkConfigModelFactory create(Provider<Context> contextProvider) {
    return new AdeptAppProviderModule_ProvidesNetworkConfigModelFactory(contextProvider);
  }

  /**
   * The component can call this static method directly without a factory instance;
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static NetworkConfigModel providesNetworkConfigModel(Context context) {
    return Preconditions.checkNotNullFromProvides(AdeptAppProviderModule.INSTANCE.providesNetworkConfigModel(context));
  }
}
