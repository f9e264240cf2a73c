/*
 * Converts LocationTypeDataModel to and from a JSON object keyed code, id and name. The
 * constructor looks up the delegate adapters in Moshi once, and every call reuses them. Reading
 * collects values in locals and builds the object only after the whole JSON object is consumed.
 */
package com.da.nb2b.insurer.sdk.provider.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LocationTypeDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocationTypeDataModel>() {
  /**
   * selectName returns this list's index, so 0, 1 and 2 must stay paired with the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "id", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("LocationTypeDataModel").append(')') }

  public override fun fromJson(reader: JsonReader): LocationTypeDataModel {
    var code: String? = null
    var id: Int? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        // A JSON null for id fails at once; if a key repeats, the last value wins.
        1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent id is caught here because its Int? local is still null, while a missing code or
    // name just stays null.
    return LocationTypeDataModel(
        code = code,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LocationTypeDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
