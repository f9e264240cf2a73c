/*
 * Declares the call that Hilt_AppointmentDetailActivity.inject uses to inject an
 * AppointmentDetailActivity.
 */
package com.welvizo.feature.appointment.detail;

public interface AppointmentDetailActivity_GeneratedInjector {
  void injectAppointmentDetailActivity(AppointmentDetailActivity appointmentDetailActivity);
}
