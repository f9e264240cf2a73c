/*
 * Supplies HospitalMapper, which takes no constructor arguments, so create hands out one shared
 * factory instance.
 */
package com.welvizo.insurer.sdk.log.data.mapper;

import dagger.internal.Factory;

public final class HospitalMapper_Factory implements Factory<HospitalMapper> {
  @Override
  public HospitalMapper get() {
    // The factory is shared but the mapper is not: each call constructs a new HospitalMapper.
    return newInstance();
  }

  public static HospitalMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HospitalMapper newInstance() {
    return new HospitalMapper();
  }

  private static final class InstanceHolder {
    private static final HospitalMapper_Factory INSTANCE = new HospitalMapper_Factory();
  }
}
