/*
 * Hilt_AppointmentBookActivity.inject casts the activity component to this and calls it.
 */
package com.welvizo.feature.appointment.book;

public interface AppointmentBookActivity_GeneratedInjector {
  void injectAppointmentBookActivity(AppointmentBookActivity appointmentBookActivity);
}
