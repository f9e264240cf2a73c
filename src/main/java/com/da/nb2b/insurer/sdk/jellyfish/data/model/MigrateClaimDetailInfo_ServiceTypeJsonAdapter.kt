/*
 * Converts JSON objects to and from MigrateClaimDetailInfo.ServiceType with Moshi, mapping
 * snake_case keys onto the ten nullable properties this adapter handles. fromJson walks the object
 * key by key and matches each name against the options table. It hands each value to one of three
 * shared adapters, for strings, ints or booleans, and skips any key it does not know. toJson
 * writes the same ten keys in the same order through those adapters, and a key missing on input
 * simply leaves its property null.
 */
package com.da.nb2b.insurer.sdk.jellyfish.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MigrateClaimDetailInfo_ServiceTypeJsonAdapter(moshi: Moshi) : JsonAdapter<MigrateClaimDetailInfo.ServiceType>() {
  /**
   * Position in this list is the index selectName returns, so it must stay aligned with the when
   * branches below: "is_panel" sits at 6 and lands in isPanel, and inserting a key without
   * renumbering would shift every later field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("benefit_description", "benefit_id",
      "benefit_name", "in_patient_plan_id", "is_non_panel", "is_out_patient", "is_panel",
      "out_patient_plan_id", "sort_order", "submit_claim_tag")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "benefitDescription")

  /**
   * javaObjectType asks for the boxed Integer, whose Moshi adapter accepts JSON null. The last
   * argument names the field in error messages. This one adapter serves all four int fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "benefitId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isNonPanel")

  override fun toString(): String = "GeneratedJsonAdapter(${"MigrateClaimDetailInfo.ServiceType"})"

  override fun fromJson(reader: JsonReader): MigrateClaimDetailInfo.ServiceType {
    var benefitDescription: String? = null
    var benefitId: Int? = null
    var benefitName: String? = null
    var inPatientPlanId: Int? = null
    var isNonPanel: Boolean? = null
    var isOutPatient: Boolean? = null
    var isPanel: Boolean? = null
    var outPatientPlanId: Int? = null
    var sortOrder: Int? = null
    var submitClaimTag: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in options without consuming it, which is why the
      // fallback calls skipName before skipValue. A repeated key is simply assigned again, so its
      // last value wins.
      when (reader.selectName(options)) {
        0 -> benefitDescription = nullableStringAdapter.fromJson(reader)
        // A number such as 3.0 reads as 3, while 3.5 makes the int adapter throw
        // JsonDataException.
        1 -> benefitId = nullableIntAdapter.fromJson(reader)
        2 -> benefitName = nullableStringAdapter.fromJson(reader)
        3 -> inPatientPlanId = nullableIntAdapter.fromJson(reader)
        4 -> isNonPanel = nullableBooleanAdapter.fromJson(reader)
        5 -> isOutPatient = nullableBooleanAdapter.fromJson(reader)
        6 -> isPanel = nullableBooleanAdapter.fromJson(reader)
        7 -> outPatientPlanId = nullableIntAdapter.fromJson(reader)
        8 -> sortOrder = nullableIntAdapter.fromJson(reader)
        9 -> submitClaimTag = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys never seen leave their variables null, so an empty object {} yields a ServiceType with
    // all ten fields null.
    return MigrateClaimDetailInfo.ServiceType(
        benefitDescription = benefitDescription,
        benefitId = benefitId,
        benefitName = benefitName,
        inPatientPlanId = inPatientPlanId,
        isNonPanel = isNonPanel,
        isOutPatient = isOutPatient,
        isPanel = isPanel,
        outPatientPlanId = outPatientPlanId,
        sortOrder = sortOrder,
        submitClaimTag = submitClaimTag
    )
  }

  override fun toJson(writer: JsonWriter, value_: MigrateClaimDetailInfo.ServiceType?) {
    // Null input is rejected here; a caller wanting a JSON null must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("benefit_description")
    // A null property is written as a JSON null; with the writer's serializeNulls off, Moshi drops
    // the name written just before it as well.
    nullableStringAdapter.toJson(writer, value_.benefitDescription)
    writer.name("benefit_id")
    nullableIntAdapter.toJson(writer, value_.benefitId)
    writer.name("benefit_name")
    nullableStringAdapter.toJson(writer, value_.benefitName)
    writer.name("in_patient_plan_id")
    nullableIntAdapter.toJson(writer, value_.inPatientPlanId)
    writer.name("is_non_panel")
    nullableBooleanAdapter.toJson(writer, value_.isNonPanel)
    writer.name("is_out_patient")
    nullableBooleanAdapter.toJson(writer, value_.isOutPatient)
    writer.name("is_panel")
    nullableBooleanAdapter.toJson(writer, value_.isPanel)
    writer.name("out_patient_plan_id")
    nullableIntAdapter.toJson(writer, value_.outPatientPlanId)
    writer.name("sort_order")
    nullableIntAdapter.toJson(writer, value_.sortOrder)
    writer.name("submit_claim_tag")
    nullableStringAdapter.toJson(writer, value_.submitClaimTag)
    writer.endObject()
  }
}
