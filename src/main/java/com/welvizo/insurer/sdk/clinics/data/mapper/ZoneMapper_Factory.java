/*
 * Supplies ZoneMapper instances to Dagger. create hands out one shared factory, and each get call
 * returns a newly constructed ZoneMapper with no dependencies.
 */
package com.welvizo.insurer.sdk.clinics.data.mapper;

import dagger.internal.Factory;

public final class ZoneMapper_Factory implements Factory<ZoneMapper> {
  @Override
  public ZoneMapper get() {
    return newInstance();
  }

  public static ZoneMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZoneMapper newInstance() {
    return new ZoneMapper();
  }

  private static final class InstanceHolder {
    private static final ZoneMapper_Factory INSTANCE = new ZoneMapper_Factory();
  }
}
