/*
 * Supplies ClinicLocationDataMapper objects, which need no dependencies, so create hands back one
 * shared factory kept in a nested holder class while get builds a new mapper on every call.
 */
package com.da.nb2b.insurer.sdk.provider.data.mapper;

import dagger.internal.Factory;

public final class ClinicLocationDataMapper_Factory implements Factory<ClinicLocationDataMapper> {
  @Override
  public ClinicLocationDataMapper get() {
    return newInstance();
  }

  public static ClinicLocationDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClinicLocationDataMapper newInstance() {
    return new ClinicLocationDataMapper();
  }

  /**
   * The holder class is initialised once, on the first call to create, which is when the shared
   * factory is made.
   */
  private static final class InstanceHolder {
    private static final ClinicLocationDataMapper_Factory INSTANCE = new ClinicLocationDataMapper_Factory();
  }
}
