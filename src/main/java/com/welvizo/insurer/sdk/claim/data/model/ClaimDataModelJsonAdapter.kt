/*
 * Converts between JSON objects and ClaimDataModel instances in both directions using Moshi.
 * Reading walks the object's keys once, matching each key against a fixed name table and decoding
 * its value into a local slot with a per-type delegate adapter. Once the object is closed, the
 * slots are checked and passed to the constructor, so any required key that is absent or null
 * aborts the read with an exception. Writing emits all forty keys in the same fixed order from the
 * model's properties. The delegate adapters are resolved once at construction and shared by both
 * directions.
 */
package com.welvizo.insurer.sdk.claim.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Uses the Moshi instance only during construction, to look up the delegate adapters, and keeps no
 * reference to it afterwards. The adapter holds no per-call state, so one instance can serve
 * repeated reads and writes.
 */
class ClaimDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClaimDataModel>() {
  /**
   * The position of each name in this table is the number that selectName returns for it, so the
   * branch numbers in fromJson depend on this order. Inserting or reordering a name shifts every
   * later branch. The key is spelled recieptNumber here and in toJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amountPaid", "assessorRemark",
      "benefitDescription", "claimAssessmentStatus", "claimCode", "claimColorCode",
      "claimServiceType", "claimServiceTypeID", "claimStatus", "claimType", "claimantName",
      "coPayAfterGST", "createdBy", "createdTime", "diagnosisDescription", "id", "incurredAmount",
      "incurredAmountText", "incurredDate", "isBatched", "isInpatient", "lstMemberRemarks",
      "memberRemarks", "modifiedBy", "modifiedTime", "parentOutPatientPlanID",
      "parentTPAClaimDiagnosisID", "patientPayableAfterGST", "policyMemberID", "recieptNumber",
      "serviceProviderCode", "serviceProviderName", "submissionDate", "submissionNo",
      "submissionStatus", "textColorCode", "totalClaimAfterGST", "tpaClaimFileUploads",
      "visibleClaimStatus", "visitDate")

  /**
   * The last argument only names a field for Moshi's lookup error messages. The same adapter is
   * reused for every Double-typed key, not just amountPaid. Double::class.java is the primitive
   * double class.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "amountPaid")

  /**
   * Shared by every required String key. Nullness is enforced by the elvis-throw at each call
   * site, not by this adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "assessorRemark")

  /**
   * Resolves the same String type as stringAdapter. The difference lies only in the call sites,
   * which accept a null result instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "claimAssessmentStatus")

  /**
   * javaObjectType requests the boxed Integer class, so a JSON null decodes to null instead of
   * failing. intAdapter below uses the primitive int class instead.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "claimServiceTypeID")

  /**
   * Used for id and the three other required integer keys: parentOutPatientPlanID,
   * parentTPAClaimDiagnosisID and policyMemberID.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Serves both isBatched and isInpatient, and both of these keys are required.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isBatched")

  /**
   * Built from a parameterized List<String> type so that Moshi picks its collection adapter. Only
   * lstMemberRemarks uses it, and a null list is rejected at the call site.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "lstMemberRemarks")

  /**
   * The returned text identifies the adapter in Moshi diagnostics and has no effect on parsing.
   */
  override fun toString(): String = "GeneratedJsonAdapter(ClaimDataModel)"

  /**
   * Throws through Util when a required key is missing or holds null. Optional keys end as null
   * when they are absent or null. A key that appears twice keeps its last value, because each
   * branch simply overwrites its slot.
   */
  override fun fromJson(reader: JsonReader): ClaimDataModel {
    // Every slot starts as null, meaning the key has not been seen yet. This is why even the
    // required fields are declared nullable here and are only checked after the loop.
    var amountPaid: Double? = null
    var assessorRemark: String? = null
    var benefitDescription: String? = null
    var claimAssessmentStatus: String? = null
    var claimCode: String? = null
    var claimColorCode: String? = null
    var claimServiceType: String? = null
    var claimServiceTypeID: Int? = null
    var claimStatus: String? = null
    var claimType: String? = null
    var claimantName: String? = null
    var coPayAfterGST: Double? = null
    var createdBy: String? = null
    var createdTime: String? = null
    var diagnosisDescription: String? = null
    var id: Int? = null
    var incurredAmount: Double? = null
    var incurredAmountText: String? = null
    var incurredDate: String? = null
    var isBatched: Boolean? = null
    var isInpatient: Boolean? = null
    var lstMemberRemarks: List<String>? = null
    var memberRemarks: String? = null
    var modifiedBy: String? = null
    var modifiedTime: String? = null
    var parentOutPatientPlanID: Int? = null
    var parentTPAClaimDiagnosisID: Int? = null
    var patientPayableAfterGST: Double? = null
    var policyMemberID: Int? = null
    var recieptNumber: String? = null
    var serviceProviderCode: String? = null
    var serviceProviderName: String? = null
    var submissionDate: String? = null
    var submissionNo: String? = null
    var submissionStatus: String? = null
    var textColorCode: String? = null
    var totalClaimAfterGST: Double? = null
    var tpaClaimFileUploads: String? = null
    var visibleClaimStatus: String? = null
    var visitDate: String? = null
    // Assumes the reader is positioned at the start of an object; any other token makes
    // beginObject throw.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next key against options. For the key "id" it returns 15, the index
      // of "id" in the table, and for an unlisted key it returns -1.
      when (reader.selectName(options)) {
        // Required fields use the elvis-throw so that a JSON null is reported at this key instead
        // of slipping through to construction. For primitive-backed delegates, a null token may
        // already be rejected by the reader itself.
        0 -> amountPaid = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountPaid",
            "amountPaid", reader)
        1 -> assessorRemark = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("assessorRemark", "assessorRemark", reader)
        2 -> benefitDescription = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("benefitDescription", "benefitDescription", reader)
        // Optional field: a JSON null and an absent key both leave the slot null, and the
        // constructor receives that null unchanged.
        3 -> claimAssessmentStatus = nullableStringAdapter.fromJson(reader)
        4 -> claimCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("claimCode",
            "claimCode", reader)
        5 -> claimColorCode = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("claimColorCode", "claimColorCode", reader)
        6 -> claimServiceType = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("claimServiceType", "claimServiceType", reader)
        // This is the only integer key read through nullableIntAdapter. The other four integer
        // keys go through intAdapter and must be present and non-null.
        7 -> claimServiceTypeID = nullableIntAdapter.fromJson(reader)
        8 -> claimStatus = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("claimStatus", "claimStatus", reader)
        9 -> claimType = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("claimType", "claimType", reader)
        10 -> claimantName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("claimantName", "claimantName", reader)
        11 -> coPayAfterGST = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("coPayAfterGST", "coPayAfterGST", reader)
        12 -> createdBy = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("createdBy", "createdBy", reader)
        13 -> createdTime = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("createdTime", "createdTime", reader)
        14 -> diagnosisDescription = nullableStringAdapter.fromJson(reader)
        // Read through the primitive int delegate, so a fractional number such as 2.5 is rejected
        // by the reader rather than truncated.
        15 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        16 -> incurredAmount = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("incurredAmount", "incurredAmount", reader)
        17 -> incurredAmountText = nullableStringAdapter.fromJson(reader)
        18 -> incurredDate = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("incurredDate", "incurredDate", reader)
        19 -> isBatched = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isBatched", "isBatched", reader)
        20 -> isInpatient = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isInpatient", "isInpatient", reader)
        21 -> lstMemberRemarks = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("lstMemberRemarks", "lstMemberRemarks", reader)
        22 -> memberRemarks = nullableStringAdapter.fromJson(reader)
        23 -> modifiedBy = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("modifiedBy", "modifiedBy", reader)
        24 -> modifiedTime = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("modifiedTime", "modifiedTime", reader)
        // Unlike claimServiceTypeID, this ID is required: a null throws here, and an absent key
        // throws at construction.
        25 -> parentOutPatientPlanID = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("parentOutPatientPlanID", "parentOutPatientPlanID", reader)
        26 -> parentTPAClaimDiagnosisID = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("parentTPAClaimDiagnosisID", "parentTPAClaimDiagnosisID",
                reader)
        27 -> patientPayableAfterGST = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("patientPayableAfterGST", "patientPayableAfterGST", reader)
        28 -> policyMemberID = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("policyMemberID", "policyMemberID", reader)
        // Read from the recieptNumber key; the value is handed to the constructor parameter
        // receiptNumber below.
        29 -> recieptNumber = nullableStringAdapter.fromJson(reader)
        30 -> serviceProviderCode = nullableStringAdapter.fromJson(reader)
        31 -> serviceProviderName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("serviceProviderName", "serviceProviderName", reader)
        32 -> submissionDate = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("submissionDate", "submissionDate", reader)
        33 -> submissionNo = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("submissionNo", "submissionNo", reader)
        34 -> submissionStatus = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("submissionStatus", "submissionStatus", reader)
        35 -> textColorCode = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("textColorCode", "textColorCode", reader)
        36 -> totalClaimAfterGST = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("totalClaimAfterGST", "totalClaimAfterGST", reader)
        37 -> tpaClaimFileUploads = nullableStringAdapter.fromJson(reader)
        38 -> visibleClaimStatus = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("visibleClaimStatus", "visibleClaimStatus", reader)
        39 -> visitDate = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("visitDate", "visitDate", reader)
        -1 -> {
          // On -1 the name has not been consumed yet, so it must be skipped before its value.
          // Skipping both keeps unknown keys from breaking the read: for {"extra":[1,2],"id":3}
          // the whole array is skipped and then id is read.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object is closed before validation, so the reader has consumed the whole object even
    // when the constructor checks below then throw.
    reader.endObject()
    // Arguments are evaluated in order, so when several required keys are missing, the exception
    // names the first one in this list. For example, an input holding only {"id":7} fails on
    // amountPaid. Optional slots pass through as null, and recieptNumber feeds the parameter
    // receiptNumber.
    return ClaimDataModel(
        amountPaid = amountPaid ?: throw Util.missingProperty("amountPaid", "amountPaid", reader),
        assessorRemark = assessorRemark ?:
            throw Util.missingProperty("assessorRemark", "assessorRemark", reader),
        benefitDescription = benefitDescription ?:
            throw Util.missingProperty("benefitDescription", "benefitDescription", reader),
        claimAssessmentStatus = claimAssessmentStatus,
        claimCode = claimCode ?: throw Util.missingProperty("claimCode", "claimCode", reader),
        claimColorCode = claimColorCode ?:
            throw Util.missingProperty("claimColorCode", "claimColorCode", reader),
        claimServiceType = claimServiceType ?:
            throw Util.missingProperty("claimServiceType", "claimServiceType", reader),
        claimServiceTypeID = claimServiceTypeID,
        claimStatus = claimStatus ?:
            throw Util.missingProperty("claimStatus", "claimStatus", reader),
        claimType = claimType ?: throw Util.missingProperty("claimType", "claimType", reader),
        claimantName = claimantName ?:
            throw Util.missingProperty("claimantName", "claimantName", reader),
        coPayAfterGST = coPayAfterGST ?:
            throw Util.missingProperty("coPayAfterGST", "coPayAfterGST", reader),
        createdBy = createdBy ?: throw Util.missingProperty("createdBy", "createdBy", reader),
        createdTime = createdTime ?: throw Util.missingProperty("createdTime", "createdTime",
            reader),
        diagnosisDescription = diagnosisDescription,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        incurredAmount = incurredAmount ?:
            throw Util.missingProperty("incurredAmount", "incurredAmount", reader),
        incurredAmountText = incurredAmountText,
        incurredDate = incurredDate ?:
            throw Util.missingProperty("incurredDate", "incurredDate", reader),
        isBatched = isBatched ?: throw Util.missingProperty("isBatched", "isBatched", reader),
        isInpatient = isInpatient ?: throw Util.missingProperty("isInpatient", "isInpatient",
            reader),
        lstMemberRemarks = lstMemberRemarks ?:
            throw Util.missingProperty("lstMemberRemarks", "lstMemberRemarks", reader),
        memberRemarks = memberRemarks,
        modifiedBy = modifiedBy ?: throw Util.missingProperty("modifiedBy", "modifiedBy", reader),
        modifiedTime = modifiedTime ?: throw Util.missingProperty("modifiedTime", "modifiedTime",
            reader),
        parentOutPatientPlanID = parentOutPatientPlanID ?:
            throw Util.missingProperty("parentOutPatientPlanID", "parentOutPatientPlanID", reader),
        parentTPAClaimDiagnosisID = parentTPAClaimDiagnosisID ?:
            throw Util.missingProperty("parentTPAClaimDiagnosisID", "parentTPAClaimDiagnosisID",
                reader),
        patientPayableAfterGST = patientPayableAfterGST ?:
            throw Util.missingProperty("patientPayableAfterGST", "patientPayableAfterGST", reader),
        policyMemberID = policyMemberID ?:
            throw Util.missingProperty("policyMemberID", "policyMemberID", reader),
        receiptNumber = recieptNumber,
        serviceProviderCode = serviceProviderCode,
        serviceProviderName = serviceProviderName ?:
            throw Util.missingProperty("serviceProviderName", "serviceProviderName", reader),
        submissionDate = submissionDate ?:
            throw Util.missingProperty("submissionDate", "submissionDate", reader),
        submissionNo = submissionNo ?:
            throw Util.missingProperty("submissionNo", "submissionNo", reader),
        submissionStatus = submissionStatus ?:
            throw Util.missingProperty("submissionStatus", "submissionStatus", reader),
        textColorCode = textColorCode ?:
            throw Util.missingProperty("textColorCode", "textColorCode", reader),
        totalClaimAfterGST = totalClaimAfterGST ?:
            throw Util.missingProperty("totalClaimAfterGST", "totalClaimAfterGST", reader),
        tpaClaimFileUploads = tpaClaimFileUploads,
        visibleClaimStatus = visibleClaimStatus ?:
            throw Util.missingProperty("visibleClaimStatus", "visibleClaimStatus", reader),
        visitDate = visitDate ?: throw Util.missingProperty("visitDate", "visitDate", reader)
    )
  }

  /**
   * Writes one object with all forty keys in table order, reading each value from the matching
   * property. The key names match those that fromJson accepts.
   */
  override fun toJson(writer: JsonWriter, value_: ClaimDataModel?) {
    // The parameter type allows null only because JsonAdapter declares it that way. A null model
    // is refused here, and callers that need null output must wrap the adapter with nullSafe(), as
    // the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The order of name and value calls matters: each name must be followed by exactly one value
    // before the next name, or JsonWriter throws.
    writer.beginObject()
    writer.name("amountPaid")
    doubleAdapter.toJson(writer, value_.amountPaid)
    writer.name("assessorRemark")
    stringAdapter.toJson(writer, value_.assessorRemark)
    writer.name("benefitDescription")
    stringAdapter.toJson(writer, value_.benefitDescription)
    writer.name("claimAssessmentStatus")
    nullableStringAdapter.toJson(writer, value_.claimAssessmentStatus)
    writer.name("claimCode")
    stringAdapter.toJson(writer, value_.claimCode)
    writer.name("claimColorCode")
    stringAdapter.toJson(writer, value_.claimColorCode)
    writer.name("claimServiceType")
    stringAdapter.toJson(writer, value_.claimServiceType)
    writer.name("claimServiceTypeID")
    // For a null optional value, the nullable delegate writes a JSON null. Whether the preceding
    // name is kept in the output depends on the writer's serializeNulls setting.
    nullableIntAdapter.toJson(writer, value_.claimServiceTypeID)
    writer.name("claimStatus")
    stringAdapter.toJson(writer, value_.claimStatus)
    writer.name("claimType")
    stringAdapter.toJson(writer, value_.claimType)
    writer.name("claimantName")
    stringAdapter.toJson(writer, value_.claimantName)
    writer.name("coPayAfterGST")
    doubleAdapter.toJson(writer, value_.coPayAfterGST)
    writer.name("createdBy")
    stringAdapter.toJson(writer, value_.createdBy)
    writer.name("createdTime")
    stringAdapter.toJson(writer, value_.createdTime)
    writer.name("diagnosisDescription")
    nullableStringAdapter.toJson(writer, value_.diagnosisDescription)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("incurredAmount")
    doubleAdapter.toJson(writer, value_.incurredAmount)
    writer.name("incurredAmountText")
    nullableStringAdapter.toJson(writer, value_.incurredAmountText)
    writer.name("incurredDate")
    stringAdapter.toJson(writer, value_.incurredDate)
    writer.name("isBatched")
    booleanAdapter.toJson(writer, value_.isBatched)
    writer.name("isInpatient")
    booleanAdapter.toJson(writer, value_.isInpatient)
    writer.name("lstMemberRemarks")
    // Delegates to Moshi's collection adapter, which writes the list as a JSON array, so an empty
    // list becomes [].
    listOfStringAdapter.toJson(writer, value_.lstMemberRemarks)
    writer.name("memberRemarks")
    nullableStringAdapter.toJson(writer, value_.memberRemarks)
    writer.name("modifiedBy")
    stringAdapter.toJson(writer, value_.modifiedBy)
    writer.name("modifiedTime")
    stringAdapter.toJson(writer, value_.modifiedTime)
    writer.name("parentOutPatientPlanID")
    intAdapter.toJson(writer, value_.parentOutPatientPlanID)
    writer.name("parentTPAClaimDiagnosisID")
    intAdapter.toJson(writer, value_.parentTPAClaimDiagnosisID)
    writer.name("patientPayableAfterGST")
    doubleAdapter.toJson(writer, value_.patientPayableAfterGST)
    writer.name("policyMemberID")
    intAdapter.toJson(writer, value_.policyMemberID)
    // The property is receiptNumber, but the key written is recieptNumber, which matches the name
    // that fromJson reads.
    writer.name("recieptNumber")
    nullableStringAdapter.toJson(writer, value_.receiptNumber)
    writer.name("serviceProviderCode")
    nullableStringAdapter.toJson(writer, value_.serviceProviderCode)
    writer.name("serviceProviderName")
    stringAdapter.toJson(writer, value_.serviceProviderName)
    writer.name("submissionDate")
    stringAdapter.toJson(writer, value_.submissionDate)
    writer.name("submissionNo")
    stringAdapter.toJson(writer, value_.submissionNo)
    writer.name("submissionStatus")
    stringAdapter.toJson(writer, value_.submissionStatus)
    writer.name("textColorCode")
    stringAdapter.toJson(writer, value_.textColorCode)
    writer.name("totalClaimAfterGST")
    doubleAdapter.toJson(writer, value_.totalClaimAfterGST)
    writer.name("tpaClaimFileUploads")
    nullableStringAdapter.toJson(writer, value_.tpaClaimFileUploads)
    writer.name("visibleClaimStatus")
    stringAdapter.toJson(writer, value_.visibleClaimStatus)
    writer.name("visitDate")
    stringAdapter.toJson(writer, value_.visitDate)
    // Closes the object opened by beginObject. This method never flushes or closes the writer, so
    // that is left to the caller.
    writer.endObject()
  }
}
