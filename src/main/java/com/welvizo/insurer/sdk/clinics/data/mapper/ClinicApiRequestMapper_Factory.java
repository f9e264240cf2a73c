/*
 * Supplies ClinicApiRequestMapper instances to Dagger. create returns one shared, lazily
 * initialized factory, and every get or newInstance call returns a newly constructed mapper.
 */
package com.welvizo.insurer.sdk.clinics.data.mapper;

import dagger.internal.Factory;

public final class ClinicApiRequestMapper_Factory implements Factory<ClinicApiRequestMapper> {
  @Override
  public ClinicApiRequestMapper get() {
    return newInstance();
  }

  public static ClinicApiRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClinicApiRequestMapper newInstance() {
    return new ClinicApiRequestMapper();
  }

  private static final class InstanceHolder {
    private static final ClinicApiRequestMapper_Factory INSTANCE = new ClinicApiRequestMapper_Factory();
  }
}
