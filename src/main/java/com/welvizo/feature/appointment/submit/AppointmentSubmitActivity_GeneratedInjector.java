/*
 * Declares the single method that injects an AppointmentSubmitActivity instance.
 */
package com.welvizo.feature.appointment.submit;

public interface AppointmentSubmitActivity_GeneratedInjector {
  void injectAppointmentSubmitActivity(AppointmentSubmitActivity appointmentSubmitActivity);
}
