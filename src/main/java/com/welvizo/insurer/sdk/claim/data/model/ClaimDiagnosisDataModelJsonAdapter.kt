/*
 * Converts ClaimDiagnosisDataModel to and from JSON through one options table and four type
 * adapters, all built once from the Moshi instance. fromJson reads each known key into a local
 * variable and skips unknown keys, then builds the model once the object ends. toJson writes all
 * nine keys in a fixed order and writes null where an optional value is absent.
 */
package com.welvizo.insurer.sdk.claim.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClaimDiagnosisDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClaimDiagnosisDataModel>() {
  /**
   * The order of these strings sets the indexes that selectName returns. Reordering them without
   * changing the when branches in fromJson would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "createdby",
      "description", "id", "isacute", "ischronic", "iscommon", "name", "rowId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.javaObjectType, emptySet(), "code")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
      Int::class.javaObjectType, emptySet(), "createBy")

  /**
   * This adapter is for the non-null Int id. fromJson rejects a JSON null for id instead of
   * storing it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
      Boolean::class.javaObjectType, emptySet(), "isAcute")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ClaimDiagnosisDataModel").append(')') }

  override fun fromJson(reader: JsonReader): ClaimDiagnosisDataModel {
    var code: String? = null
    var createBy: Int? = null
    var description: String? = null
    var id: Int? = null
    var isAcute: Boolean? = null
    var isChronic: Boolean? = null
    var isCommon: Boolean? = null
    var name: String? = null
    var rowId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the position of a matching key in options, or -1 for any key not
      // listed. For example, "rowId" gives 8 and "extra" gives -1.
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> createBy = nullableIntAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        // An explicit null for id throws right away. A missing id key is caught only after the
        // loop.
        3 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        4 -> isAcute = nullableBooleanAdapter.fromJson(reader)
        5 -> isChronic = nullableBooleanAdapter.fromJson(reader)
        6 -> isCommon = nullableBooleanAdapter.fromJson(reader)
        7 -> name = nullableStringAdapter.fromJson(reader)
        8 -> rowId = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its whole value, including any nested object or array, must both be
          // consumed so the reader stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ClaimDiagnosisDataModel(
        code = code,
        createBy = createBy,
        description = description,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        isAcute = isAcute,
        isChronic = isChronic,
        isCommon = isCommon,
        name = name,
        rowId = rowId
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClaimDiagnosisDataModel?) {
    // A null model is never written as a JSON null. It throws instead, so callers that need
    // nullable output must wrap this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("createdby")
    nullableIntAdapter.toJson(writer, value_.createBy)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("isacute")
    nullableBooleanAdapter.toJson(writer, value_.isAcute)
    writer.name("ischronic")
    nullableBooleanAdapter.toJson(writer, value_.isChronic)
    writer.name("iscommon")
    nullableBooleanAdapter.toJson(writer, value_.isCommon)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("rowId")
    nullableIntAdapter.toJson(writer, value_.rowId)
    writer.endObject()
  }
}
