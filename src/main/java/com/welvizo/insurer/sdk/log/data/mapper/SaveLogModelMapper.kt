/*
 * Builds the request body for saving a request log from the domain model, which runs the other way
 * from the log mappers that read network data. Scalar fields are copied one to one with no
 * fallbacks. Each uploaded document goes through the injected file mapper.
 */
package com.welvizo.insurer.sdk.log.data.mapper

import com.welvizo.insurer.sdk.claim.data.model.ClaimFileUploadDataModel
import com.welvizo.insurer.sdk.claim.domain.model.ClaimFileUploadModel
import com.welvizo.insurer.sdk.log.data.network.model.request.SaveLogRequest
import com.welvizo.insurer.sdk.log.domain.model.SaveLogModel
import com.welvizo.lib.core.base.Mapper

import javax.inject.Inject

/**
 * fileMapper converts each ClaimFileUploadModel into the ClaimFileUploadDataModel that
 * SaveLogRequest carries, so any change to the document format belongs there.
 */
class SaveLogModelMapper @Inject constructor(
    private val fileMapper: Mapper<ClaimFileUploadModel, ClaimFileUploadDataModel>,

    ) : Mapper<SaveLogModel, SaveLogRequest> {
    override fun map(input: SaveLogModel) = with(input) {
        SaveLogRequest(
            admissionDate = admissionDate,
            countryCode = countryCode,
            createdByName = createdByName,
            diagnosisDetails = diagnosisDetails,
            dischargeDate = dischargeDate,
            email = email,
            employmentLessThan1Year = employmentLessThan1Year,
            hospital = hospital,
            hospitalName = hospitalName,
            medicalConditions = medicalConditions,
            memberName = memberName,
            memberCode = memberCode,
            nric = nric,
            patientName = patientName,
            phone = phone,
            requestLogUploadedDocumentsForms = requestLogUploadedDocumentsForms.map {
                // Documents are mapped one by one in list order, so an empty list gives an empty
                // list in the request.
                fileMapper.map(it)
            }
        )

    }
}
