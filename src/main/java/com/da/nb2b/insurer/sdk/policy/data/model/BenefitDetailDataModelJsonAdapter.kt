/*
 * Converts BenefitDetailDataModel to and from JSON objects through Moshi, handing each value to an
 * adapter that the constructor looks up once. fromJson accepts keys in any order and keeps them in
 * locals. It then builds the model, so benefit and benefit_id must be present and non-null. toJson
 * writes the same eight names in a fixed order.
 */
package com.da.nb2b.insurer.sdk.policy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
internal class BenefitDetailDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BenefitDetailDataModel>() {
  /**
   * selectName returns a name's position in this list, and the when branches in fromJson match on
   * those positions, so inserting or reordering names means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("benefit", "benefit_id",
      "is_panel", "plan_name", "remarks", "tag", "display_order", "product_code")

  /**
   * This adapter is not wrapped as nullable, so a JSON null for benefit comes back as null and
   * fromJson turns it into an error.
   */
  private val benefitDataModelAdapter: JsonAdapter<BenefitDataModel> =
      moshi.adapter(BenefitDataModel::class.java, emptySet(), "benefit")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "benefitId")

  /**
   * javaObjectType gives the boxed Boolean type, so is_panel can read as null instead of being
   * forced to true or false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPanel")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "planName")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "order")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("BenefitDetailDataModel").append(')') }

  /**
   * Example: {"benefit_id":"B1","benefit":{…},"extra":1} reads benefit_id into value1 and benefit
   * into value0, and skips extra (index -1). The rest stay null and the model is returned.
   */
  override fun fromJson(reader: JsonReader): BenefitDetailDataModel? {
    reader.beginObject()
    var value0: BenefitDataModel? = null
    var value1: String? = null
    var value2: Boolean? = null
    var value3: String? = null
    var value4: String? = null
    var value5: String? = null
    var value6: Int? = null
    var value7: String? = null
    // A key that appears twice is read twice, and its last value wins.
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A present but null benefit fails here with unexpectedNull; a missing key fails later
          // with missingProperty.
          value0 = benefitDataModelAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("benefit", "benefit", reader)

        }
        1 -> {
          value1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("benefitId",
              "benefit_id", reader)

        }
        // For the optional fields, an absent key and an explicit null both leave the local at
        // null.
        2 -> value2 = nullableBooleanAdapter.fromJson(reader)
        3 -> value3 = nullableStringAdapter.fromJson(reader)
        4 -> value4 = nullableStringAdapter.fromJson(reader)
        5 -> value5 = nullableStringAdapter.fromJson(reader)
        6 -> value6 = nullableIntAdapter.fromJson(reader)
        7 -> value7 = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // The required checks run only after the whole object is consumed, so the reader is past the
    // closing brace when missingProperty is thrown.
    return BenefitDetailDataModel(
        benefit = value0 ?: throw Util.missingProperty("benefit", "benefit", reader),
        benefitId = value1 ?: throw Util.missingProperty("benefitId", "benefit_id", reader),
        isPanel = value2,
        planName = value3,
        remarks = value4,
        tag = value5,
        order = value6,
        productCode = value7
    )
  }

  override fun toJson(writer: JsonWriter, value_: BenefitDetailDataModel?) {
    // Null is rejected rather than written, so callers that may pass null must use the nullSafe
    // wrapper the message names.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("benefit")
    benefitDataModelAdapter.toJson(writer, value_.benefit)
    writer.name("benefit_id")
    stringAdapter.toJson(writer, value_.benefitId)
    writer.name("is_panel")
    nullableBooleanAdapter.toJson(writer, value_.isPanel)
    writer.name("plan_name")
    nullableStringAdapter.toJson(writer, value_.planName)
    writer.name("remarks")
    nullableStringAdapter.toJson(writer, value_.remarks)
    writer.name("tag")
    nullableStringAdapter.toJson(writer, value_.tag)
    // The order property goes out under display_order, the same key that fromJson maps back to
    // order.
    writer.name("display_order")
    nullableIntAdapter.toJson(writer, value_.order)
    writer.name("product_code")
    nullableStringAdapter.toJson(writer, value_.productCode)
    writer.endObject()
  }
}
