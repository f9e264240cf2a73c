/*
 * Defines every UI state of the appointment submit and update screen as one sealed hierarchy, so
 * an observer can branch exhaustively with `when`. Loading and Error carry no result data. Each
 * other state carries exactly one model or value for the screen to render.
 */
package com.welvizo.feature.appointment.submit.model

import com.welvizo.insurer.sdk.appointment.domain.model.AppointmentConfigModel
import com.welvizo.insurer.sdk.appointment.domain.model.AppointmentDetailModel
import com.welvizo.insurer.sdk.appointment.domain.model.DoctorBySpecialityDetailModel
import com.welvizo.insurer.sdk.appointment.domain.model.SubmitAppointmentModel

sealed class SubmitAppointmentViewState {
    object Loading : SubmitAppointmentViewState()
    /**
     * The cause is nullable, so an error can be signalled without any exception object.
     */
    class Error(val throwable: Throwable?) : SubmitAppointmentViewState()

    class GetClinicNameForUpdateSucceed(val clinicName: String) : SubmitAppointmentViewState()
    class DisplayUpdateState(val appointmentDetailModel: AppointmentDetailModel) :
        SubmitAppointmentViewState()

    class GetAppointmentConfigSucceed(val appointmentConfig: AppointmentConfigModel) :
        SubmitAppointmentViewState()

    class SubmitOrUpdateAppointmentSucceed(val submitAppointment: SubmitAppointmentModel) :
        SubmitAppointmentViewState()

    /**
     * Carries the chosen doctor's detail for a new booking, unlike DisplayUpdateState, which
     * carries an existing appointment.
     */
    class DisplaySubmitState(
        val doctorDetailModel: DoctorBySpecialityDetailModel
    ) : SubmitAppointmentViewState()
}
