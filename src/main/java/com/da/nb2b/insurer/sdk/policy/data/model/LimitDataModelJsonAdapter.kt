/*
 * Converts one JSON object to and from LimitDataModel with Moshi, reading the nested coverage
 * object through the adapter Moshi supplies for CoverageDataModel. coverage and limit_id must be
 * present and non-null, the five other keys may be absent or null, and unknown keys are skipped.
 * Writing emits all seven keys in the order of options.
 */
package com.da.nb2b.insurer.sdk.policy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LimitDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LimitDataModel>() {
  /**
   * Branch numbers in fromJson follow this order: 0 is coverage, 1 is limit_id and 6 is value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("coverage", "limit_id",
      "displaying_order", "displaying_title", "rule_type", "name", "value")

  private val coverageDataModelAdapter: JsonAdapter<CoverageDataModel> =
      moshi.adapter(CoverageDataModel::class.java, emptySet(), "coverage")

  /**
   * Reads limit_id as a non-null Int; displaying_order uses the nullable adapter below instead.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "limitId")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "displayingOrder")

  /**
   * Shared by the four nullable String keys: displaying_title, rule_type, name and value.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "displayingTitle")

  /**
   * 36 is the exact length of the result: 21 for the prefix, 14 for the model name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("LimitDataModel").append(')')
    }

  override fun fromJson(reader: JsonReader): LimitDataModel {
    var coverage: CoverageDataModel? = null
    var limitId: Int? = null
    var displayingOrder: Int? = null
    var displayingTitle: String? = null
    var ruleType: String? = null
    var name: String? = null
    var value: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for coverage or limit_id fails at once; an absent key is caught only after
        // endObject, in the constructor call.
        0 -> coverage = coverageDataModelAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("coverage", "coverage", reader)
        1 -> limitId = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("limitId", "limit_id", reader)
        2 -> displayingOrder = nullableIntAdapter.fromJson(reader)
        3 -> displayingTitle = nullableStringAdapter.fromJson(reader)
        4 -> ruleType = nullableStringAdapter.fromJson(reader)
        5 -> name = nullableStringAdapter.fromJson(reader)
        6 -> value = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"coverage":{...},"limit_id":5} yields limitId 5 and null for the five optional
    // properties, while leaving out limit_id throws a missing-property error naming limitId and
    // limit_id.
    return LimitDataModel(
        coverage = coverage ?:
            throw Util.missingProperty("coverage", "coverage", reader),
        limitId = limitId ?:
            throw Util.missingProperty("limitId", "limit_id", reader),
        displayingOrder = displayingOrder,
        displayingTitle = displayingTitle,
        ruleType = ruleType,
        name = name,
        value = value
    )
  }

  /**
   * A null model is rejected; use nullSafe to write JSON null. The nested coverage object is
   * written by its own adapter, between the coverage and limit_id names.
   */
  override fun toJson(writer: JsonWriter, value_: LimitDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coverage")
    coverageDataModelAdapter.toJson(writer, value_.coverage)
    writer.name("limit_id")
    intAdapter.toJson(writer, value_.limitId)
    writer.name("displaying_order")
    nullableIntAdapter.toJson(writer, value_.displayingOrder)
    writer.name("displaying_title")
    nullableStringAdapter.toJson(writer, value_.displayingTitle)
    writer.name("rule_type")
    nullableStringAdapter.toJson(writer, value_.ruleType)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
