/*
 * Converts MobileMemberPanelDetailDataModel to and from a JSON object through Moshi. fromJson
 * matches each key against a fixed options table, hands the value to one of two shared nullable
 * adapters, and builds the model only after the object closes. toJson writes the six keys back in
 * the same fixed order. The JSON key for displayMApp is spelled "displaymApp", so both directions
 * must keep that spelling.
 */
package com.welvizo.insurer.sdk.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MobileMemberPanelDetailDataModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<MobileMemberPanelDetailDataModel>() {

  /**
   * selectName returns a name's position in this list, so the when branches in fromJson must keep
   * the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("displaymApp", "insurerPanelCode",
      "listAtmApp", "mAppPanelDescription", "providerTypeCode", "providerTypeName")

  /**
   * One adapter serves both Boolean fields, and the string adapter below serves all four String
   * fields.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "displayMApp")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "insurerPanelCode")

  /**
   * Capacity 54 is the exact length of the result: 21 characters for the prefix, 32 for the class
   * name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("MobileMemberPanelDetailDataModel").append(')') }

  public override fun fromJson(reader: JsonReader): MobileMemberPanelDetailDataModel {
    // Every local starts as null, so a key missing from the JSON leaves that property null in the
    // result.
    var displayMApp: Boolean? = null
    var insurerPanelCode: String? = null
    var listAtmApp: Boolean? = null
    var mAppPanelDescription: String? = null
    var providerTypeCode: String? = null
    var providerTypeName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, the later value overwrites the earlier one, because each branch
        // simply assigns its local.
        0 -> displayMApp = nullableBooleanAdapter.fromJson(reader)
        1 -> insurerPanelCode = nullableStringAdapter.fromJson(reader)
        2 -> listAtmApp = nullableBooleanAdapter.fromJson(reader)
        3 -> mAppPanelDescription = nullableStringAdapter.fromJson(reader)
        4 -> providerTypeCode = nullableStringAdapter.fromJson(reader)
        5 -> providerTypeName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MobileMemberPanelDetailDataModel(
        displayMApp = displayMApp,
        insurerPanelCode = insurerPanelCode,
        listAtmApp = listAtmApp,
        mAppPanelDescription = mAppPanelDescription,
        providerTypeCode = providerTypeCode,
        providerTypeName = providerTypeName
    )
  }

  /**
   * Null properties are passed straight to the nullable adapters; whether a null then appears in
   * the output or is dropped with its name depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: MobileMemberPanelDetailDataModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("displaymApp")
    nullableBooleanAdapter.toJson(writer, value.displayMApp)
    writer.name("insurerPanelCode")
    nullableStringAdapter.toJson(writer, value.insurerPanelCode)
    writer.name("listAtmApp")
    nullableBooleanAdapter.toJson(writer, value.listAtmApp)
    writer.name("mAppPanelDescription")
    nullableStringAdapter.toJson(writer, value.mAppPanelDescription)
    writer.name("providerTypeCode")
    nullableStringAdapter.toJson(writer, value.providerTypeCode)
    writer.name("providerTypeName")
    nullableStringAdapter.toJson(writer, value.providerTypeName)
    writer.endObject()
  }
}
