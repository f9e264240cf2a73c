/*
 * Supplies the Boolean marker from ContactViewModel_HiltModules.KeyModule as a Dagger factory.
 * create hands out one shared instance, and get forwards to KeyModule.provide.
 */
package com.welvizo.feature.member;

import dagger.internal.Factory;

public final class ContactViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContactViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Kept in a nested holder class, so the instance is built on the first call to create, under
     * the JVM's class initialization lock.
     */
    private static final ContactViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
