/*
 * Converts CurrencyDataModel to and from a three-key JSON object with code, id and name. fromJson
 * loops over the keys, filling nullable locals, and checks that id was seen only after endObject;
 * toJson emits all three keys in options order.
 */
package com.da.nb2b.insurer.sdk.provider.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CurrencyDataModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CurrencyDataModel>() {
  /**
   * Indices 0 to 2 here correspond to code, id and name in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "id", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CurrencyDataModel").append(')') }

  public override fun fromJson(reader: JsonReader): CurrencyDataModel {
    var code: String? = null
    var id: Int? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        // A null id value throws immediately; the Elvis in the constructor call covers the
        // separate case where id is absent.
        1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject must run before the model is built, so that the reader is left positioned after
    // this object for any enclosing parse.
    reader.endObject()
    return CurrencyDataModel(
        code = code,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CurrencyDataModel?) {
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
