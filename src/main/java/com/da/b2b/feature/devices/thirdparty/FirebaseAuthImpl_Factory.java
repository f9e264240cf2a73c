/*
 * Dagger factory for FirebaseAuthImpl, which takes no dependencies. create returns one shared
 * factory, while get constructs a new FirebaseAuthImpl on every call.
 */
package com.da.b2b.feature.devices.thirdparty;

import dagger.internal.Factory;

public final class FirebaseAuthImpl_Factory implements Factory<FirebaseAuthImpl> {
  @Override
  public FirebaseAuthImpl get() {
    return newInstance();
  }

  public static FirebaseAuthImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseAuthImpl newInstance() {
    return new FirebaseAuthImpl();
  }

  /**
   * Lazy holder idiom: INSTANCE is built on first access to create, and class initialization makes
   * it thread-safe.
   */
  private static final class InstanceHolder {
    private static final FirebaseAuthImpl_Factory INSTANCE = new FirebaseAuthImpl_Factory();
  }
}
