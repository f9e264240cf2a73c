/*
 * Converts MemberPanelDetailDataModel to and from JSON objects with Moshi, reading each known key
 * into a local variable and building the model only after the whole object is consumed. Three
 * string fields and both flags are required: an explicit JSON null for one of them fails at once,
 * and an absent key fails after the object closes. Only mAppPanelDescription may be null or
 * missing. The JSON keys listAtmApp and displaymApp fill the properties isListAtmApp and
 * isDisplaymApp, and toJson writes them under the same keys that fromJson reads.
 */
package com.welvizo.insurer.sdk.clinics.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MemberPanelDetailDataModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MemberPanelDetailDataModel>() {
  /**
   * The position of each key here is the index selectName returns, so the order must match the
   * branch numbers in fromJson; for example "insurerPanelCode" is index 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("providerTypeCode",
      "providerTypeName", "insurerPanelCode", "mAppPanelDescription", "listAtmApp",
      "displaymApp")

  /**
   * One non-null String adapter is shared by all three required text fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "providerTypeCode")

  /**
   * Separate nullable adapter, because only the description may legitimately be JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "mAppPanelDescription")

  /**
   * Shared by both flags; the result is still checked for null at each use.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isListAtmApp")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("MemberPanelDetailDataModel").append(')') }

  override fun fromJson(reader: JsonReader): MemberPanelDetailDataModel {
    // Locals start as null to mean "key not seen yet"; if a key appears twice, the later value
    // overwrites the earlier one.
    var providerTypeCode: String? = null
    var providerTypeName: String? = null
    var insurerPanelCode: String? = null
    var mAppPanelDescription: String? = null
    var isListAtmApp: Boolean? = null
    var isDisplaymApp: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 means the key is not in options, such as an unexpected "extra" key; its
      // name and value are both skipped so that reading continues with the next key.
      when (reader.selectName(options)) {
        0 -> providerTypeCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerTypeCode", "providerTypeCode", reader)

        1 -> providerTypeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerTypeName", "providerTypeName",
            reader)

        2 -> insurerPanelCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("insurerPanelCode", "insurerPanelCode",
            reader)

        // An explicit null is accepted here and simply stored.
        3 -> mAppPanelDescription = nullableStringAdapter.fromJson(reader)
        4 -> isListAtmApp = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isListAtmApp", "listAtmApp", reader)
        5 -> isDisplaymApp = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDisplaymApp", "displaymApp", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Missing-key checks run only after endObject, so every key in the object has been read before
    // any failure is reported.
    reader.endObject()
    return MemberPanelDetailDataModel(
        providerTypeCode = providerTypeCode ?: throw Util.missingProperty("providerTypeCode", "providerTypeCode", reader),
        providerTypeName = providerTypeName ?: throw Util.missingProperty("providerTypeName", "providerTypeName", reader),
        insurerPanelCode = insurerPanelCode ?: throw Util.missingProperty("insurerPanelCode", "insurerPanelCode", reader),
        mAppPanelDescription = mAppPanelDescription,
        isListAtmApp = isListAtmApp ?: throw Util.missingProperty("isListAtmApp", "listAtmApp", reader),
        isDisplaymApp = isDisplaymApp ?: throw Util.missingProperty("isDisplaymApp", "displaymApp", reader)
    )
  }

  /**
   * Null is rejected instead of written; callers who need nullable output must use the nullSafe
   * wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: MemberPanelDetailDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("providerTypeCode")
    stringAdapter.toJson(writer, value_.providerTypeCode)
    writer.name("providerTypeName")
    stringAdapter.toJson(writer, value_.providerTypeName)
    writer.name("insurerPanelCode")
    stringAdapter.toJson(writer, value_.insurerPanelCode)
    writer.name("mAppPanelDescription")
    // The description is always passed to the writer, even when null; whether a null value appears
    // in the output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.mAppPanelDescription)
    writer.name("listAtmApp")
    booleanAdapter.toJson(writer, value_.isListAtmApp)
    writer.name("displaymApp")
    booleanAdapter.toJson(writer, value_.isDisplaymApp)
    writer.endObject()
  }
}
