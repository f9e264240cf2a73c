/*
 * Converts PlanDataModel to and from JSON with Moshi. The constructor looks up one delegate
 * adapter per field type. fromJson reads the object key by key into local variables and builds the
 * model once the object ends, and toJson writes the same eight keys back in a fixed order. The
 * options table and the when indices in fromJson must stay in the same order, because selectName
 * returns the position of the matched name.
 */
package com.da.nb2b.insurer.sdk.policy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * A JsonAdapter for [PlanDataModel] with Moshi.
 */
@Suppress("unused")
class PlanDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<PlanDataModel>() {
  /**
   * selectName returns an index into this list, so 0 is description and 7 is settings; reordering
   * it means renumbering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description",
      "external_benefits", "external_plan_id", "gst_enabled", "name", "plan_id", "policy_id",
      "settings")

  /**
   * One adapter serves all five String properties: description, externalPlanId, name, planId and
   * policyId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  private val nullableListOfExternalBenefitDataModelAdapter:
      JsonAdapter<List<ExternalBenefitDataModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ExternalBenefitDataModel::class.java),
      emptySet(), "externalBenefits")

  /**
   * Looked up with the boxed Boolean type rather than the primitive, matching the nullable
   * gstEnabled property.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "gstEnabled")

  private val nullableListOfSettingDataModelAdapter: JsonAdapter<List<SettingDataModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SettingDataModel::class.java),
      emptySet(), "settings")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PlanDataModel").append(')') }

  override fun fromJson(reader: JsonReader): PlanDataModel {
    // Every local starts as null, so a key missing from the input leaves that property null in the
    // result instead of failing.
    var description: String? = null
    var externalBenefits: List<ExternalBenefitDataModel>? = null
    var externalPlanId: String? = null
    var gstEnabled: Boolean? = null
    var name: String? = null
    var planId: String? = null
    var policyId: String? = null
    var settings: List<SettingDataModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value wins, since each branch simply reassigns its
      // local.
      when (reader.selectName(options)) {
        0 -> description = nullableStringAdapter.fromJson(reader)
        1 -> externalBenefits = nullableListOfExternalBenefitDataModelAdapter.fromJson(reader)
        2 -> externalPlanId = nullableStringAdapter.fromJson(reader)
        3 -> gstEnabled = nullableBooleanAdapter.fromJson(reader)
        4 -> name = nullableStringAdapter.fromJson(reader)
        5 -> planId = nullableStringAdapter.fromJson(reader)
        6 -> policyId = nullableStringAdapter.fromJson(reader)
        7 -> settings = nullableListOfSettingDataModelAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys are dropped together with their whole value, nested objects
          // included, so extra fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlanDataModel(
        description = description,
        externalBenefits = externalBenefits,
        externalPlanId = externalPlanId,
        gstEnabled = gstEnabled,
        name = name,
        planId = planId,
        policyId = policyId,
        settings = settings
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlanDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eight names are written every time, in this order; whether null values actually appear
    // in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("external_benefits")
    nullableListOfExternalBenefitDataModelAdapter.toJson(writer, value_.externalBenefits)
    writer.name("external_plan_id")
    nullableStringAdapter.toJson(writer, value_.externalPlanId)
    writer.name("gst_enabled")
    nullableBooleanAdapter.toJson(writer, value_.gstEnabled)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("plan_id")
    nullableStringAdapter.toJson(writer, value_.planId)
    writer.name("policy_id")
    nullableStringAdapter.toJson(writer, value_.policyId)
    writer.name("settings")
    nullableListOfSettingDataModelAdapter.toJson(writer, value_.settings)
    writer.endObject()
  }
}
