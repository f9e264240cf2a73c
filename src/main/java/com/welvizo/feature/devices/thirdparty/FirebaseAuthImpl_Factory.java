/*
 * Dagger factory for FirebaseAuthImpl. create returns one shared factory, held lazily in
 * InstanceHolder, while get and newInstance build a new FirebaseAuthImpl on every call, with no
 * dependencies.
 */
package com.welvizo.feature.devices.thirdparty;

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

  private static final class InstanceHolder {
    private static final FirebaseAuthImpl_Factory INSTANCE = new FirebaseAuthImpl_Factory();
  }
}
