/*
 * Hands out DependantLoginMapper instances with no dependencies. create() always returns the
 * single factory held in InstanceHolder, which is initialized lazily and once. get() builds a
 * fresh mapper on every call.
 */
package com.welvizo.insurer.sdk.dependent.data.mapper;

import dagger.internal.Factory;

public final class DependantLoginMapper_Factory implements Factory<DependantLoginMapper> {
  @Override
  public DependantLoginMapper get() {
    return newInstance();
  }

  public static DependantLoginMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DependantLoginMapper newInstance() {
    return new DependantLoginMapper();
  }

  private static final class InstanceHolder {
    private static final DependantLoginMapper_Factory INSTANCE = new DependantLoginMapper_Factory();
  }
}
