/*
 * Holds the body of an inpatient claim submission as a Moshi-serialisable value; the generated
 * adapter writes each property under the JSON key in its @Json annotation, and nests the receipt
 * list and optional bank details through their own adapters.
 */
package com.welvizo.insurer.sdk.claim.data.network.request

import com.welvizo.insurer.sdk.bank.domain.model.MemberBankDetailsModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InPatientClaimSubmitRequest(
    @Json(name = "ClaimServiceType")
    val claimServiceType: String,
    @Json(name = "claimServiceTypeid")
    val claimServiceTypeId: String,
    @Json(name = "ClaimantID")
    val claimantID: Int,
    @Json(name = "ClinicName")
    val clinicName: String,
    @Json(name = "CreatedBy")
    val createdBy: String,
    @Json(name = "CreatedTime")
    val createdTime: String,
    @Json(name = "DiagnosisCode")
    val diagnosisCode: String,
    @Json(name = "DiagnosisDescription")
    val diagnosisDescription: String,
    @Json(name = "EmployeeNRIC")
    val employeeNRIC: String,
    @Json(name = "IPHSClaimReceiptUploaded")
    val iPHSClaimReceiptUploaded: List<IPHSClaimReceiptUploaded>,
    @Json(name = "Id")
    val id: Int,
    @Json(name = "IncuredAmount")
    val incurredAmount: String,
    @Json(name = "IsClaimRelatedToPrevHospitalisation")
    val isClaimRelatedToPrevHospitalisation: Boolean,
    @Json(name = "IsRecieptIncludeGST")
    val isRecieptIncludeGST: Boolean,
    @Json(name = "MemberRemarks")
    val memberRemarks: String,
    @Json(name = "ModifiedBy")
    val modifiedBy: String,
    @Json(name = "ModifiedTime")
    val modifiedTime: String,
    @Json(name = "ParentInpatientPlanID")
    val parentInpatientPlanID: Int,
    @Json(name = "PatientName")
    val patientName: String,
    @Json(name = "PrevHospitlisationAdmissionDate")
    val prevHospitalisationAdmissionDate: String,
    @Json(name = "ReceiptNumber")
    val receiptNumber: String,
    val serviceProviderName: String,
    @Json(name = "VisitDateFrom")
    val visitDateFrom: String,
    @Json(name = "VisitDateTo")
    val visitDateTo: String,
    val memberBankDetails : MemberBankDetailsModel? = null,
    @Json(name = "ClaimOtherInsurer")
    val claimOtherInsurer: Boolean,
    @Json(name = "Party")
    val party: String? = null
)
