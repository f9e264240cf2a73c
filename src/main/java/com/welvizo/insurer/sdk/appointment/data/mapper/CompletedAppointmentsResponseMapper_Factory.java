/*
 * Provides CompletedAppointmentsResponseMapper instances from a Dagger factory that has no
 * dependencies and is kept as one shared object.
 */
package com.welvizo.insurer.sdk.appointment.data.mapper;

import dagger.internal.Factory;

public final class CompletedAppointmentsResponseMapper_Factory implements Factory<CompletedAppointmentsResponseMapper> {
  @Override
  public CompletedAppointmentsResponseMapper get() {
    return newInstance();
  }

  public static CompletedAppointmentsResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CompletedAppointmentsResponseMapper newInstance() {
    return new CompletedAppointmentsResponseMapper();
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: this nested class is loaded, and the factory built, only when create first
     * reads INSTANCE.
     */
    private static final CompletedAppointmentsResponseMapper_Factory INSTANCE = new CompletedAppointmentsResponseMapper_Factory();
  }
}
