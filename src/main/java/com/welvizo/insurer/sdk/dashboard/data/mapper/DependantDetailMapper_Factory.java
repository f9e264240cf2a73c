/*
 * Hands out DependantDetailMapper through Dagger's Factory interface; the mapper needs no
 * dependencies, so get() just calls newInstance(), and create() returns one factory shared through
 * InstanceHolder.
 */
package com.welvizo.insurer.sdk.dashboard.data.mapper;

import dagger.internal.Factory;

public final class DependantDetailMapper_Factory implements Factory<DependantDetailMapper> {
  @Override
  public DependantDetailMapper get() {
    return newInstance();
  }

  public static DependantDetailMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DependantDetailMapper newInstance() {
    return new DependantDetailMapper();
  }

  private static final class InstanceHolder {
    private static final DependantDetailMapper_Factory INSTANCE = new DependantDetailMapper_Factory();
  }
}
