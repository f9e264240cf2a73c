/*
 * Maps CountryDataModel to and from a JSON object keyed id, code, name and phone_code. fromJson
 * accepts the keys in any order through a fixed options table, holds the values in nullable locals
 * and builds the model after the object closes. toJson writes the four keys in the same fixed
 * order, starting with id.
 */
package com.da.nb2b.insurer.sdk.provider.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CountryDataModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CountryDataModel>() {
  /**
   * The order here sets the when indices below, so reordering the keys means renumbering the
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "name", "phone_code")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CountryDataModel").append(')') }

  public override fun fromJson(reader: JsonReader): CountryDataModel {
    var id: Int? = null
    var code: String? = null
    var name: String? = null
    var phoneCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Because id is read as a non-null Int, {"id":null} throws here, while {} gets through the
        // loop and fails later at missingProperty.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> code = nullableStringAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> phoneCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys such as "flag" are dropped along with their whole value, so extra fields
          // do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CountryDataModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        code = code,
        name = name,
        phoneCode = phoneCode,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CountryDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("phone_code")
    nullableStringAdapter.toJson(writer, value_.phoneCode)
    writer.endObject()
  }
}
