/*
 * Converts a two-key JSON object, name and value, to and from OrderedTag with Moshi. Both keys
 * must be present with non-null string values, and unknown keys are skipped.
 */
package com.da.nb2b.insurer.sdk.policy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderedTagJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderedTag>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

  /**
   * One non-null String adapter serves both keys.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * 32 is the exact length of the result: 21 for the prefix, 10 for OrderedTag and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("OrderedTag").append(')')
    }

  override fun fromJson(reader: JsonReader): OrderedTag {
    var name: String? = null
    var value: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        // Error messages for this key report the property as value__ and the JSON key as value.
        1 -> value = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"name":"a"} reads name but leaves value null, so construction throws a
    // missing-property error for value.
    return OrderedTag(
        name = name ?:
            throw Util.missingProperty("name", "name", reader),
        value = value ?:
            throw Util.missingProperty("value__", "value", reader)
    )
  }

  /**
   * Writes name, then value; a null model is rejected instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: OrderedTag?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
