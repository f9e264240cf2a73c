/*
 * States a benefit load can report: in progress, failure carrying its cause, in-patient and
 * out-patient plan results, or a category list for the by-tag result.
 */
package com.welvizo.insurer.sdk.benefit.domain.model

sealed class AdeptBenefitStatus {
    object InProgress : AdeptBenefitStatus()
    class BenefitError(val throwable: Throwable): AdeptBenefitStatus()

    class BenefitSuccess(
        val inPatientPlanBenefits: List<MemberIPPlanBenefitModel>,
        val outPatientPlanBenefits: List<MemberOPPlanBenefitModel>): AdeptBenefitStatus()

    class BenefitByTagSuccess(
        val categories: List<MemberIPPlanCategoryModel>): AdeptBenefitStatus()
}
