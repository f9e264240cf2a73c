/*
 * Adapts providesNb2bAppConfigModel to Dagger's Factory. The component obtains the factory through
 * create with a provider of the application context, and get passes that context to the static
 * method.
 */
package com.welvizo.mybenefits.mobile.deps;

import android.content.Context;

import com.da.nb2b.insurer.sdk.config.Nb2bAppConfigModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds Nb2bAppConfigModel from the application context's settings; the component keeps the one instance.
 */
public final class AdeptAppProviderModule_ProvidesNb2bAppConfigModelFactory implements Factory<Nb2bAppConfigModel> {
  private final Provider<Context> contextProvider;

  public AdeptAppProviderModule_ProvidesNb2bAppConfigModelFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Nb2bAppConfigModel get() {
    return providesNb2bAppConfigModel(contextProvider.get());
  }

  public static AdeptAppProviderModule_ProvidesNb2bAppConfigModelFactory create(Provider<Context> contextProvider) {
    return new AdeptAppProviderModule_ProvidesNb2bAppConfigModelFactory(contextProvider);
  }

  /**
   * The public static form lets the component build the model without a factory instance; a null
   * result from the module is turned into a NullPointerException.
   */
  public static Nb2bAppConfigModel providesNb2bAppConfigModel(Context context) {
    return Preconditions.checkNotNullFromProvides(AdeptAppProviderModule.INSTANCE.providesNb2bAppConfigModel(context));
  }
}
