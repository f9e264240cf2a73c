/*
 * Produces ContactDataMapper objects for Dagger, and each get builds a new mapper that needs no
 * dependencies.
 */
package com.da.nb2b.insurer.sdk.membership.data.mapper;

import dagger.internal.Factory;

public final class ContactDataMapper_Factory implements Factory<ContactDataMapper> {
  @Override
  public ContactDataMapper get() {
    return newInstance();
  }

  public static ContactDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactDataMapper newInstance() {
    return new ContactDataMapper();
  }

  /**
   * JVM class initialization creates INSTANCE lazily and only once, the first time create runs, so
   * every caller shares one factory.
   */
  private static final class InstanceHolder {
    private static final ContactDataMapper_Factory INSTANCE = new ContactDataMapper_Factory();
  }
}
