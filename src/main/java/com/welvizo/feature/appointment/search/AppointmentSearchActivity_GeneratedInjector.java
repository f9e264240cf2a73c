/*
 * Declares the call that Hilt_AppointmentSearchActivity.inject uses to inject an
 * AppointmentSearchActivity.
 */
package com.welvizo.feature.appointment.search;

public interface AppointmentSearchActivity_GeneratedInjector {
  void injectAppointmentSearchActivity(AppointmentSearchActivity appointmentSearchActivity);
}
