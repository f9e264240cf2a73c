/*
 * Reads and writes DataTableInputForMobile as a JSON object with keys length and start. One Int
 * adapter serves both fields. fromJson collects each value into a nullable local, skips unknown
 * keys, and constructs the object after endObject, so both keys must be present and non-null.
 * toJson throws on a null value unless the adapter is wrapped with nullSafe.
 */
package com.welvizo.insurer.sdk.claim.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DataTableInputForMobileJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DataTableInputForMobile>() {
  private val options: JsonReader.Options = JsonReader.Options.of("length", "start")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "length")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("DataTableInputForMobile").append(')') }

  public override fun fromJson(reader: JsonReader): DataTableInputForMobile {
    var length: Int? = null
    var start: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> length = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("length", "length",
            reader)
        1 -> start = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start", "start",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then its value keeps the reader on the next key; a repeated
          // known key simply overwrites the earlier value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DataTableInputForMobile(
        length = length ?: throw Util.missingProperty("length", "length", reader),
        start = start ?: throw Util.missingProperty("start", "start", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DataTableInputForMobile?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("length")
    intAdapter.toJson(writer, value_.length)
    writer.name("start")
    intAdapter.toJson(writer, value_.start)
    writer.endObject()
  }
}
