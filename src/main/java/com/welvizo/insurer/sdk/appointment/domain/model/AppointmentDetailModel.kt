/*
 * Maps nullable network appointment-detail records into a parcelable domain model whose fields are
 * all non-null. The companion's public list converter hands each response element to the private
 * single-record converter. That converter turns null strings into empty strings with orEmpty and
 * passes numeric and boolean fields through orDefault with 0 or false. The id is also handed to
 * the BaseModel constructor.
 */
package com.welvizo.insurer.sdk.appointment.domain.model

import android.os.Parcelable
import com.welvizo.insurer.sdk.appointment.data.network.model.response.AppointmentDetailDataResponse
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.utils.orDefault
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from the primary constructor properties, so a new
 * constructor parameter is written to and read from the parcel automatically, provided its type is
 * one Parcelize supports.
 */
@Parcelize
data class AppointmentDetailModel(
    val additionalInformation: String,
    val alternateDate: String,
    val alternateTime: String,
    val appointmentRequestNo: String,
    val appointmentStatus: String,
    val appointmentStatusColorCode: String,
    val appointmentStatusID: Int,
    val communicationEmail: String,
    val communicationMobile: String,
    val confirmedBy: String,
    val confirmedClinicCode: String,
    val confirmedDate: String,
    val confirmedDoctorClinicMapCode: String,
    val confirmedTime: String,
    val createdBy: String,
    val createdTime: String,
    val dateOfSubmission: String,
    val id: Int,
    val modifiedBy: String,
    val modifiedTime: String,
    val policyMemberEmail: String,
    val policyMemberID: Int,
    val policyMemberName: String,
    val policyMemberNric: String,
    val preferedDate: String,
    val preferedTime: String,
    val requestedClinicCode: String,
    val requestedDoctorClinicMapCode: String,
    val requestedSpecialistMCRNO: String,
    val requestedSpecialistName: String,
    val requestedSpeciality: String,
    val timeOfSubmission: String,
    val visitDoctorInAnotherLocation: Boolean,
    val completedDate: String = "",
    val isGroupCareCompletedAppointment: Boolean = false
) : BaseModel(id), Parcelable {

    /**
     * A no-argument copy() gives a new instance with the same values, and every property is a
     * String, Int or Boolean, so the duplicate shares no mutable state with the original.
     */
    override fun duplicate(): AppointmentDetailModel {
        return this.copy()
    }

    companion object {

        /**
         * This is private, so outside callers go through the list converter. completedDate and
         * isGroupCareCompletedAppointment are not passed here, so every converted model gets their
         * defaults of "" and false.
         */
        private fun convertToAppointmentDetailModel(response: AppointmentDetailDataResponse): AppointmentDetailModel {
            // Each string field falls back to "" when the response value is null; for example, a
            // response with a null confirmedDate yields confirmedDate "".
            return AppointmentDetailModel(
                additionalInformation = response.additionalInformation.orEmpty(),
                alternateDate = response.alternateDate.orEmpty(),
                alternateTime = response.alternateTime.orEmpty(),
                appointmentRequestNo = response.appointmentRequestNo.orEmpty(),
                appointmentStatus = response.appointmentStatus.orEmpty(),
                appointmentStatusColorCode = response.appointmentStatusColorCode.orEmpty(),
                appointmentStatusID = response.appointmentStatusID.orDefault(0),
                communicationEmail = response.communicationEmail.orEmpty(),
                communicationMobile = response.communicationMobile.orEmpty(),
                confirmedBy = response.confirmedBy.orEmpty(),
                confirmedClinicCode = response.confirmedClinicCode.orEmpty(),
                confirmedDate = response.confirmedDate.orEmpty(),
                confirmedDoctorClinicMapCode = response.confirmedDoctorClinicMapCode.orEmpty(),
                confirmedTime = response.confirmedTime.orEmpty(),
                createdBy = response.createdBy.orEmpty(),
                createdTime = response.createdTime.orEmpty(),
                dateOfSubmission = response.dateOfSubmission.orEmpty(),
                id = response.id.orDefault(0),
                modifiedBy = response.modifiedBy.orEmpty(),
                modifiedTime = response.modifiedTime.orEmpty(),
                policyMemberEmail = response.policyMemberEmail.orEmpty(),
                policyMemberID = response.policyMemberID.orDefault(0),
                policyMemberName = response.policyMemberName.orEmpty(),
                policyMemberNric = response.policyMemberNric.orEmpty(),
                preferedDate = response.preferedDate.orEmpty(),
                preferedTime = response.preferedTime.orEmpty(),
                requestedClinicCode = response.requestedClinicCode.orEmpty(),
                requestedDoctorClinicMapCode = response.requestedDoctorClinicMapCode.orEmpty(),
                requestedSpecialistMCRNO = response.requestedSpecialistMCRNO.orEmpty(),
                requestedSpecialistName = response.requestedSpecialistName.orEmpty(),
                requestedSpeciality = response.requestedSpeciality.orEmpty(),
                timeOfSubmission = response.timeOfSubmission.orEmpty(),
                visitDoctorInAnotherLocation = response.visitDoctorInAnotherLocation.orDefault(false)
            )
        }

        /**
         * The output keeps the input's order and size, with one model for each response element.
         */
        fun convertToAppointmentDetailListModel(listResponse: List<AppointmentDetailDataResponse>?): List<AppointmentDetailModel> {
            // A null list returns a new empty ArrayList instead of null, so callers never need a
            // null check; a non-null empty list goes through map and also comes back empty.
            return if (listResponse != null) {
                listResponse.map {
                    convertToAppointmentDetailModel(it)
                }
            } else {
                arrayListOf()
            }
        }
    }
}
