/*
 * Supplies ActiveAppointmentsResponseMapper objects. The mapper needs no dependencies, so one
 * shared factory serves every caller.
 */
package com.welvizo.insurer.sdk.appointment.data.mapper;

import dagger.internal.Factory;

public final class ActiveAppointmentsResponseMapper_Factory implements Factory<ActiveAppointmentsResponseMapper> {
  @Override
  public ActiveAppointmentsResponseMapper get() {
    return newInstance();
  }

  public static ActiveAppointmentsResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActiveAppointmentsResponseMapper newInstance() {
    return new ActiveAppointmentsResponseMapper();
  }

  private static final class InstanceHolder {
    /**
     * Built on the first call to create, under the JVM's class-initialization lock, so concurrent
     * callers all see a single factory.
     */
    private static final ActiveAppointmentsResponseMapper_Factory INSTANCE = new ActiveAppointmentsResponseMapper_Factory();
  }
}
