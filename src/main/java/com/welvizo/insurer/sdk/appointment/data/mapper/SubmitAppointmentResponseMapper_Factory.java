/*
 * Supplies SubmitAppointmentResponseMapper objects through a stateless Dagger factory that exists
 * once per loaded class.
 */
package com.welvizo.insurer.sdk.appointment.data.mapper;

import dagger.internal.Factory;

public final class SubmitAppointmentResponseMapper_Factory implements Factory<SubmitAppointmentResponseMapper> {
  @Override
  public SubmitAppointmentResponseMapper get() {
    // Delegates to newInstance, so injected and direct construction share one path, and each call
    // builds a new mapper.
    return newInstance();
  }

  public static SubmitAppointmentResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubmitAppointmentResponseMapper newInstance() {
    return new SubmitAppointmentResponseMapper();
  }

  private static final class InstanceHolder {
    private static final SubmitAppointmentResponseMapper_Factory INSTANCE = new SubmitAppointmentResponseMapper_Factory();
  }
}
