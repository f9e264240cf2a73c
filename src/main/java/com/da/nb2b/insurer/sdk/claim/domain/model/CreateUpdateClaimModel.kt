/*
 * Bundles the fields of a claim submission, including visit dates, diagnoses, receipt amount,
 * provider details, remarks and supporting documents, in a data class with generated equality and
 * copy; identifier and status fields default to null when not given.
 */
package com.da.nb2b.insurer.sdk.claim.domain.model

import com.welvizo.lib.core.utils.emptyString

data class CreateUpdateClaimModel(
    val benefitType: String = emptyString(),
    val currencyCode: String,
    val dateOfVisitEnd: String,
    val dateOfVisitStart: String,
    val diagnosis: List<DiagnosisModel>,
    val memberInputReceiptAmount: Double,
    val incurredDate: String,
    val remarks: List<ClaimRemarkModel> = emptyList(),
    val providerCompanyId: Long? = null,
    val providerCompanyName: String,
    val providerCompanyType: String? = null,
    val prevHospAdmissionDate: String,
    val receiptNo: String,
    val supportingDocs: List<SupportingDocModel> = emptyList(),
    val claimOtherInsurer: Boolean,
    val party: String?,
    val claimStatusCode: Int? = null,
    val claimCode: String? = null,
    val submissionNo: String? = null,
    val uuid: String? = null,
    val policyId: String? = null,
    val claimSubmitReason: String,
    val manualSubmitReason: String = emptyString(),
)
