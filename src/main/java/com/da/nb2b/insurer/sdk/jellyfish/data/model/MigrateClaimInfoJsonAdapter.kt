/*
 * Converts JSON objects to and from MigrateClaimInfo with Moshi, covering forty snake_case keys.
 * Of those, twenty-one are strings, eleven are doubles, five are booleans and three are ints.
 * fromJson reads keys in any order and looks each one up in the options table. It decodes the
 * value with the shared adapter for that type and stores it in a local variable, and only after
 * the object closes does it build MigrateClaimInfo from all forty. toJson emits the same forty
 * keys in the options order. Date-like values such as submission_date stay plain strings, and no
 * format is checked in either direction.
 */
package com.da.nb2b.insurer.sdk.jellyfish.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MigrateClaimInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MigrateClaimInfo>() {
  /**
   * Index in this list is what selectName returns and must match the branch numbers in fromJson.
   * The list runs alphabetically except benefit_description, which sits last at 39. Adding a key
   * means appending it and adding a matching branch, or else renumbering everything after the
   * insertion point.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("claim_code", "claim_color_code",
      "claim_generated_by", "claim_remark", "claim_service_type", "claim_status", "clinic_name",
      "co_pay_after_gst", "company_name", "copay_amount", "credited_date_from", "id",
      "insurer_payable_amount", "is_batched", "is_delete", "is_iphsclaim", "is_panel_claim",
      "is_tpaclaim", "member_name", "nric", "parent_out_patient_plan_id", "parent_policy_member_id",
      "patient_payable_amount", "policy_number", "relationship", "submission_date", "submission_no",
      "submission_status", "submitted_amount", "text_color_code", "total_claim_after_gst",
      "total_claim_submission_after_gst", "total_copay_amount", "total_insurer_payable_amount",
      "total_receipt_amount", "total_submission_gst", "visible_claim_status", "visit_date_from",
      "visit_date_to", "benefit_description")

  /**
   * One adapter is reused for all twenty-one string fields; the "claimCode" argument only names
   * the first of them in error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "claimCode")

  /**
   * Eleven amount and total fields use this boxed Double adapter, so JSON null is accepted and
   * integral JSON numbers such as 12 read as 12.0.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "coPayAfterGst")

  /**
   * Serves id and the two parent_* ids. A value like 7.0 reads as 7, but 7.5 fails with
   * JsonDataException rather than being truncated.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * Boxed Boolean adapter for the five is_* flags. Only JSON true, false or null is accepted, so a
   * string "true" or a number 1 makes decoding throw.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isBatched")

  override fun toString(): String = "GeneratedJsonAdapter(${"MigrateClaimInfo"})"

  /**
   * Every property starts as null and is filled only when its key appears, so the returned object
   * never holds a default other than null.
   */
  override fun fromJson(reader: JsonReader): MigrateClaimInfo {
    var claimCode: String? = null
    var claimColorCode: String? = null
    var claimGeneratedBy: String? = null
    var claimRemark: String? = null
    var claimServiceType: String? = null
    var claimStatus: String? = null
    var clinicName: String? = null
    var coPayAfterGst: Double? = null
    var companyName: String? = null
    var copayAmount: Double? = null
    var creditedDateFrom: String? = null
    var id: Int? = null
    var insurerPayableAmount: Double? = null
    var isBatched: Boolean? = null
    var isDelete: Boolean? = null
    var isIphsclaim: Boolean? = null
    var isPanelClaim: Boolean? = null
    var isTpaclaim: Boolean? = null
    var memberName: String? = null
    var nric: String? = null
    var parentOutPatientPlanId: Int? = null
    var parentPolicyMemberId: Int? = null
    var patientPayableAmount: Double? = null
    var policyNumber: String? = null
    var relationship: String? = null
    var submissionDate: String? = null
    var submissionNo: String? = null
    var submissionStatus: String? = null
    var submittedAmount: Double? = null
    var textColorCode: String? = null
    var totalClaimAfterGst: Double? = null
    var totalClaimSubmissionAfterGst: Double? = null
    var totalCopayAmount: Double? = null
    var totalInsurerPayableAmount: Double? = null
    var totalReceiptAmount: Double? = null
    var totalSubmissionGst: Double? = null
    var visibleClaimStatus: String? = null
    var visitDateFrom: String? = null
    var visitDateTo: String? = null
    var benefitDescription: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Duplicate keys overwrite, so {"id":1,"id":2} yields id 2. A key outside the table, say
      // "foo", gives -1 and its name and value are both skipped so the reader stays positioned on
      // the next key.
      when (reader.selectName(options)) {
        0 -> claimCode = nullableStringAdapter.fromJson(reader)
        1 -> claimColorCode = nullableStringAdapter.fromJson(reader)
        2 -> claimGeneratedBy = nullableStringAdapter.fromJson(reader)
        3 -> claimRemark = nullableStringAdapter.fromJson(reader)
        4 -> claimServiceType = nullableStringAdapter.fromJson(reader)
        5 -> claimStatus = nullableStringAdapter.fromJson(reader)
        6 -> clinicName = nullableStringAdapter.fromJson(reader)
        // Amounts are decoded as Double, so a value like 10.10 may not be exact; any rounding is
        // left to code that reads the model.
        7 -> coPayAfterGst = nullableDoubleAdapter.fromJson(reader)
        8 -> companyName = nullableStringAdapter.fromJson(reader)
        9 -> copayAmount = nullableDoubleAdapter.fromJson(reader)
        10 -> creditedDateFrom = nullableStringAdapter.fromJson(reader)
        11 -> id = nullableIntAdapter.fromJson(reader)
        12 -> insurerPayableAmount = nullableDoubleAdapter.fromJson(reader)
        13 -> isBatched = nullableBooleanAdapter.fromJson(reader)
        14 -> isDelete = nullableBooleanAdapter.fromJson(reader)
        15 -> isIphsclaim = nullableBooleanAdapter.fromJson(reader)
        16 -> isPanelClaim = nullableBooleanAdapter.fromJson(reader)
        17 -> isTpaclaim = nullableBooleanAdapter.fromJson(reader)
        18 -> memberName = nullableStringAdapter.fromJson(reader)
        // Stored and written back exactly as received, with no masking or validation.
        19 -> nric = nullableStringAdapter.fromJson(reader)
        20 -> parentOutPatientPlanId = nullableIntAdapter.fromJson(reader)
        21 -> parentPolicyMemberId = nullableIntAdapter.fromJson(reader)
        22 -> patientPayableAmount = nullableDoubleAdapter.fromJson(reader)
        23 -> policyNumber = nullableStringAdapter.fromJson(reader)
        24 -> relationship = nullableStringAdapter.fromJson(reader)
        25 -> submissionDate = nullableStringAdapter.fromJson(reader)
        26 -> submissionNo = nullableStringAdapter.fromJson(reader)
        27 -> submissionStatus = nullableStringAdapter.fromJson(reader)
        28 -> submittedAmount = nullableDoubleAdapter.fromJson(reader)
        29 -> textColorCode = nullableStringAdapter.fromJson(reader)
        30 -> totalClaimAfterGst = nullableDoubleAdapter.fromJson(reader)
        31 -> totalClaimSubmissionAfterGst = nullableDoubleAdapter.fromJson(reader)
        32 -> totalCopayAmount = nullableDoubleAdapter.fromJson(reader)
        33 -> totalInsurerPayableAmount = nullableDoubleAdapter.fromJson(reader)
        34 -> totalReceiptAmount = nullableDoubleAdapter.fromJson(reader)
        35 -> totalSubmissionGst = nullableDoubleAdapter.fromJson(reader)
        36 -> visibleClaimStatus = nullableStringAdapter.fromJson(reader)
        37 -> visitDateFrom = nullableStringAdapter.fromJson(reader)
        38 -> visitDateTo = nullableStringAdapter.fromJson(reader)
        // Index 39 is the last entry in options, so this is the highest branch and the when has no
        // gap from 0 to 39.
        39 -> benefitDescription = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Fails if the reader is not at the end of the current object. Reaching here means the loop
    // consumed every name and value.
    reader.endObject()
    // Named arguments tie each local to its property, so the order here does not have to follow
    // the options order.
    return MigrateClaimInfo(
        claimCode = claimCode,
        claimColorCode = claimColorCode,
        claimGeneratedBy = claimGeneratedBy,
        claimRemark = claimRemark,
        claimServiceType = claimServiceType,
        claimStatus = claimStatus,
        clinicName = clinicName,
        coPayAfterGst = coPayAfterGst,
        companyName = companyName,
        copayAmount = copayAmount,
        creditedDateFrom = creditedDateFrom,
        id = id,
        insurerPayableAmount = insurerPayableAmount,
        isBatched = isBatched,
        isDelete = isDelete,
        isIphsclaim = isIphsclaim,
        isPanelClaim = isPanelClaim,
        isTpaclaim = isTpaclaim,
        memberName = memberName,
        nric = nric,
        parentOutPatientPlanId = parentOutPatientPlanId,
        parentPolicyMemberId = parentPolicyMemberId,
        patientPayableAmount = patientPayableAmount,
        policyNumber = policyNumber,
        relationship = relationship,
        submissionDate = submissionDate,
        submissionNo = submissionNo,
        submissionStatus = submissionStatus,
        submittedAmount = submittedAmount,
        textColorCode = textColorCode,
        totalClaimAfterGst = totalClaimAfterGst,
        totalClaimSubmissionAfterGst = totalClaimSubmissionAfterGst,
        totalCopayAmount = totalCopayAmount,
        totalInsurerPayableAmount = totalInsurerPayableAmount,
        totalReceiptAmount = totalReceiptAmount,
        totalSubmissionGst = totalSubmissionGst,
        visibleClaimStatus = visibleClaimStatus,
        visitDateFrom = visitDateFrom,
        visitDateTo = visitDateTo,
        benefitDescription = benefitDescription
    )
  }

  override fun toJson(writer: JsonWriter, value_: MigrateClaimInfo?) {
    // A null MigrateClaimInfo cannot be written here; nullSafe() intercepts null before this
    // method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list, including benefit_description last,
    // so output key order is stable for every value.
    writer.beginObject()
    writer.name("claim_code")
    nullableStringAdapter.toJson(writer, value_.claimCode)
    writer.name("claim_color_code")
    nullableStringAdapter.toJson(writer, value_.claimColorCode)
    writer.name("claim_generated_by")
    nullableStringAdapter.toJson(writer, value_.claimGeneratedBy)
    writer.name("claim_remark")
    nullableStringAdapter.toJson(writer, value_.claimRemark)
    writer.name("claim_service_type")
    nullableStringAdapter.toJson(writer, value_.claimServiceType)
    writer.name("claim_status")
    nullableStringAdapter.toJson(writer, value_.claimStatus)
    writer.name("clinic_name")
    nullableStringAdapter.toJson(writer, value_.clinicName)
    writer.name("co_pay_after_gst")
    // A null amount goes out as JSON null. With the writer's serializeNulls off, Moshi drops the
    // key as well, so the output may hold fewer than forty keys.
    nullableDoubleAdapter.toJson(writer, value_.coPayAfterGst)
    writer.name("company_name")
    nullableStringAdapter.toJson(writer, value_.companyName)
    writer.name("copay_amount")
    nullableDoubleAdapter.toJson(writer, value_.copayAmount)
    writer.name("credited_date_from")
    nullableStringAdapter.toJson(writer, value_.creditedDateFrom)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("insurer_payable_amount")
    nullableDoubleAdapter.toJson(writer, value_.insurerPayableAmount)
    writer.name("is_batched")
    nullableBooleanAdapter.toJson(writer, value_.isBatched)
    writer.name("is_delete")
    nullableBooleanAdapter.toJson(writer, value_.isDelete)
    writer.name("is_iphsclaim")
    nullableBooleanAdapter.toJson(writer, value_.isIphsclaim)
    writer.name("is_panel_claim")
    nullableBooleanAdapter.toJson(writer, value_.isPanelClaim)
    writer.name("is_tpaclaim")
    nullableBooleanAdapter.toJson(writer, value_.isTpaclaim)
    writer.name("member_name")
    nullableStringAdapter.toJson(writer, value_.memberName)
    writer.name("nric")
    nullableStringAdapter.toJson(writer, value_.nric)
    writer.name("parent_out_patient_plan_id")
    nullableIntAdapter.toJson(writer, value_.parentOutPatientPlanId)
    writer.name("parent_policy_member_id")
    nullableIntAdapter.toJson(writer, value_.parentPolicyMemberId)
    writer.name("patient_payable_amount")
    nullableDoubleAdapter.toJson(writer, value_.patientPayableAmount)
    writer.name("policy_number")
    nullableStringAdapter.toJson(writer, value_.policyNumber)
    writer.name("relationship")
    nullableStringAdapter.toJson(writer, value_.relationship)
    writer.name("submission_date")
    nullableStringAdapter.toJson(writer, value_.submissionDate)
    writer.name("submission_no")
    nullableStringAdapter.toJson(writer, value_.submissionNo)
    writer.name("submission_status")
    nullableStringAdapter.toJson(writer, value_.submissionStatus)
    writer.name("submitted_amount")
    nullableDoubleAdapter.toJson(writer, value_.submittedAmount)
    writer.name("text_color_code")
    nullableStringAdapter.toJson(writer, value_.textColorCode)
    writer.name("total_claim_after_gst")
    nullableDoubleAdapter.toJson(writer, value_.totalClaimAfterGst)
    writer.name("total_claim_submission_after_gst")
    nullableDoubleAdapter.toJson(writer, value_.totalClaimSubmissionAfterGst)
    writer.name("total_copay_amount")
    nullableDoubleAdapter.toJson(writer, value_.totalCopayAmount)
    writer.name("total_insurer_payable_amount")
    nullableDoubleAdapter.toJson(writer, value_.totalInsurerPayableAmount)
    writer.name("total_receipt_amount")
    nullableDoubleAdapter.toJson(writer, value_.totalReceiptAmount)
    writer.name("total_submission_gst")
    nullableDoubleAdapter.toJson(writer, value_.totalSubmissionGst)
    writer.name("visible_claim_status")
    nullableStringAdapter.toJson(writer, value_.visibleClaimStatus)
    writer.name("visit_date_from")
    nullableStringAdapter.toJson(writer, value_.visitDateFrom)
    writer.name("visit_date_to")
    nullableStringAdapter.toJson(writer, value_.visitDateTo)
    writer.name("benefit_description")
    nullableStringAdapter.toJson(writer, value_.benefitDescription)
    // Closes the object opened above. Nesting must balance or the writer throws on close.
    writer.endObject()
  }
}
