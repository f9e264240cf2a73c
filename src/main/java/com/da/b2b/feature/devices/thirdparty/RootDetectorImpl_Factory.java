/*
 * Dagger factory for RootDetectorImpl, which takes no dependencies. create always returns the one
 * shared factory, and get builds a new RootDetectorImpl on each call.
 */
package com.da.b2b.feature.devices.thirdparty;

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

  /**
   * The shared factory is created lazily on the first create call, and JVM class initialization
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final RootDetectorImpl_Factory INSTANCE = new RootDetectorImpl_Factory();
  }
}
