/*
 * Supplies a Gson instance from CoreProviderModule.provideGson. That method takes no inputs, so
 * this factory holds no providers.
 */
package com.welvizo.insurer.sdk.core.deps;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreProviderModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static CoreProviderModule_ProvideGsonFactory create() {
    // Always returns the single instance held by InstanceHolder. The JVM loads that holder class,
    // and so builds the instance, on first use, which makes the initialization thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(CoreProviderModule.INSTANCE.provideGson());
  }

  /**
   * Because this holder is a nested class, the factory instance is built when create() first
   * touches it, not when the outer class loads.
   */
  private static final class InstanceHolder {
    private static final CoreProviderModule_ProvideGsonFactory INSTANCE = new CoreProviderModule_ProvideGsonFactory();
  }
}
