/*
 * Reads and writes BenefitGroupLimitDataModel as a JSON object with Moshi, using five shared
 * adapters that the constructor looks up once. fromJson collects up to fourteen keys in any order
 * into locals and skips names it does not know. It then passes the locals straight to the
 * constructor with no required-field checks. toJson writes all fourteen names in one fixed order,
 * so a value read in and written back can come out with its keys reordered.
 */
package com.da.nb2b.insurer.sdk.policy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("DEPRECATION")
internal class BenefitGroupLimitDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BenefitGroupLimitDataModel>() {
  /**
   * Each name's position here is the index selectName returns and the when in fromJson matches on,
   * so this list and those branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("benefits",
      "internal_benefit_ids", "contain_panel_benefit", "coverage", "currency", "is_group",
      "is_overall_limit", "is_valid", "limit_balance", "limit_group_name", "overall_balance",
      "panel_benefits", "plan_name", "is_fsa")

  /**
   * One list-of-String adapter is shared by benefits, internal_benefit_ids and panel_benefits,
   * because all three have the same element type.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "benefits")

  /**
   * The boxed Boolean type lets each of the five flag fields read a JSON null or absent key as
   * null rather than false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "containPanelBenefit")

  private val nullableCoverageDataModelAdapter: JsonAdapter<CoverageDataModel?> =
      moshi.adapter(CoverageDataModel::class.java, emptySet(), "coverage")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "currency")

  /**
   * The List type is built with Types.newParameterizedType so Moshi keeps the element type and
   * decodes each limit_balance entry through the BenefitSubLimitDataModel adapter.
   */
  private val nullableListOfBenefitSubLimitDataModelAdapter:
      JsonAdapter<List<BenefitSubLimitDataModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BenefitSubLimitDataModel::class.java),
      emptySet(), "subLimits")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("BenefitGroupLimitDataModel").append(')') }

  /**
   * No field is required, so {} yields a model with all fourteen properties null, and it never
   * throws a missing-property error.
   */
  override fun fromJson(reader: JsonReader): BenefitGroupLimitDataModel {
    reader.beginObject()
    var value0: List<String>? = null
    var value1: List<String>? = null
    var value2: Boolean? = null
    var value3: CoverageDataModel? = null
    var value4: String? = null
    var value5: Boolean? = null
    var value6: Boolean? = null
    var value7: Boolean? = null
    var value8: List<BenefitSubLimitDataModel>? = null
    var value9: String? = null
    var value10: String? = null
    var value11: List<String>? = null
    var value12: String? = null
    var value13: Boolean? = null
    // A repeated key is read again and overwrites the earlier value.
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards a whole nested object or array under an unknown name, so unexpected
          // structure does not break the read.
          reader.skipValue()
        }
        0 -> value0 = nullableListOfStringAdapter.fromJson(reader)
        1 -> value1 = nullableListOfStringAdapter.fromJson(reader)
        2 -> value2 = nullableBooleanAdapter.fromJson(reader)
        3 -> value3 = nullableCoverageDataModelAdapter.fromJson(reader)
        4 -> value4 = nullableStringAdapter.fromJson(reader)
        5 -> value5 = nullableBooleanAdapter.fromJson(reader)
        6 -> value6 = nullableBooleanAdapter.fromJson(reader)
        7 -> value7 = nullableBooleanAdapter.fromJson(reader)
        // The limit_balance key fills subLimits, so the JSON name and the property name differ
        // here and in toJson.
        8 -> value8 = nullableListOfBenefitSubLimitDataModelAdapter.fromJson(reader)
        9 -> value9 = nullableStringAdapter.fromJson(reader)
        10 -> value10 = nullableStringAdapter.fromJson(reader)
        11 -> value11 = nullableListOfStringAdapter.fromJson(reader)
        12 -> value12 = nullableStringAdapter.fromJson(reader)
        13 -> value13 = nullableBooleanAdapter.fromJson(reader)
      }
    }
    // endObject consumes the closing brace, leaving the reader ready for whatever follows this
    // object.
    reader.endObject()
    return BenefitGroupLimitDataModel(
        benefits = value0,
        benefitIds = value1,
        containPanelBenefit = value2,
        coverage = value3,
        currency = value4,
        isGroup = value5,
        isOverallLimit = value6,
        isValid = value7,
        subLimits = value8,
        limitGroupName = value9,
        overallBalance = value10,
        panelBenefits = value11,
        planName = value12,
        isFsa = value13
    )
  }

  override fun toJson(writer: JsonWriter, value_: BenefitGroupLimitDataModel?) {
    // Null is rejected rather than written, so callers that may pass null must go through the
    // nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("benefits")
    nullableListOfStringAdapter.toJson(writer, value_.benefits)
    writer.name("internal_benefit_ids")
    nullableListOfStringAdapter.toJson(writer, value_.benefitIds)
    writer.name("contain_panel_benefit")
    nullableBooleanAdapter.toJson(writer, value_.containPanelBenefit)
    writer.name("coverage")
    nullableCoverageDataModelAdapter.toJson(writer, value_.coverage)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("is_group")
    nullableBooleanAdapter.toJson(writer, value_.isGroup)
    writer.name("is_overall_limit")
    nullableBooleanAdapter.toJson(writer, value_.isOverallLimit)
    writer.name("is_valid")
    nullableBooleanAdapter.toJson(writer, value_.isValid)
    // The key written here must stay limit_balance to match option 8 in fromJson, or subLimits
    // would not read back.
    writer.name("limit_balance")
    nullableListOfBenefitSubLimitDataModelAdapter.toJson(writer, value_.subLimits)
    writer.name("limit_group_name")
    nullableStringAdapter.toJson(writer, value_.limitGroupName)
    writer.name("overall_balance")
    nullableStringAdapter.toJson(writer, value_.overallBalance)
    writer.name("panel_benefits")
    nullableListOfStringAdapter.toJson(writer, value_.panelBenefits)
    writer.name("plan_name")
    nullableStringAdapter.toJson(writer, value_.planName)
    writer.name("is_fsa")
    nullableBooleanAdapter.toJson(writer, value_.isFsa)
    writer.endObject()
  }
}
