/*
 * Adapts the module object's providesInsurerModel to Dagger's Factory. create wraps a provider of
 * the application context, and each get fetches the context and calls the static method.
 */
package com.welvizo.mybenefits.mobile.deps;

import android.content.Context;

import com.welvizo.insurer.sdk.model.InsurerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds InsurerModel from the application context's settings; the component keeps the one instance.
 */
public final class AdeptAppProviderModule_ProvidesInsurerModelFactory implements Factory<InsurerModel> {
  private final Provider<Context> contextProvider;

  public AdeptAppProviderModule_ProvidesInsurerModelFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InsurerModel get() {
    return providesInsurerModel(contextProvider.get());
  }

  public static AdeptAppProviderModule_ProvidesInsurerModelFactory create(Provider<Context> contextProvider) {
    return new AdeptAppProviderModule_ProvidesInsurerModelFactory(contextProvider);
  }

  /**
   * Reaches the Kotlin object through its INSTANCE field; checkNotNullFromProvides throws a
   * NullPointerException if the module returns null.
   */
  public static InsurerModel providesInsurerModel(Context context) {
    return Preconditions.checkNotNullFromProvides(AdeptAppProviderModule.INSTANCE.providesInsurerModel(context));
  }
}
