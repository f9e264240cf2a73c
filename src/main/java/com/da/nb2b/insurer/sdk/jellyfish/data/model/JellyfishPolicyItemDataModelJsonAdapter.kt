/*
 * Reads and writes JellyfishPolicyItemDataModel as a two-key JSON object, routing both fields
 * through one nullable string adapter taken from the given Moshi instance.
 */
package com.da.nb2b.insurer.sdk.jellyfish.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import kotlin.collections.emptySet

internal class JellyfishPolicyItemDataModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<JellyfishPolicyItemDataModel>() {
  /**
   * Index 0 fills insuranceReference and index 1 fills companyName in fromJson, so reordering
   * these names swaps the two fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("insurance_reference",
      "company_name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "insuranceReference")

  /**
   * Capacity 50 matches the result length: 21 prefix characters, 28 for the class name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("JellyfishPolicyItemDataModel").append(')') }

  /**
   * Both fields start null, so {} or an object with only unknown keys yields an item whose two
   * properties are null; unknown keys are skipped together with their values.
   */
  override fun fromJson(reader: JsonReader): JellyfishPolicyItemDataModel {
    var insuranceReference: String? = null
    var companyName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> insuranceReference = nullableStringAdapter.fromJson(reader)
        1 -> companyName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return JellyfishPolicyItemDataModel(
        insuranceReference = insuranceReference,
        companyName = companyName,
    )
  }

  /**
   * A null item throws instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: JellyfishPolicyItemDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("insurance_reference")
    nullableStringAdapter.toJson(writer, value_.insuranceReference)
    writer.name("company_name")
    nullableStringAdapter.toJson(writer, value_.companyName)
    writer.endObject()
  }
}
