/*
 * Supplies ClinicMapper instances to Dagger. create returns a single shared factory, and each get
 * call constructs a new mapper with no dependencies.
 */
package com.welvizo.insurer.sdk.clinics.data.mapper;

import dagger.internal.Factory;

public final class ClinicMapper_Factory implements Factory<ClinicMapper> {
  @Override
  public ClinicMapper get() {
    return newInstance();
  }

  public static ClinicMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClinicMapper newInstance() {
    return new ClinicMapper();
  }

  private static final class InstanceHolder {
    private static final ClinicMapper_Factory INSTANCE = new ClinicMapper_Factory();
  }
}
