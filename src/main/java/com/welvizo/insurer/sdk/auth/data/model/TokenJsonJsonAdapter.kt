/*
 * Reads and writes TokenJson with Moshi, handling its single error field through a nullable String
 * adapter. A missing or null error just leaves the field null, and unknown names are skipped, so
 * an empty object {} becomes TokenJson(error = null).
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TokenJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TokenJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "error")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("TokenJson").append(')')
    }

  override fun fromJson(reader: JsonReader): TokenJson {
    var error: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> error = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TokenJson(
        error = error
    )
  }

  override fun toJson(writer: JsonWriter, value_: TokenJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    // A null error is passed to the adapter, so whether it appears in the output depends on the
    // writer's null settings.
    nullableStringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
