/*
 * Holds every field of one claim submission as a single JSON body for Moshi. Amounts and dates are
 * sent as strings. The attached file uploads and the optional bank details nest inside the same
 * object as their own models.
 */
package com.welvizo.insurer.sdk.claim.data.network.request

import com.welvizo.insurer.sdk.bank.domain.model.MemberBankDetailsModel
import com.welvizo.insurer.sdk.claim.data.model.ClaimFileUploadDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimSubmitRequest(
    val claimServiceType: String,
    val claimantName: String,
    val createdBy: String,
    val createdTime: String,
    val diagnosisDescription: String,
    val id: Int,
    val incurredAmount: String,
    val incurredDate: String,
    @Json(name = "IsReferralLetterSubmitted")
    val isReferralLetterSubmitted: Boolean,
    val memberRemarks: String,
    val modifiedBy: String,
    val modifiedTime: String,
    val parentOutPatientPlanID: Int,
    val policyMemberID: Int,
    @Json(name = "PrevHospitlisationAdmissionDate")
    val prevHospitalisationAdmissionDate: String,
    @Json(name = "recieptNumber")
    val receiptNumber: String,
    val serviceProviderName: String,
    val tpaClaimFileUploads: List<ClaimFileUploadDataModel>,
    @Json(name = "VisitDateTo")
    val visitDateTo: String,
    val memberBankDetails: MemberBankDetailsModel? = null,
    @Json(name = "ClaimOtherInsurer")
    val claimOtherInsurer:Boolean,
    @Json(name = "Party")
    val party: String? = null
)
