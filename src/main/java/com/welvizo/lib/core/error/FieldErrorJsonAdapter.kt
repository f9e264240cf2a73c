/*
 * Converts FieldError to and from JSON with Moshi's streaming reader and writer. Both keys share
 * one nullable String adapter, so a missing key or a JSON null becomes a null property.
 */
package com.welvizo.lib.core.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FieldErrorJsonAdapter(moshi: Moshi) : JsonAdapter<FieldError>() {
  /**
   * selectName returns the index of the matching name in this list, so 0 is field, 1 is message
   * and -1 is any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("field", "message")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "field")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("FieldError").append(')')
    }

  override fun fromJson(reader: JsonReader): FieldError {
    var field: String? = null
    var message: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may come in any order, and a repeated key overwrites the earlier value. For an
      // unknown key both the name and its value are skipped, or the next hasNext or selectName
      // would land on the leftover value.
      when (reader.selectName(options)) {
        0 -> field = nullableStringAdapter.fromJson(reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FieldError(
        field = field,
        message = message
    )
  }

  override fun toJson(writer: JsonWriter, value_: FieldError?) {
    // A null value throws here, so callers that need to write JSON null must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("field")
    // With serializeNulls off, Moshi's writer drops a null value together with its pending name,
    // so the key is left out.
    nullableStringAdapter.toJson(writer, value_.field)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
