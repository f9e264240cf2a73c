/*
 * Converts CreateUpdateClaimDataModel to and from a JSON object with snake_case keys, using
 * Moshi's streaming JsonReader and JsonWriter. fromJson matches each key against the options table
 * and reads its value with one of the per-type delegate adapters built in the constructor. It
 * records in two bit masks which defaulted constructor parameters were present. After the object
 * ends, it either calls the primary constructor directly or calls the synthetic defaults
 * constructor, which is found by reflection and cached in constructorRef. toJson writes all 37
 * properties back in the same fixed key order.
 */
package com.da.nb2b.insurer.sdk.claim.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The delegate adapters are obtained from the given Moshi once, at construction. Apart from the
 * cached constructor, the instance keeps no state between calls.
 */
public class CreateUpdateClaimDataModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateUpdateClaimDataModel>() {
  /**
   * A key's position in this list is the index that selectName returns and that the when branches
   * in fromJson match on. Inserting or reordering a key therefore shifts every later branch. The
   * mask bits in fromJson use these same indices: panel_type at index 20 clears bit 20. Keys not
   * in the list yield -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("benefit_type", "benefits",
      "claim_remarks", "claim_type", "company_id", "company_name", "currency_code",
      "date_of_visit_end", "date_of_visit_start", "diagnosis", "member_input_receipt_amount",
      "incurred_amount", "incurred_date", "insurance_reference", "insurer_panel_code",
      "member_id_claimant", "member_id_main", "member_name_claimant", "member_name_main",
      "member_type", "panel_type", "policy_id", "prev_hosp_admission_date", "provider_company_id",
      "provider_company_name", "provider_company_type", "receipt_no", "source_system",
      "supporting_docs", "is_claim_for_other_insurer", "party", "claim_status_code", "claim_code",
      "submission_no", "uuid", "submit_reason", "manual_submit_reason")

  /**
   * One instance serves every non-null String property. A JSON null still comes back as null from
   * fromJson, so each read site adds its own ?: throw check. The third argument is the field name
   * Moshi uses when reporting adapter lookup problems.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "benefitType")

  /**
   * Built from a parameterized List<String> type, so Moshi supplies a list adapter that delegates
   * each element to its String adapter.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "benefits")

  /**
   * The element type ClaimRemarkDataModel is decoded by whatever adapter Moshi resolves for it;
   * this field only wraps it in a list.
   */
  private val listOfClaimRemarkDataModelAdapter:
      JsonAdapter<List<ClaimRemarkDataModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ClaimRemarkDataModel::class.java), emptySet(), "claimRemarks")

  /**
   * Uses the same String type as stringAdapter. The difference lies only in how fromJson treats
   * the result: values read through this field are kept even when null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "dateOfVisitEnd")

  /**
   * Like the other list adapters, it yields null for a JSON null, which the diagnosis branch turns
   * into unexpectedNull.
   */
  private val listOfDiagnosisDataModelAdapter:
      JsonAdapter<List<DiagnosisDataModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DiagnosisDataModel::class.java), emptySet(), "diagnosis")

  /**
   * Double::class.java is the primitive double here. It matches the primitive double parameter
   * that the reflective constructor lookup names for member_input_receipt_amount.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "memberInputReceiptAmount")

  /**
   * The boxed Double type lets a JSON null through as null for incurred_amount. The same
   * boxed-versus-primitive choice appears in the constructor signature looked up in fromJson.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "incurredAmount")

  /**
   * Boxed Long, so provider_company_id may be null, both in JSON and in the reflective constructor
   * signature.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "providerCompanyId")

  /**
   * Decodes supporting_docs; a null list is rejected at the read site, not by this adapter.
   */
  private val listOfSupportingDocDataModelAdapter:
      JsonAdapter<List<SupportingDocDataModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SupportingDocDataModel::class.java), emptySet(), "supportingDocs")

  /**
   * Boxed Boolean for is_claim_for_other_insurer. That branch in fromJson touches no mask bit.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "claimOtherInsurer")

  /**
   * Boxed Int for claim_status_code, matching Int::class.javaObjectType in the reflective
   * constructor lookup.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "claimStatusCode")

  @Volatile
  private var constructorRef: Constructor<CreateUpdateClaimDataModel>? = null

  /**
   * 48 is only the builder's initial capacity. The result is always the fixed text naming
   * CreateUpdateClaimDataModel.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CreateUpdateClaimDataModel").append(')') }

  /**
   * Every local starts null, so after the loop null means the key was absent or, for nullable
   * fields, explicitly null. Required fields throw unexpectedNull as soon as a JSON null is read.
   * They throw missingProperty after the object ends if never seen. Both are Moshi data exceptions
   * carrying the reader's path. A key that appears twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): CreateUpdateClaimDataModel {
    var benefitType: String? = null
    var benefits: List<String>? = null
    var claimRemarks: List<ClaimRemarkDataModel>? = null
    var claimType: String? = null
    var companyId: String? = null
    var companyName: String? = null
    var currencyCode: String? = null
    var dateOfVisitEnd: String? = null
    var dateOfVisitStart: String? = null
    var diagnosis: List<DiagnosisDataModel>? = null
    var memberInputReceiptAmount: Double? = null
    var incurredAmount: Double? = null
    var incurredDate: String? = null
    var insuranceReference: String? = null
    var insurerPanelCode: String? = null
    var memberIdClaimant: String? = null
    var memberIdMain: String? = null
    var memberNameClaimant: String? = null
    var memberNameMain: String? = null
    var memberType: String? = null
    var panelType: String? = null
    var policyId: String? = null
    var prevHospAdmissionDate: String? = null
    var providerCompanyId: Long? = null
    var providerCompanyName: String? = null
    var providerCompanyType: String? = null
    var receiptNo: String? = null
    var sourceSystem: String? = null
    var supportingDocs: List<SupportingDocDataModel>? = null
    var claimOtherInsurer: Boolean? = null
    var party: String? = null
    var claimStatusCode: Int? = null
    var claimCode: String? = null
    var submissionNo: String? = null
    var uuid: String? = null
    var submitReason: String? = null
    var manualSubmitReason: String? = null
    // Both masks start with every bit set (-1). Bit i of mask0 stands for constructor parameter i
    // (0 to 31), and bit i of mask1 for parameter 32 + i. A bit is cleared only for the defaulted
    // parameters, and only when their key was read. A bit left set later tells the synthetic
    // constructor to use that parameter's default.
    var mask0 = -1
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index and consumes the name. On -1 the name is still
      // pending, which is why the unknown branch calls skipName before skipValue.
      when (reader.selectName(options)) {
        0 -> {
          // benefit_type has no mask bit, so it must be present and non-null or decoding fails.
          benefitType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("benefitType",
              "benefit_type", reader)
        }
        1 -> {
          benefits = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("benefits",
              "benefits", reader)
          // 2.inv() clears bit 1, the index of benefits. It runs only after the null check passes,
          // so a cleared bit always means a non-null list was read.
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          claimRemarks = listOfClaimRemarkDataModelAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("claimRemarks", "claim_remarks", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          claimType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("claimType",
              "claim_type", reader)
        }
        4 -> {
          companyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyId",
              "company_id", reader)
        }
        5 -> {
          companyName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyName",
              "company_name", reader)
        }
        6 -> {
          currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode",
              "currency_code", reader)
          // 64 is 1 shl 6, the bit for currency_code at index 6.
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          // A JSON null and a missing key both leave dateOfVisitEnd null. No mask bit is involved,
          // so the two cases reach the constructor the same way.
          dateOfVisitEnd = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          dateOfVisitStart = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("dateOfVisitStart", "date_of_visit_start", reader)
        }
        9 -> {
          diagnosis = listOfDiagnosisDataModelAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("diagnosis", "diagnosis", reader)
        }
        10 -> {
          // The result is stored in a Double? local even though the adapter is primitive. That
          // lets null still mean "not seen" for the missingProperty check after the loop.
          memberInputReceiptAmount = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("memberInputReceiptAmount", "member_input_receipt_amount",
              reader)
        }
        11 -> {
          incurredAmount = nullableDoubleAdapter.fromJson(reader)
          // Bit 11 (2048 = 1 shl 11) is cleared even when the value read is null. An explicit JSON
          // null therefore yields null, while an absent key leaves the constructor's default in
          // place.
          mask0 = mask0 and 2048.inv()
        }
        12 -> {
          incurredDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("incurredDate",
              "incurred_date", reader)
        }
        13 -> {
          insuranceReference = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("insuranceReference", "insurance_reference", reader)
        }
        14 -> {
          insurerPanelCode = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("insurerPanelCode", "insurer_panel_code", reader)
        }
        15 -> {
          memberIdClaimant = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("memberIdClaimant", "member_id_claimant", reader)
        }
        16 -> {
          memberIdMain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberIdMain",
              "member_id_main", reader)
        }
        17 -> {
          memberNameClaimant = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("memberNameClaimant", "member_name_claimant", reader)
        }
        18 -> {
          memberNameMain = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("memberNameMain", "member_name_main", reader)
        }
        19 -> {
          memberType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberType",
              "member_type", reader)
        }
        20 -> {
          panelType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("panelType",
              "panel_type", reader)
          // 1048576 is 1 shl 20, the bit for panel_type at index 20.
          mask0 = mask0 and 1048576.inv()
        }
        21 -> {
          policyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("policyId",
              "policy_id", reader)
        }
        22 -> {
          prevHospAdmissionDate = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("prevHospAdmissionDate", "prev_hosp_admission_date", reader)
        }
        23 -> {
          providerCompanyId = nullableLongAdapter.fromJson(reader)
          // 8388608 is 1 shl 23, the bit for provider_company_id. As with incurred_amount, an
          // explicit null clears it too.
          mask0 = mask0 and 8388608.inv()
        }
        24 -> {
          providerCompanyName = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("providerCompanyName", "provider_company_name", reader)
        }
        25 -> {
          providerCompanyType = nullableStringAdapter.fromJson(reader)
          // 33554432 is 1 shl 25, for provider_company_type at index 25.
          mask0 = mask0 and 33554432.inv()
        }
        26 -> {
          receiptNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiptNo",
              "receipt_no", reader)
        }
        27 -> {
          sourceSystem = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceSystem",
              "source_system", reader)
          // 0xf7ffffff.toInt() equals (1 shl 27).inv(). It clears bit 27 for source_system, and
          // only after a non-null read.
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          supportingDocs = listOfSupportingDocDataModelAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("supportingDocs", "supporting_docs", reader)
        }
        29 -> {
          claimOtherInsurer = nullableBooleanAdapter.fromJson(reader)
        }
        30 -> {
          party = nullableStringAdapter.fromJson(reader)
          // 0xbfffffff has only bit 30 clear, the slot for party at index 30. An explicit null
          // still clears it.
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          claimStatusCode = nullableIntAdapter.fromJson(reader)
          // 0x7fffffff clears only the sign bit, bit 31, the last slot of mask0, used for
          // claim_status_code at index 31.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          claimCode = nullableStringAdapter.fromJson(reader)
          // Index 32 does not fit in mask0, so parameters 32 to 36 use mask1 bits 0 to 4. 1.inv()
          // clears bit 0 for claim_code.
          mask1 = mask1 and 1.inv()
        }
        33 -> {
          submissionNo = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 2.inv()
        }
        34 -> {
          uuid = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 4.inv()
        }
        35 -> {
          submitReason = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 8.inv()
        }
        36 -> {
          manualSubmitReason = nullableStringAdapter.fromJson(reader)
          // 16 is 1 shl 4, the last bit of mask1 that is ever cleared. It pairs with index 36, the
          // last key in options.
          mask1 = mask1 and 16.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before any missing-property check. An error about an absent
    // field is therefore raised only after the whole object has been read.
    reader.endObject()
    // Expected mask0 is all ones with bits 1, 2, 6, 11, 20, 23, 25, 27, 30 and 31 cleared, which
    // gives 0x356ff7b9. mask1 0xffffffe0 has bits 0 to 4 cleared. Equality means every defaulted
    // key was present. The !! on benefits, claimRemarks, currencyCode, panelType and sourceSystem
    // cannot then fail, since their bits clear only after a non-null read. Any absent defaulted
    // key sends control to the reflective branch.
    if (mask0 == 0x356ff7b9.toInt() && mask1 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CreateUpdateClaimDataModel(
          benefitType = benefitType ?: throw Util.missingProperty("benefitType", "benefit_type",
              reader),
          benefits = benefits!!,
          claimRemarks = claimRemarks!!,
          claimType = claimType ?: throw Util.missingProperty("claimType", "claim_type", reader),
          companyId = companyId ?: throw Util.missingProperty("companyId", "company_id", reader),
          companyName = companyName ?: throw Util.missingProperty("companyName", "company_name",
              reader),
          currencyCode = currencyCode!!,
          dateOfVisitEnd = dateOfVisitEnd,
          dateOfVisitStart = dateOfVisitStart ?: throw
              Util.missingProperty("dateOfVisitStart", "date_of_visit_start", reader),
          diagnosis = diagnosis ?: throw Util.missingProperty("diagnosis", "diagnosis", reader),
          memberInputReceiptAmount = memberInputReceiptAmount ?: throw
              Util.missingProperty("memberInputReceiptAmount", "member_input_receipt_amount",
              reader),
          incurredAmount = incurredAmount,
          incurredDate = incurredDate ?: throw Util.missingProperty("incurredDate", "incurred_date",
              reader),
          insuranceReference = insuranceReference ?: throw
              Util.missingProperty("insuranceReference", "insurance_reference", reader),
          insurerPanelCode = insurerPanelCode ?: throw
              Util.missingProperty("insurerPanelCode", "insurer_panel_code", reader),
          memberIdClaimant = memberIdClaimant ?: throw
              Util.missingProperty("memberIdClaimant", "member_id_claimant", reader),
          memberIdMain = memberIdMain ?: throw Util.missingProperty("memberIdMain",
              "member_id_main", reader),
          memberNameClaimant = memberNameClaimant ?: throw
              Util.missingProperty("memberNameClaimant", "member_name_claimant", reader),
          memberNameMain = memberNameMain ?: throw Util.missingProperty("memberNameMain",
              "member_name_main", reader),
          memberType = memberType ?: throw Util.missingProperty("memberType", "member_type",
              reader),
          panelType = panelType!!,
          policyId = policyId ?: throw Util.missingProperty("policyId", "policy_id", reader),
          prevHospAdmissionDate = prevHospAdmissionDate ?: throw
              Util.missingProperty("prevHospAdmissionDate", "prev_hosp_admission_date", reader),
          providerCompanyId = providerCompanyId,
          providerCompanyName = providerCompanyName ?: throw
              Util.missingProperty("providerCompanyName", "provider_company_name", reader),
          providerCompanyType = providerCompanyType,
          receiptNo = receiptNo ?: throw Util.missingProperty("receiptNo", "receipt_no", reader),
          sourceSystem = sourceSystem!!,
          supportingDocs = supportingDocs ?: throw
              Util.missingProperty("supportingDocs", "supporting_docs", reader),
          claimOtherInsurer = claimOtherInsurer,
          party = party,
          claimStatusCode = claimStatusCode,
          claimCode = claimCode,
          submissionNo = submissionNo,
          uuid = uuid,
          submitReason = submitReason,
          manualSubmitReason = manualSubmitReason
      )
    } else {
      // Reflectively invoke the synthetic constructor
      val localConstructorRef = this.constructorRef
          ?: CreateUpdateClaimDataModel::class.java.getDeclaredConstructor(String::class.java,
          List::class.java,
          List::class.java, String::class.java,
          String::class.java,
          String::class.java, String::class.java,
          String::class.java,
          String::class.java,
          List::class.java,
          Double::class.javaPrimitiveType, Double::class.javaObjectType, String::class.java,
          String::class.java,
          String::class.java, String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java, String::class.java, Long::class.javaObjectType,
          String::class.java,
          String::class.java, String::class.java, String::class.java,
          List::class.java,
          Boolean::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The lookup above lists the primary constructor's 37 parameter types, then two int masks,
        // then the marker type. If that list stopped matching the data class,
        // getDeclaredConstructor would throw NoSuchMethodException.
        this.constructorRef = it
      }
      // Arguments are evaluated in parameter order, so the first missing required key in that
      // order throws, before newInstance runs. Defaulted parameters are passed as read, possibly
      // null. The constructor replaces any whose mask bit is still set with its default. The
      // trailing null fills the marker slot.
      return localConstructorRef.newInstance(
          benefitType ?: throw Util.missingProperty("benefitType", "benefit_type", reader),
          benefits,
          claimRemarks,
          claimType ?: throw Util.missingProperty("claimType", "claim_type", reader),
          companyId ?: throw Util.missingProperty("companyId", "company_id", reader),
          companyName ?: throw Util.missingProperty("companyName", "company_name", reader),
          currencyCode,
          dateOfVisitEnd,
          dateOfVisitStart ?: throw Util.missingProperty("dateOfVisitStart", "date_of_visit_start",
              reader),
          diagnosis ?: throw Util.missingProperty("diagnosis", "diagnosis", reader),
          memberInputReceiptAmount ?: throw
              Util.missingProperty("memberInputReceiptAmount", "member_input_receipt_amount",
              reader),
          incurredAmount,
          incurredDate ?: throw Util.missingProperty("incurredDate", "incurred_date", reader),
          insuranceReference ?: throw
              Util.missingProperty("insuranceReference", "insurance_reference", reader),
          insurerPanelCode ?: throw
              Util.missingProperty("insurerPanelCode", "insurer_panel_code", reader),
          memberIdClaimant ?: throw Util.missingProperty("memberIdClaimant", "member_id_claimant",
              reader),
          memberIdMain ?: throw Util.missingProperty("memberIdMain", "member_id_main", reader),
          memberNameClaimant ?: throw
              Util.missingProperty("memberNameClaimant", "member_name_claimant", reader),
          memberNameMain ?: throw Util.missingProperty("memberNameMain", "member_name_main",
              reader),
          memberType ?: throw Util.missingProperty("memberType", "member_type", reader),
          panelType,
          policyId ?: throw Util.missingProperty("policyId", "policy_id", reader),
          prevHospAdmissionDate ?: throw
              Util.missingProperty("prevHospAdmissionDate", "prev_hosp_admission_date", reader),
          providerCompanyId,
          providerCompanyName ?: throw
              Util.missingProperty("providerCompanyName", "provider_company_name", reader),
          providerCompanyType,
          receiptNo ?: throw Util.missingProperty("receiptNo", "receipt_no", reader),
          sourceSystem,
          supportingDocs ?: throw Util.missingProperty("supportingDocs", "supporting_docs", reader),
          claimOtherInsurer,
          party,
          claimStatusCode,
          claimCode,
          submissionNo,
          uuid,
          submitReason,
          manualSubmitReason,
          mask0,
          mask1,
          null
      )
    }
  }

  /**
   * Writes the keys in the same order as the options table. Every required property is non-null in
   * the model, so its key is always written.
   */
  override fun toJson(writer: JsonWriter, value_: CreateUpdateClaimDataModel?) {
    if (value_ == null) {
      // The adapter refuses a null value instead of writing JSON null. The message points callers
      // who need that to nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("benefit_type")
    stringAdapter.toJson(writer, value_.benefitType)
    writer.name("benefits")
    listOfStringAdapter.toJson(writer, value_.benefits)
    writer.name("claim_remarks")
    listOfClaimRemarkDataModelAdapter.toJson(writer, value_.claimRemarks)
    writer.name("claim_type")
    stringAdapter.toJson(writer, value_.claimType)
    writer.name("company_id")
    stringAdapter.toJson(writer, value_.companyId)
    writer.name("company_name")
    stringAdapter.toJson(writer, value_.companyName)
    writer.name("currency_code")
    stringAdapter.toJson(writer, value_.currencyCode)
    writer.name("date_of_visit_end")
    // Nullable properties go through the nullable adapters. Moshi's JsonWriter drops a name whose
    // value is null unless serializeNulls is on. If it is dropped, a later fromJson treats the key
    // as absent, and defaulted fields such as incurred_amount or party get their defaults rather
    // than null.
    nullableStringAdapter.toJson(writer, value_.dateOfVisitEnd)
    writer.name("date_of_visit_start")
    stringAdapter.toJson(writer, value_.dateOfVisitStart)
    writer.name("diagnosis")
    listOfDiagnosisDataModelAdapter.toJson(writer, value_.diagnosis)
    writer.name("member_input_receipt_amount")
    // The primitive adapter receives the non-null Double property; it never sees null here.
    doubleAdapter.toJson(writer, value_.memberInputReceiptAmount)
    writer.name("incurred_amount")
    nullableDoubleAdapter.toJson(writer, value_.incurredAmount)
    writer.name("incurred_date")
    stringAdapter.toJson(writer, value_.incurredDate)
    writer.name("insurance_reference")
    stringAdapter.toJson(writer, value_.insuranceReference)
    writer.name("insurer_panel_code")
    stringAdapter.toJson(writer, value_.insurerPanelCode)
    writer.name("member_id_claimant")
    stringAdapter.toJson(writer, value_.memberIdClaimant)
    writer.name("member_id_main")
    stringAdapter.toJson(writer, value_.memberIdMain)
    writer.name("member_name_claimant")
    stringAdapter.toJson(writer, value_.memberNameClaimant)
    writer.name("member_name_main")
    stringAdapter.toJson(writer, value_.memberNameMain)
    writer.name("member_type")
    stringAdapter.toJson(writer, value_.memberType)
    writer.name("panel_type")
    stringAdapter.toJson(writer, value_.panelType)
    writer.name("policy_id")
    stringAdapter.toJson(writer, value_.policyId)
    writer.name("prev_hosp_admission_date")
    stringAdapter.toJson(writer, value_.prevHospAdmissionDate)
    writer.name("provider_company_id")
    nullableLongAdapter.toJson(writer, value_.providerCompanyId)
    writer.name("provider_company_name")
    stringAdapter.toJson(writer, value_.providerCompanyName)
    writer.name("provider_company_type")
    nullableStringAdapter.toJson(writer, value_.providerCompanyType)
    writer.name("receipt_no")
    stringAdapter.toJson(writer, value_.receiptNo)
    writer.name("source_system")
    stringAdapter.toJson(writer, value_.sourceSystem)
    writer.name("supporting_docs")
    listOfSupportingDocDataModelAdapter.toJson(writer, value_.supportingDocs)
    writer.name("is_claim_for_other_insurer")
    // Written even though fromJson keeps no mask bit for it, so null and absent decode alike.
    nullableBooleanAdapter.toJson(writer, value_.claimOtherInsurer)
    writer.name("party")
    nullableStringAdapter.toJson(writer, value_.party)
    writer.name("claim_status_code")
    nullableIntAdapter.toJson(writer, value_.claimStatusCode)
    writer.name("claim_code")
    nullableStringAdapter.toJson(writer, value_.claimCode)
    writer.name("submission_no")
    nullableStringAdapter.toJson(writer, value_.submissionNo)
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value_.uuid)
    writer.name("submit_reason")
    nullableStringAdapter.toJson(writer, value_.submitReason)
    writer.name("manual_submit_reason")
    nullableStringAdapter.toJson(writer, value_.manualSubmitReason)
    // Closes the object opened by beginObject; every name written between them was followed by
    // exactly one value.
    writer.endObject()
  }
}
