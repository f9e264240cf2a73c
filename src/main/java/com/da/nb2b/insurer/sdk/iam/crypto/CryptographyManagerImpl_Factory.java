/*
 * Supplies CryptographyManagerImpl objects, which need no dependencies. get makes a new one per
 * call, while create returns one shared factory.
 */
package com.da.nb2b.insurer.sdk.iam.crypto;

import dagger.internal.Factory;

public final class CryptographyManagerImpl_Factory implements Factory<CryptographyManagerImpl> {
  @Override
  public CryptographyManagerImpl get() {
    return newInstance();
  }

  public static CryptographyManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CryptographyManagerImpl newInstance() {
    return new CryptographyManagerImpl();
  }

  /**
   * The JVM initialises this holder class once, on first use in create.
   */
  private static final class InstanceHolder {
    private static final CryptographyManagerImpl_Factory INSTANCE = new CryptographyManagerImpl_Factory();
  }
}
