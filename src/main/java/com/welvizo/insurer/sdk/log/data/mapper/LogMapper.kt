/*
 * Converts a log record from the network into the domain model. Nearly every field goes through a
 * fallback so the domain side gets values in place of nulls, while id is copied as received.
 */
package com.welvizo.insurer.sdk.log.data.mapper

import com.welvizo.insurer.sdk.log.data.network.model.LogDataModel
import com.welvizo.insurer.sdk.log.domain.model.LogModel
import com.welvizo.lib.core.base.Mapper
import com.welvizo.lib.core.utils.orDefault

import javax.inject.Inject

class LogMapper @Inject constructor() : Mapper<LogDataModel, LogModel> {
    override fun map(input: LogDataModel): LogModel = with(input) {
        return LogModel(
            admissionDate = admissionDate.orEmpty(),
            approvedBy = approvedBy.orEmpty(),
            assignedTo = assignedTo.orEmpty(),
            countryCode = countryCode.orEmpty(),
            createdTime = createdTime.orEmpty(),
            diagnosisDetails = diagnosisDetails.orEmpty(),
            dischargeDate = dischargeDate.orEmpty(),
            email = email.orEmpty(),
            employmentLessThan1Year = employmentLessThan1Year.orDefault(true),
            hospital = hospital.orEmpty(),
            hospitalName = hospitalName.orEmpty(),
            id = id,
            lengthOfStay = lengthOfStay.orDefault(0),
            medicalConditions = medicalConditions.orEmpty(),
            memberName = memberName.orEmpty(),
            memberSubmit = memberSubmit.orDefault(true),
            memberCode = memberCode.orEmpty(),
            nric = nric.orEmpty(),
            pacLogReferenceNo = pacLogReferenceNo.orEmpty(),
            patientName = patientName.orEmpty(),
            phone = phone.orEmpty(),
            requestLogNo = requestLogNo.orEmpty(),
            statusId = statusId.orDefault(0),
            statusName = statusName.orEmpty()
        )
    }
}
