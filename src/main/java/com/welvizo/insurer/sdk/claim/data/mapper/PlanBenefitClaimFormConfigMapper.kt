/*
 * Turns the server's per-benefit claim form configuration into the domain
 * BenefitClaimFormConfigModel, replacing almost every null so the domain side can read fields
 * without null checks. Most settings come in pairs: a value such as admissionDate, defaulted
 * through orDefault, and its matching Text label, defaulted through orEmpty. The mapper keeps no
 * state and makes one constructor call per input.
 */
package com.welvizo.insurer.sdk.claim.data.mapper

import com.welvizo.insurer.sdk.claim.data.model.PlanBenefitClaimFormConfigDataModel
import com.welvizo.insurer.sdk.claim.domain.model.BenefitClaimFormConfigModel
import com.welvizo.lib.core.base.Mapper
import com.welvizo.lib.core.utils.orDefault
import javax.inject.Inject

class PlanBenefitClaimFormConfigMapper @Inject constructor() : Mapper<PlanBenefitClaimFormConfigDataModel, BenefitClaimFormConfigModel> {
    override fun map(input: PlanBenefitClaimFormConfigDataModel): BenefitClaimFormConfigModel {
        // Four fields are not guarded and keep any null: id, createdTime and the two parent plan
        // benefit IDs. modifiedTime is guarded while createdTime is not, so only the creation
        // timestamp can arrive null. createdBy, modifiedBy, planBenefitDescription and planCode
        // use orEmpty like the labels. For example, an input with admissionDateText and planCode
        // both null yields a model where both are empty, while a null admissionDate takes whatever
        // fallback orDefault returns for its type.
        return BenefitClaimFormConfigModel(
            admissionDate = input.admissionDate.orDefault(),
            admissionDateText = input.admissionDateText.orEmpty(),
            admissionPeriod = input.admissionPeriod.orDefault(),
            admissionPeriodText = input.admissionPeriodText.orEmpty(),
            benefitType = input.benefitType.orDefault(),
            benefitTypeText = input.benefitTypeText.orEmpty(),
            createdBy = input.createdBy.orEmpty(),
            createdTime = input.createdTime,
            dateOfExpenseIncurred = input.dateOfExpenseIncurred.orDefault(),
            dateOfExpenseIncurredText = input.dateOfExpenseIncurredText.orEmpty(),
            diagnosisDescription = input.diagnosisDescription.orDefault(),
            diagnosisDescriptionText = input.diagnosisDescriptionText.orEmpty(),
            downloadForm = input.downloadForm.orDefault(),
            downloadFormText = input.downloadFormText.orEmpty(),
            hospitalOrClinicCode = input.hospitalOrClinicCode.orDefault(),
            hospitalOrClinicCodeText = input.hospitalOrClinicCodeText.orEmpty(),
            id = input.id,
            incurredAmount = input.incurredAmount.orDefault(),
            incurredAmountText = input.incurredAmountText.orEmpty(),
            isPreviousHospitalisation = input.isPreviousHospitalisation.orDefault(),
            isPreviousHospitalisationText = input.isPreviousHospitalisationText.orEmpty(),
            logReference = input.logReference.orDefault(),
            logReferenceText = input.logReferenceText.orEmpty(),
            memberRemarks = input.memberRemarks.orDefault(),
            memberRemarksText = input.memberRemarksText.orEmpty(),
            modifiedBy = input.modifiedBy.orEmpty(),
            modifiedTime = input.modifiedTime.orEmpty(),
            parentInPatientPlanBenefitId = input.parentInPatientPlanBenefitId,
            parentOutPatientPlanBenefitId = input.parentOutPatientPlanBenefitId,
            planBenefitDescription = input.planBenefitDescription.orEmpty(),
            planCode = input.planCode.orEmpty(),
            receiptNo = input.receiptNo.orDefault(),
            receiptNoText = input.receiptNoText.orEmpty(),
            specialistClaim = input.specialistClaim.orDefault(),
            specialistClaimText = input.specialistClaimText.orEmpty()
        )
    }
}
