/*
 * Creates DependentDataMapper objects for Dagger without dependencies. get builds a new mapper on
 * each call, and create returns the same factory every time.
 */
package com.da.nb2b.insurer.sdk.membership.data.mapper;

import dagger.internal.Factory;

public final class DependentDataMapper_Factory implements Factory<DependentDataMapper> {
  @Override
  public DependentDataMapper get() {
    return newInstance();
  }

  public static DependentDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DependentDataMapper newInstance() {
    return new DependentDataMapper();
  }

  private static final class InstanceHolder {
    private static final DependentDataMapper_Factory INSTANCE = new DependentDataMapper_Factory();
  }
}
