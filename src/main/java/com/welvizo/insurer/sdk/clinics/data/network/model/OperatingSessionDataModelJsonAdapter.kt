/*
 * Reads and writes OperatingSessionDataModel JSON using a single nullable String adapter for both
 * end and start. Neither key is required, so an empty object {} yields a session with both values
 * null. Unknown keys are skipped, and a repeated key keeps its last value.
 */
package com.welvizo.insurer.sdk.clinics.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OperatingSessionDataModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OperatingSessionDataModel>() {
  /**
   * The index order must match fromJson: "end" is 0 and "start" is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("end", "start")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "end")

  override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(").append("OperatingSessionDataModel").append(')') }

  override fun fromJson(reader: JsonReader): OperatingSessionDataModel {
    var end: String? = null
    var start: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> end = nullableStringAdapter.fromJson(reader)
        1 -> start = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OperatingSessionDataModel(
        end = end,
        start = start
    )
  }

  /**
   * Null input throws instead of writing JSON null; callers must use the nullSafe wrapper if they
   * need that.
   */
  override fun toJson(writer: JsonWriter, value_: OperatingSessionDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("end")
    // Both values are passed to the writer even when null; whether null fields appear in the
    // output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.end)
    writer.name("start")
    nullableStringAdapter.toJson(writer, value_.start)
    writer.endObject()
  }
}
