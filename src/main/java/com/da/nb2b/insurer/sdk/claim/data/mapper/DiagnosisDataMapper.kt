/*
 * Copies a diagnosis network model into the domain DiagnosisModel field for field. Only
 * description is made non-null, becoming empty when missing; every other field passes through as
 * is, nulls included.
 */
package com.da.nb2b.insurer.sdk.claim.data.mapper

import com.da.nb2b.insurer.sdk.claim.data.model.DiagnosisDataModel
import com.da.nb2b.insurer.sdk.claim.domain.model.DiagnosisModel

import javax.inject.Inject

/**
 * Has no dependencies, so ClaimDetailDataMapper and DiagnosisHolderDataMapper can share it through
 * injection.
 */
class DiagnosisDataMapper @Inject constructor() {
    fun map(input: DiagnosisDataModel): DiagnosisModel = DiagnosisModel(
        description = input.description.orEmpty(),
        diagnosisCode = input.diagnosisCode,
        diagnosisDate = input.diagnosisDate,
        id = input.id,
        insertDateTime = input.insertDateTime,
        isAcute = input.isAcute,
        isMemberInput = input.isMemberInput,
        principalDiagnosis = input.principalDiagnosis,
        symptomDuration = input.symptomDuration,
        type = input.type,
        updateDateTime = input.updateDateTime,
        isChronic = input.isChronic,
        priority = input.priority
    )
}
