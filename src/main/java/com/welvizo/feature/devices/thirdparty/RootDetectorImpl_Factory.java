/*
 * Dagger factory for RootDetectorImpl. create returns one shared factory, held lazily in
 * InstanceHolder, while get and newInstance build a new RootDetectorImpl on every call, with no
 * dependencies.
 */
package com.welvizo.feature.devices.thirdparty;

import dagger.internal.Factory;

public final class RootDetectorImpl_Factory implements Factory<RootDetectorImpl> {
  @Override
  public RootDetectorImpl get() {
    return newInstance();
  }

  public static RootDetectorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RootDetectorImpl newInstance() {
    return new RootDetectorImpl();
  }

  private static final class InstanceHolder {
    private static final RootDetectorImpl_Factory INSTANCE = new RootDetectorImpl_Factory();
  }
}
