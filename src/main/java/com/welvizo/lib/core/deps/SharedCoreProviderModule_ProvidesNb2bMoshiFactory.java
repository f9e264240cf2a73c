package com.welvizo.lib.core.deps;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Needs no inputs, so one shared factory instance is enough. get() still builds a new Moshi on
 * every call; the singleton scope is kept by the component.
 */
public final class SharedCoreProviderModule_ProvidesNb2bMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return providesNb2bMoshi();
  }

  public static SharedCoreProviderModule_ProvidesNb2bMoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Moshi providesNb2bMoshi() {
    return Preconditions.checkNotNullFromProvides(SharedCoreProviderModule.INSTANCE.providesNb2bMoshi());
  }

  private static final class InstanceHolder {
    private static final SharedCoreProviderModule_ProvidesNb2bMoshiFactory INSTANCE = new SharedCoreProviderModule_ProvidesNb2bMoshiFactory();
  }
}
