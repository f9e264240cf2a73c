/*
 * Converts the claim-detail record MigrateClaimDetailInfo.ClaimDetails to and from JSON with
 * Moshi, mapping 76 snake_case keys onto its properties. fromJson walks the object once. It
 * matches each key against a fixed name table by position, hands the value to one of six shared
 * delegate adapters, and then builds the record from whatever it saw. toJson writes the same keys
 * in table order through the same delegates. The table and the delegates are built once in the
 * constructor and only read afterwards, and because every property is nullable, a key that is
 * absent simply stays null.
 */
package com.da.nb2b.insurer.sdk.jellyfish.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Uses the Moshi instance only to look up delegates for String, boxed Double, Boolean and Int, and
 * for the two nested list types; the instance itself is not stored as a field.
 */
class MigrateClaimDetailInfo_ClaimDetailsJsonAdapter(moshi: Moshi) :
  JsonAdapter<MigrateClaimDetailInfo.ClaimDetails>() {
  /**
   * Position in this table is the contract with fromJson: selectName returns the index of the
   * matched name, and the when branch with that number stores the value, so index 0 is
   * admission_date and 75 is is_panel_claim. Inserting or reordering a name shifts every later
   * index and routes values into the wrong locals unless every branch is renumbered with it.
   * Encoding the names up front lets the reader compare key bytes directly instead of building a
   * String for each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("admission_date", "amount_paid",
      "assessor_remark", "benefit_deductible_amount", "claim_assessment_status", "claim_code",
      "claim_completed_date", "claim_date", "claim_generated_by", "claim_other_insurer",
      "claim_received_date", "claim_service_type", "claim_service_type_id", "claim_status",
      "claimant_name", "co_pay_after_gst", "co_pay_before_gst", "co_pay_gst", "diagnosis_description",
      "file_uploads", "gst_percentage", "hospital_registration_number", "id", "incurred_amount",
      "incurred_date", "ineligible_amount_after_gst", "ineligible_amount_before_gst",
      "ineligible_amount_gst", "internal_remarks", "is_batched",
      "is_claim_related_to_prev_hospitalisation", "is_reciept_include_gst",
      "is_referral_letter_submitted", "last_document_received_date", "lst_claim_remarks",
      "member_input_currency_code", "member_input_incurred_amount", "member_remarks",
      "parent_claim_diagnosis_id", "parent_plan_id", "parent_tpaclaim_generated_by_id", "party",
      "patient_payable_after_gst", "patient_payable_before_gst", "patient_payable_gst",
      "pay_by_medisave", "payto_medi_shield", "policy_member_id",
      "prev_hospitlisation_admission_date", "provider_code", "reason_classification",
      "reason_short_desc", "receipt_number", "referral_letter_date", "referring_clinic", "remarks",
      "request_logreference_number", "service_provider_name", "submission_date", "submission_no",
      "submission_status", "submit_claim_benefit_description", "submit_claim_tag",
      "total_claim_after_gst", "total_claim_before_gst", "total_claim_gst", "total_co_payment",
      "total_receipt_amount", "total_submission_after_gst", "total_submission_before_gst",
      "total_submission_gst", "visible_claim_status", "visit_date", "visit_date_to", "is_iphsclaim",
      "is_panel_claim")

  /**
   * One String delegate serves every String property, not just admissionDate; the third argument
   * names only the first field that uses it, for lookup messages. The built-in String adapter
   * passes JSON null through as Kotlin null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "admissionDate")

  /**
   * javaObjectType asks for java.lang.Double rather than primitive double, whose adapter calls
   * nextDouble and throws on JSON null; the boxed lookup reads and writes null as Kotlin null. The
   * same delegate serves every Double property, including policyMemberId.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "amountPaid")

  /**
   * Reads only the literals true, false or null; a string such as "true" or a number such as 1 is
   * a token of the wrong kind and fails the whole read.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "claimOtherInsurer")

  /**
   * Backed by the reader's nextInt, which accepts an integral number such as 12.0 as 12 but throws
   * for 12.5 or for a value beyond the Int range such as 3000000000.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "claimServiceTypeId")

  /**
   * Types.newParameterizedType builds List<FileUpload> at runtime, because a class literal cannot
   * carry the element type; the resolved delegate reads each array element through whatever
   * adapter Moshi holds for FileUpload.
   */
  private val nullableListOfFileUploadAdapter:
      JsonAdapter<List<MigrateClaimDetailInfo.ClaimDetails.FileUpload>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MigrateClaimDetailInfo.ClaimDetails.FileUpload::class.java), emptySet(), "fileUploads")

  /**
   * Same construction as the FileUpload list, with LstClaimRemark as the element type, so each
   * remark object in the array is read by Moshi's adapter for that type.
   */
  private val nullableListOfLstClaimRemarkAdapter:
      JsonAdapter<List<MigrateClaimDetailInfo.ClaimDetails.LstClaimRemark>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MigrateClaimDetailInfo.ClaimDetails.LstClaimRemark::class.java), emptySet(),
      "lstClaimRemarks")

  /**
   * 57 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 35 for the
   * type name and 1 for the closing parenthesis, so the builder never has to grow.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("MigrateClaimDetailInfo.ClaimDetails").append(')') }

  /**
   * Reads one JSON object into a ClaimDetails in a single pass. Keys may arrive in any order, and
   * each known key overwrites its local, so a repeated key keeps its last value. If the whole
   * value is not an object, or a value has the wrong kind for its key, the reader or a delegate
   * throws and no record is returned.
   */
  override fun fromJson(reader: JsonReader): MigrateClaimDetailInfo.ClaimDetails {
      // There is one local per property, and each starts at null. A null afterwards means the key
      // was either absent or explicitly null in the JSON; the built record cannot tell these two
      // cases apart.
      var admissionDate: String? = null
      var amountPaid: Double? = null
      var assessorRemark: String? = null
      var benefitDeductibleAmount: Double? = null
      var claimAssessmentStatus: String? = null
      var claimCode: String? = null
      var claimCompletedDate: String? = null
      var claimDate: String? = null
      var claimGeneratedBy: String? = null
      var claimOtherInsurer: Boolean? = null
      var claimReceivedDate: String? = null
      var claimServiceType: String? = null
      var claimServiceTypeId: Int? = null
      var claimStatus: String? = null
      var claimantName: String? = null
      var coPayAfterGst: Double? = null
      var coPayBeforeGst: Double? = null
      var coPayGst: Double? = null
      var diagnosisDescription: String? = null
      var fileUploads: List<MigrateClaimDetailInfo.ClaimDetails.FileUpload>? = null
      var gstPercentage: Double? = null
      var hospitalRegistrationNumber: String? = null
      var id: Int? = null
      var incurredAmount: Double? = null
      var incurredDate: String? = null
      var ineligibleAmountAfterGst: Double? = null
      var ineligibleAmountBeforeGst: Double? = null
      var ineligibleAmountGst: Double? = null
      var internalRemarks: String? = null
      var isBatched: Boolean? = null
      var isClaimRelatedToPrevHospitalisation: Boolean? = null
      var isRecieptIncludeGst: Boolean? = null
      var isReferralLetterSubmitted: Boolean? = null
      var lastDocumentReceivedDate: String? = null
      var lstClaimRemarks: List<MigrateClaimDetailInfo.ClaimDetails.LstClaimRemark>? = null
      var memberInputCurrencyCode: String? = null
      var memberInputIncurredAmount: Double? = null
      var memberRemarks: String? = null
      var parentClaimDiagnosisId: Int? = null
      var parentPlanId: Int? = null
      var parentTpaclaimGeneratedById: Int? = null
      var party: String? = null
      var patientPayableAfterGst: Double? = null
      var patientPayableBeforeGst: Double? = null
      var patientPayableGst: Double? = null
      var payByMedisave: Double? = null
      var paytoMediShield: Double? = null
      // Held as Double to match the Double delegate at index 47, so an integral value such as 1234
      // in the JSON arrives here as 1234.0.
      var policyMemberId: Double? = null
      var prevHospitlisationAdmissionDate: String? = null
      var providerCode: String? = null
      var reasonClassification: String? = null
      var reasonShortDesc: String? = null
      var receiptNumber: String? = null
      var referralLetterDate: String? = null
      var referringClinic: String? = null
      var remarks: String? = null
      var requestLogreferenceNumber: String? = null
      var serviceProviderName: String? = null
      var submissionDate: String? = null
      var submissionNo: String? = null
      var submissionStatus: String? = null
      var submitClaimBenefitDescription: String? = null
      var submitClaimTag: String? = null
      var totalClaimAfterGst: Double? = null
      var totalClaimBeforeGst: Double? = null
      var totalClaimGst: Double? = null
      var totalCoPayment: Double? = null
      var totalReceiptAmount: Double? = null
      var totalSubmissionAfterGst: Double? = null
      var totalSubmissionBeforeGst: Double? = null
      var totalSubmissionGst: Double? = null
      var visibleClaimStatus: String? = null
      var visitDate: String? = null
      var visitDateTo: String? = null
      var isIphsclaim: Boolean? = null
      var isPanelClaim: Boolean? = null
      // Consumes the opening brace. A JSON null or array at this point throws, so callers that may
      // receive null must wrap this adapter with nullSafe().
      reader.beginObject()
      // hasNext turns false at the closing brace, which ends the loop only after every key, known
      // or unknown, has been consumed along with its value.
      while (reader.hasNext()) {
          // selectName consumes the key only when it matches one of the options, and then returns
          // that key's index. For an unknown key it returns -1 and leaves the key unread.
          when (reader.selectName(options)) {
              // Example: for {"admission_date":"x"} the key matches index 0, so the String
              // delegate reads "x" into admissionDate and the loop moves on to the next key.
              0 -> admissionDate = nullableStringAdapter.fromJson(reader)
              1 -> amountPaid = nullableDoubleAdapter.fromJson(reader)
              2 -> assessorRemark = nullableStringAdapter.fromJson(reader)
              3 -> benefitDeductibleAmount = nullableDoubleAdapter.fromJson(reader)
              4 -> claimAssessmentStatus = nullableStringAdapter.fromJson(reader)
              5 -> claimCode = nullableStringAdapter.fromJson(reader)
              6 -> claimCompletedDate = nullableStringAdapter.fromJson(reader)
              7 -> claimDate = nullableStringAdapter.fromJson(reader)
              8 -> claimGeneratedBy = nullableStringAdapter.fromJson(reader)
              9 -> claimOtherInsurer = nullableBooleanAdapter.fromJson(reader)
              10 -> claimReceivedDate = nullableStringAdapter.fromJson(reader)
              11 -> claimServiceType = nullableStringAdapter.fromJson(reader)
              12 -> claimServiceTypeId = nullableIntAdapter.fromJson(reader)
              13 -> claimStatus = nullableStringAdapter.fromJson(reader)
              14 -> claimantName = nullableStringAdapter.fromJson(reader)
              15 -> coPayAfterGst = nullableDoubleAdapter.fromJson(reader)
              16 -> coPayBeforeGst = nullableDoubleAdapter.fromJson(reader)
              17 -> coPayGst = nullableDoubleAdapter.fromJson(reader)
              18 -> diagnosisDescription = nullableStringAdapter.fromJson(reader)
              // The list delegate reads the whole JSON array, including each nested object, before
              // the loop continues. A JSON null leaves fileUploads null rather than an empty list.
              19 -> fileUploads = nullableListOfFileUploadAdapter.fromJson(reader)
              20 -> gstPercentage = nullableDoubleAdapter.fromJson(reader)
              21 -> hospitalRegistrationNumber = nullableStringAdapter.fromJson(reader)
              // id goes through the Int delegate while policy_member_id at index 47 uses the
              // Double delegate. Changing a property's type means changing its local, this
              // branch's delegate and the matching toJson call together.
              22 -> id = nullableIntAdapter.fromJson(reader)
              23 -> incurredAmount = nullableDoubleAdapter.fromJson(reader)
              24 -> incurredDate = nullableStringAdapter.fromJson(reader)
              25 -> ineligibleAmountAfterGst = nullableDoubleAdapter.fromJson(reader)
              26 -> ineligibleAmountBeforeGst = nullableDoubleAdapter.fromJson(reader)
              27 -> ineligibleAmountGst = nullableDoubleAdapter.fromJson(reader)
              28 -> internalRemarks = nullableStringAdapter.fromJson(reader)
              29 -> isBatched = nullableBooleanAdapter.fromJson(reader)
              30 -> isClaimRelatedToPrevHospitalisation = nullableBooleanAdapter.fromJson(reader)
              31 -> isRecieptIncludeGst = nullableBooleanAdapter.fromJson(reader)
              32 -> isReferralLetterSubmitted = nullableBooleanAdapter.fromJson(reader)
              33 -> lastDocumentReceivedDate = nullableStringAdapter.fromJson(reader)
              34 -> lstClaimRemarks = nullableListOfLstClaimRemarkAdapter.fromJson(reader)
              35 -> memberInputCurrencyCode = nullableStringAdapter.fromJson(reader)
              36 -> memberInputIncurredAmount = nullableDoubleAdapter.fromJson(reader)
              37 -> memberRemarks = nullableStringAdapter.fromJson(reader)
              38 -> parentClaimDiagnosisId = nullableIntAdapter.fromJson(reader)
              39 -> parentPlanId = nullableIntAdapter.fromJson(reader)
              40 -> parentTpaclaimGeneratedById = nullableIntAdapter.fromJson(reader)
              41 -> party = nullableStringAdapter.fromJson(reader)
              42 -> patientPayableAfterGst = nullableDoubleAdapter.fromJson(reader)
              43 -> patientPayableBeforeGst = nullableDoubleAdapter.fromJson(reader)
              44 -> patientPayableGst = nullableDoubleAdapter.fromJson(reader)
              45 -> payByMedisave = nullableDoubleAdapter.fromJson(reader)
              46 -> paytoMediShield = nullableDoubleAdapter.fromJson(reader)
              47 -> policyMemberId = nullableDoubleAdapter.fromJson(reader)
              48 -> prevHospitlisationAdmissionDate = nullableStringAdapter.fromJson(reader)
              49 -> providerCode = nullableStringAdapter.fromJson(reader)
              50 -> reasonClassification = nullableStringAdapter.fromJson(reader)
              51 -> reasonShortDesc = nullableStringAdapter.fromJson(reader)
              52 -> receiptNumber = nullableStringAdapter.fromJson(reader)
              53 -> referralLetterDate = nullableStringAdapter.fromJson(reader)
              54 -> referringClinic = nullableStringAdapter.fromJson(reader)
              55 -> remarks = nullableStringAdapter.fromJson(reader)
              56 -> requestLogreferenceNumber = nullableStringAdapter.fromJson(reader)
              57 -> serviceProviderName = nullableStringAdapter.fromJson(reader)
              58 -> submissionDate = nullableStringAdapter.fromJson(reader)
              59 -> submissionNo = nullableStringAdapter.fromJson(reader)
              60 -> submissionStatus = nullableStringAdapter.fromJson(reader)
              61 -> submitClaimBenefitDescription = nullableStringAdapter.fromJson(reader)
              62 -> submitClaimTag = nullableStringAdapter.fromJson(reader)
              63 -> totalClaimAfterGst = nullableDoubleAdapter.fromJson(reader)
              64 -> totalClaimBeforeGst = nullableDoubleAdapter.fromJson(reader)
              65 -> totalClaimGst = nullableDoubleAdapter.fromJson(reader)
              66 -> totalCoPayment = nullableDoubleAdapter.fromJson(reader)
              67 -> totalReceiptAmount = nullableDoubleAdapter.fromJson(reader)
              68 -> totalSubmissionAfterGst = nullableDoubleAdapter.fromJson(reader)
              69 -> totalSubmissionBeforeGst = nullableDoubleAdapter.fromJson(reader)
              70 -> totalSubmissionGst = nullableDoubleAdapter.fromJson(reader)
              71 -> visibleClaimStatus = nullableStringAdapter.fromJson(reader)
              72 -> visitDate = nullableStringAdapter.fromJson(reader)
              73 -> visitDateTo = nullableStringAdapter.fromJson(reader)
              74 -> isIphsclaim = nullableBooleanAdapter.fromJson(reader)
              // The when has no else branch. selectName can return only -1 or an index into
              // options, so branches 0 to 75 and -1 cover every case.
              75 -> isPanelClaim = nullableBooleanAdapter.fromJson(reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // skipName discards the unmatched key and skipValue the whole value after it,
                  // however deeply nested, which keeps the reader aligned on the next key.
                  // Dropping either call would make the next selectName read a value as a key. If
                  // the reader has failOnUnknown set, the skip throws instead, and any unknown key
                  // fails the read.
                  reader.skipValue()
              }
          }
      }
      // Consumes the closing brace so the caller's reader stands just past this object, which is
      // what an enclosing list or object adapter expects when it continues.
      reader.endObject()
      // Every constructor parameter is passed by name, so no default value declared on
      // ClaimDetails ever applies here: a key absent from the JSON yields null.
      return MigrateClaimDetailInfo.ClaimDetails(
          admissionDate = admissionDate,
          amountPaid = amountPaid,
          assessorRemark = assessorRemark,
          benefitDeductibleAmount = benefitDeductibleAmount,
          claimAssessmentStatus = claimAssessmentStatus,
          claimCode = claimCode,
          claimCompletedDate = claimCompletedDate,
          claimDate = claimDate,
          claimGeneratedBy = claimGeneratedBy,
          claimOtherInsurer = claimOtherInsurer,
          claimReceivedDate = claimReceivedDate,
          claimServiceType = claimServiceType,
          claimServiceTypeId = claimServiceTypeId,
          claimStatus = claimStatus,
          claimantName = claimantName,
          coPayAfterGst = coPayAfterGst,
          coPayBeforeGst = coPayBeforeGst,
          coPayGst = coPayGst,
          diagnosisDescription = diagnosisDescription,
          fileUploads = fileUploads,
          gstPercentage = gstPercentage,
          hospitalRegistrationNumber = hospitalRegistrationNumber,
          id = id,
          incurredAmount = incurredAmount,
          incurredDate = incurredDate,
          ineligibleAmountAfterGst = ineligibleAmountAfterGst,
          ineligibleAmountBeforeGst = ineligibleAmountBeforeGst,
          ineligibleAmountGst = ineligibleAmountGst,
          internalRemarks = internalRemarks,
          isBatched = isBatched,
          isClaimRelatedToPrevHospitalisation = isClaimRelatedToPrevHospitalisation,
          isRecieptIncludeGst = isRecieptIncludeGst,
          isReferralLetterSubmitted = isReferralLetterSubmitted,
          lastDocumentReceivedDate = lastDocumentReceivedDate,
          lstClaimRemarks = lstClaimRemarks,
          memberInputCurrencyCode = memberInputCurrencyCode,
          memberInputIncurredAmount = memberInputIncurredAmount,
          memberRemarks = memberRemarks,
          parentClaimDiagnosisId = parentClaimDiagnosisId,
          parentPlanId = parentPlanId,
          parentTpaclaimGeneratedById = parentTpaclaimGeneratedById,
          party = party,
          patientPayableAfterGst = patientPayableAfterGst,
          patientPayableBeforeGst = patientPayableBeforeGst,
          patientPayableGst = patientPayableGst,
          payByMedisave = payByMedisave,
          paytoMediShield = paytoMediShield,
          policyMemberId = policyMemberId,
          prevHospitlisationAdmissionDate = prevHospitlisationAdmissionDate,
          providerCode = providerCode,
          reasonClassification = reasonClassification,
          reasonShortDesc = reasonShortDesc,
          receiptNumber = receiptNumber,
          referralLetterDate = referralLetterDate,
          referringClinic = referringClinic,
          remarks = remarks,
          requestLogreferenceNumber = requestLogreferenceNumber,
          serviceProviderName = serviceProviderName,
          submissionDate = submissionDate,
          submissionNo = submissionNo,
          submissionStatus = submissionStatus,
          submitClaimBenefitDescription = submitClaimBenefitDescription,
          submitClaimTag = submitClaimTag,
          totalClaimAfterGst = totalClaimAfterGst,
          totalClaimBeforeGst = totalClaimBeforeGst,
          totalClaimGst = totalClaimGst,
          totalCoPayment = totalCoPayment,
          totalReceiptAmount = totalReceiptAmount,
          totalSubmissionAfterGst = totalSubmissionAfterGst,
          totalSubmissionBeforeGst = totalSubmissionBeforeGst,
          totalSubmissionGst = totalSubmissionGst,
          visibleClaimStatus = visibleClaimStatus,
          visitDate = visitDate,
          visitDateTo = visitDateTo,
          isIphsclaim = isIphsclaim,
          isPanelClaim = isPanelClaim
      )
  }

  /**
   * Output key order follows the options table. Reading does not depend on that order, because
   * fromJson matches keys by name, so the order here can change without breaking round trips.
   */
  override fun toJson(writer: JsonWriter, value_: MigrateClaimDetailInfo.ClaimDetails?) {
      // This check runs before anything is written, so a null record leaves the writer exactly as
      // it was; writing a possibly null record requires wrapping this adapter with nullSafe().
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Each name call must be followed by exactly one value write. Writing two names in a row, or
      // leaving a name without a value, makes the writer throw.
      writer.beginObject()
      // When a property is null, the delegate writes JSON null. With the writer's serializeNulls
      // off, which is the default, the writer then drops this pending name as well, so null
      // properties are left out of the output rather than written as null.
      writer.name("admission_date")
      nullableStringAdapter.toJson(writer, value_.admissionDate)
      writer.name("amount_paid")
      // Doubles go through the writer's double value call, which rejects NaN and infinities unless
      // the writer is lenient. Such an amount makes toJson throw partway through the object.
      nullableDoubleAdapter.toJson(writer, value_.amountPaid)
      writer.name("assessor_remark")
      nullableStringAdapter.toJson(writer, value_.assessorRemark)
      writer.name("benefit_deductible_amount")
      nullableDoubleAdapter.toJson(writer, value_.benefitDeductibleAmount)
      writer.name("claim_assessment_status")
      nullableStringAdapter.toJson(writer, value_.claimAssessmentStatus)
      writer.name("claim_code")
      nullableStringAdapter.toJson(writer, value_.claimCode)
      writer.name("claim_completed_date")
      nullableStringAdapter.toJson(writer, value_.claimCompletedDate)
      writer.name("claim_date")
      nullableStringAdapter.toJson(writer, value_.claimDate)
      writer.name("claim_generated_by")
      nullableStringAdapter.toJson(writer, value_.claimGeneratedBy)
      writer.name("claim_other_insurer")
      nullableBooleanAdapter.toJson(writer, value_.claimOtherInsurer)
      writer.name("claim_received_date")
      nullableStringAdapter.toJson(writer, value_.claimReceivedDate)
      writer.name("claim_service_type")
      nullableStringAdapter.toJson(writer, value_.claimServiceType)
      writer.name("claim_service_type_id")
      nullableIntAdapter.toJson(writer, value_.claimServiceTypeId)
      writer.name("claim_status")
      nullableStringAdapter.toJson(writer, value_.claimStatus)
      writer.name("claimant_name")
      nullableStringAdapter.toJson(writer, value_.claimantName)
      writer.name("co_pay_after_gst")
      nullableDoubleAdapter.toJson(writer, value_.coPayAfterGst)
      writer.name("co_pay_before_gst")
      nullableDoubleAdapter.toJson(writer, value_.coPayBeforeGst)
      writer.name("co_pay_gst")
      nullableDoubleAdapter.toJson(writer, value_.coPayGst)
      writer.name("diagnosis_description")
      nullableStringAdapter.toJson(writer, value_.diagnosisDescription)
      writer.name("file_uploads")
      // An empty list is written as [], while a null list is written as null or omitted, so the
      // two come back as different values after a round trip through fromJson.
      nullableListOfFileUploadAdapter.toJson(writer, value_.fileUploads)
      writer.name("gst_percentage")
      nullableDoubleAdapter.toJson(writer, value_.gstPercentage)
      writer.name("hospital_registration_number")
      nullableStringAdapter.toJson(writer, value_.hospitalRegistrationNumber)
      writer.name("id")
      nullableIntAdapter.toJson(writer, value_.id)
      writer.name("incurred_amount")
      nullableDoubleAdapter.toJson(writer, value_.incurredAmount)
      writer.name("incurred_date")
      nullableStringAdapter.toJson(writer, value_.incurredDate)
      writer.name("ineligible_amount_after_gst")
      nullableDoubleAdapter.toJson(writer, value_.ineligibleAmountAfterGst)
      writer.name("ineligible_amount_before_gst")
      nullableDoubleAdapter.toJson(writer, value_.ineligibleAmountBeforeGst)
      writer.name("ineligible_amount_gst")
      nullableDoubleAdapter.toJson(writer, value_.ineligibleAmountGst)
      writer.name("internal_remarks")
      nullableStringAdapter.toJson(writer, value_.internalRemarks)
      writer.name("is_batched")
      nullableBooleanAdapter.toJson(writer, value_.isBatched)
      writer.name("is_claim_related_to_prev_hospitalisation")
      nullableBooleanAdapter.toJson(writer, value_.isClaimRelatedToPrevHospitalisation)
      writer.name("is_reciept_include_gst")
      nullableBooleanAdapter.toJson(writer, value_.isRecieptIncludeGst)
      writer.name("is_referral_letter_submitted")
      nullableBooleanAdapter.toJson(writer, value_.isReferralLetterSubmitted)
      writer.name("last_document_received_date")
      nullableStringAdapter.toJson(writer, value_.lastDocumentReceivedDate)
      writer.name("lst_claim_remarks")
      nullableListOfLstClaimRemarkAdapter.toJson(writer, value_.lstClaimRemarks)
      writer.name("member_input_currency_code")
      nullableStringAdapter.toJson(writer, value_.memberInputCurrencyCode)
      writer.name("member_input_incurred_amount")
      nullableDoubleAdapter.toJson(writer, value_.memberInputIncurredAmount)
      writer.name("member_remarks")
      nullableStringAdapter.toJson(writer, value_.memberRemarks)
      writer.name("parent_claim_diagnosis_id")
      nullableIntAdapter.toJson(writer, value_.parentClaimDiagnosisId)
      writer.name("parent_plan_id")
      nullableIntAdapter.toJson(writer, value_.parentPlanId)
      writer.name("parent_tpaclaim_generated_by_id")
      nullableIntAdapter.toJson(writer, value_.parentTpaclaimGeneratedById)
      writer.name("party")
      nullableStringAdapter.toJson(writer, value_.party)
      writer.name("patient_payable_after_gst")
      nullableDoubleAdapter.toJson(writer, value_.patientPayableAfterGst)
      writer.name("patient_payable_before_gst")
      nullableDoubleAdapter.toJson(writer, value_.patientPayableBeforeGst)
      writer.name("patient_payable_gst")
      nullableDoubleAdapter.toJson(writer, value_.patientPayableGst)
      writer.name("pay_by_medisave")
      nullableDoubleAdapter.toJson(writer, value_.payByMedisave)
      writer.name("payto_medi_shield")
      nullableDoubleAdapter.toJson(writer, value_.paytoMediShield)
      writer.name("policy_member_id")
      // Written through the Double delegate, so an identifier read as 1234 comes back out as
      // 1234.0 in the JSON text.
      nullableDoubleAdapter.toJson(writer, value_.policyMemberId)
      writer.name("prev_hospitlisation_admission_date")
      nullableStringAdapter.toJson(writer, value_.prevHospitlisationAdmissionDate)
      writer.name("provider_code")
      nullableStringAdapter.toJson(writer, value_.providerCode)
      writer.name("reason_classification")
      nullableStringAdapter.toJson(writer, value_.reasonClassification)
      writer.name("reason_short_desc")
      nullableStringAdapter.toJson(writer, value_.reasonShortDesc)
      writer.name("receipt_number")
      nullableStringAdapter.toJson(writer, value_.receiptNumber)
      writer.name("referral_letter_date")
      nullableStringAdapter.toJson(writer, value_.referralLetterDate)
      writer.name("referring_clinic")
      nullableStringAdapter.toJson(writer, value_.referringClinic)
      writer.name("remarks")
      nullableStringAdapter.toJson(writer, value_.remarks)
      writer.name("request_logreference_number")
      nullableStringAdapter.toJson(writer, value_.requestLogreferenceNumber)
      writer.name("service_provider_name")
      nullableStringAdapter.toJson(writer, value_.serviceProviderName)
      writer.name("submission_date")
      nullableStringAdapter.toJson(writer, value_.submissionDate)
      writer.name("submission_no")
      nullableStringAdapter.toJson(writer, value_.submissionNo)
      writer.name("submission_status")
      nullableStringAdapter.toJson(writer, value_.submissionStatus)
      writer.name("submit_claim_benefit_description")
      nullableStringAdapter.toJson(writer, value_.submitClaimBenefitDescription)
      writer.name("submit_claim_tag")
      nullableStringAdapter.toJson(writer, value_.submitClaimTag)
      writer.name("total_claim_after_gst")
      nullableDoubleAdapter.toJson(writer, value_.totalClaimAfterGst)
      writer.name("total_claim_before_gst")
      nullableDoubleAdapter.toJson(writer, value_.totalClaimBeforeGst)
      writer.name("total_claim_gst")
      nullableDoubleAdapter.toJson(writer, value_.totalClaimGst)
      writer.name("total_co_payment")
      nullableDoubleAdapter.toJson(writer, value_.totalCoPayment)
      writer.name("total_receipt_amount")
      nullableDoubleAdapter.toJson(writer, value_.totalReceiptAmount)
      writer.name("total_submission_after_gst")
      nullableDoubleAdapter.toJson(writer, value_.totalSubmissionAfterGst)
      writer.name("total_submission_before_gst")
      nullableDoubleAdapter.toJson(writer, value_.totalSubmissionBeforeGst)
      writer.name("total_submission_gst")
      nullableDoubleAdapter.toJson(writer, value_.totalSubmissionGst)
      writer.name("visible_claim_status")
      nullableStringAdapter.toJson(writer, value_.visibleClaimStatus)
      writer.name("visit_date")
      nullableStringAdapter.toJson(writer, value_.visitDate)
      writer.name("visit_date_to")
      nullableStringAdapter.toJson(writer, value_.visitDateTo)
      writer.name("is_iphsclaim")
      nullableBooleanAdapter.toJson(writer, value_.isIphsclaim)
      writer.name("is_panel_claim")
      nullableBooleanAdapter.toJson(writer, value_.isPanelClaim)
      // Closes the object opened above. Without it, any enclosing array or document could not be
      // finished by the writer.
      writer.endObject()
  }
}
