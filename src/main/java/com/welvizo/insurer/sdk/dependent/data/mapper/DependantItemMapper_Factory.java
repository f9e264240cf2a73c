/*
 * Hands out DependantItemMapper instances. create() returns one shared factory kept in
 * InstanceHolder, which JVM class initialization builds once on first use. Each get() still
 * constructs a new mapper.
 */
package com.welvizo.insurer.sdk.dependent.data.mapper;

import dagger.internal.Factory;

public final class DependantItemMapper_Factory implements Factory<DependantItemMapper> {
  @Override
  public DependantItemMapper get() {
    return newInstance();
  }

  public static DependantItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DependantItemMapper newInstance() {
    return new DependantItemMapper();
  }

  private static final class InstanceHolder {
    private static final DependantItemMapper_Factory INSTANCE = new DependantItemMapper_Factory();
  }
}
