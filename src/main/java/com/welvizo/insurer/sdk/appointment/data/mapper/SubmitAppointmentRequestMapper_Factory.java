/*
 * Dagger factory for SubmitAppointmentRequestMapper. The mapper takes no constructor arguments, so
 * the factory holds no state and is shared.
 */
package com.welvizo.insurer.sdk.appointment.data.mapper;

import dagger.internal.Factory;

public final class SubmitAppointmentRequestMapper_Factory implements Factory<SubmitAppointmentRequestMapper> {
  @Override
  public SubmitAppointmentRequestMapper get() {
    return newInstance();
  }

  public static SubmitAppointmentRequestMapper_Factory create() {
    // Returns the one factory stored in the holder, so repeated create calls allocate nothing.
    return InstanceHolder.INSTANCE;
  }

  public static SubmitAppointmentRequestMapper newInstance() {
    return new SubmitAppointmentRequestMapper();
  }

  private static final class InstanceHolder {
    private static final SubmitAppointmentRequestMapper_Factory INSTANCE = new SubmitAppointmentRequestMapper_Factory();
  }
}
