/*
 * get() asks the Context provider for a context on each call and hands it to the static
 * providesResources, which callers can also use without a factory instance.
 */
package com.welvizo.insurer.sdk.core.deps;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out the application context's Resources.
 */
public final class CoreProviderModule_ProvidesResourcesFactory implements Factory<Resources> {
  private final Provider<Context> contextProvider;

  public CoreProviderModule_ProvidesResourcesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return providesResources(contextProvider.get());
  }

  public static CoreProviderModule_ProvidesResourcesFactory create(
      Provider<Context> contextProvider) {
    return new CoreProviderModule_ProvidesResourcesFactory(contextProvider);
  }

  public static Resources providesResources(Context context) {
    // Throws if the module method returns null, so get() never returns null Resources.
    return Preconditions.checkNotNullFromProvides(CoreProviderModule.INSTANCE.providesResources(context));
  }
}
