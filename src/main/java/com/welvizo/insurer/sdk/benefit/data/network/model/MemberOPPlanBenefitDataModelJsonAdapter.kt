/*
 * Converts MemberOPPlanBenefitDataModel to and from a JSON object with Moshi. fromJson walks the
 * object's keys, matches each against a fixed name table, and hands its value to one of three
 * shared adapters: nullable String, Int or nullable Boolean. It then builds the model once the
 * object is closed. toJson writes every field back under the same names. The two integer ids are
 * the only fields that must be present and non-null. Every other field may be absent or null.
 */
package com.welvizo.insurer.sdk.benefit.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MemberOPPlanBenefitDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MemberOPPlanBenefitDataModel>() {
  /**
   * The order of these names fixes the indices that selectName returns, and fromJson's when
   * branches 0 to 15 depend on it. Inserting a name in the middle would shift every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("approvalLimit", "availableBalance",
      "benefitName", "coinsurance", "copay", "limitPerMonth", "limitPerVisit", "limitPerYear",
      "memberRemarks", "noOfVisitPerMonth", "noOfVisitPerYear", "opPlanID",
      "outPatientPlanBenefitId", "planCode", "planName", "showInMemberBenefit")

  /**
   * One string adapter serves all thirteen String? fields. The last argument names only
   * approvalLimit, for error reporting.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "approvalLimit")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "opPlanID")

  /**
   * javaObjectType asks for the boxed Boolean, so a JSON null can come back as null instead of
   * being read as a primitive.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showInMemberBenefit")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("MemberOPPlanBenefitDataModel").append(')') }

  /**
   * Reads one JSON object key by key into local holders, then builds the model. Absent string and
   * Boolean fields stay null. A key that appears twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): MemberOPPlanBenefitDataModel {
    var approvalLimit: String? = null
    var availableBalance: String? = null
    var benefitName: String? = null
    var coinsurance: String? = null
    var copay: String? = null
    var limitPerMonth: String? = null
    var limitPerVisit: String? = null
    var limitPerYear: String? = null
    var memberRemarks: String? = null
    var noOfVisitPerMonth: String? = null
    var noOfVisitPerYear: String? = null
    // These are held as Int? so that a key never seen can be told apart from a real value until
    // the object ends.
    var opPlanID: Int? = null
    var outPatientPlanBenefitId: Int? = null
    var planCode: String? = null
    var planName: String? = null
    var showInMemberBenefit: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        0 -> approvalLimit = nullableStringAdapter.fromJson(reader)
        1 -> availableBalance = nullableStringAdapter.fromJson(reader)
        2 -> benefitName = nullableStringAdapter.fromJson(reader)
        3 -> coinsurance = nullableStringAdapter.fromJson(reader)
        4 -> copay = nullableStringAdapter.fromJson(reader)
        5 -> limitPerMonth = nullableStringAdapter.fromJson(reader)
        6 -> limitPerVisit = nullableStringAdapter.fromJson(reader)
        7 -> limitPerYear = nullableStringAdapter.fromJson(reader)
        8 -> memberRemarks = nullableStringAdapter.fromJson(reader)
        9 -> noOfVisitPerMonth = nullableStringAdapter.fromJson(reader)
        10 -> noOfVisitPerYear = nullableStringAdapter.fromJson(reader)
        // A null result for either id is rejected at once, with unexpectedNull naming the field.
        11 -> opPlanID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("opPlanID",
            "opPlanID", reader)
        12 -> outPatientPlanBenefitId = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("outPatientPlanBenefitId", "outPatientPlanBenefitId", reader)
        13 -> planCode = nullableStringAdapter.fromJson(reader)
        14 -> planName = nullableStringAdapter.fromJson(reader)
        15 -> showInMemberBenefit = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader in step, so an extra key such as
          // "note": {...} is passed over without error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: the input {"opPlanID": 3} reaches this point with outPatientPlanBenefitId still
    // null, so missingProperty is thrown instead of a model being returned.
    return MemberOPPlanBenefitDataModel(
        approvalLimit = approvalLimit,
        availableBalance = availableBalance,
        benefitName = benefitName,
        coinsurance = coinsurance,
        copay = copay,
        limitPerMonth = limitPerMonth,
        limitPerVisit = limitPerVisit,
        limitPerYear = limitPerYear,
        memberRemarks = memberRemarks,
        noOfVisitPerMonth = noOfVisitPerMonth,
        noOfVisitPerYear = noOfVisitPerYear,
        opPlanID = opPlanID ?: throw Util.missingProperty("opPlanID", "opPlanID", reader),
        outPatientPlanBenefitId = outPatientPlanBenefitId ?:
            throw Util.missingProperty("outPatientPlanBenefitId", "outPatientPlanBenefitId",
        reader),
        planCode = planCode,
        planName = planName,
        showInMemberBenefit = showInMemberBenefit
    )
  }

  /**
   * Writes all sixteen names in the same order as options. Null fields go through the nullable
   * adapters, which hand them to the writer as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: MemberOPPlanBenefitDataModel?) {
    if (value_ == null) {
      // Only a non-null model is accepted here. Callers that need to write null wrap this adapter
      // with nullSafe(), as the message says.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("approvalLimit")
    nullableStringAdapter.toJson(writer, value_.approvalLimit)
    writer.name("availableBalance")
    nullableStringAdapter.toJson(writer, value_.availableBalance)
    writer.name("benefitName")
    nullableStringAdapter.toJson(writer, value_.benefitName)
    writer.name("coinsurance")
    nullableStringAdapter.toJson(writer, value_.coinsurance)
    writer.name("copay")
    nullableStringAdapter.toJson(writer, value_.copay)
    writer.name("limitPerMonth")
    nullableStringAdapter.toJson(writer, value_.limitPerMonth)
    writer.name("limitPerVisit")
    nullableStringAdapter.toJson(writer, value_.limitPerVisit)
    writer.name("limitPerYear")
    nullableStringAdapter.toJson(writer, value_.limitPerYear)
    writer.name("memberRemarks")
    nullableStringAdapter.toJson(writer, value_.memberRemarks)
    writer.name("noOfVisitPerMonth")
    nullableStringAdapter.toJson(writer, value_.noOfVisitPerMonth)
    writer.name("noOfVisitPerYear")
    nullableStringAdapter.toJson(writer, value_.noOfVisitPerYear)
    writer.name("opPlanID")
    intAdapter.toJson(writer, value_.opPlanID)
    writer.name("outPatientPlanBenefitId")
    intAdapter.toJson(writer, value_.outPatientPlanBenefitId)
    writer.name("planCode")
    nullableStringAdapter.toJson(writer, value_.planCode)
    writer.name("planName")
    nullableStringAdapter.toJson(writer, value_.planName)
    writer.name("showInMemberBenefit")
    nullableBooleanAdapter.toJson(writer, value_.showInMemberBenefit)
    writer.endObject()
  }
}
