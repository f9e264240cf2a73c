/*
 * Supplies ClinicOperatingSessionMapper instances to Dagger. create returns one factory held in a
 * lazily initialized holder, and get delegates to newInstance, which calls the no-argument
 * constructor each time.
 */
package com.welvizo.insurer.sdk.clinics.data.mapper;

import dagger.internal.Factory;

public final class ClinicOperatingSessionMapper_Factory implements Factory<ClinicOperatingSessionMapper> {
  @Override
  public ClinicOperatingSessionMapper get() {
    return newInstance();
  }

  public static ClinicOperatingSessionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClinicOperatingSessionMapper newInstance() {
    return new ClinicOperatingSessionMapper();
  }

  private static final class InstanceHolder {
    private static final ClinicOperatingSessionMapper_Factory INSTANCE = new ClinicOperatingSessionMapper_Factory();
  }
}
