/*
 * Converts BankDataModel to and from a JSON object with the keys code, id, is_popular and name,
 * using Moshi's String, Int and Boolean adapters for the values. fromJson matches each key against
 * a fixed options table, keeps the last value seen for each field and builds the model once the
 * object closes. toJson writes the four keys back in that same order. No key is required, so a
 * missing or null key gives null in the model.
 */
package com.da.nb2b.insurer.sdk.provider.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BankDataModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BankDataModel>() {
  /**
   * Positions here must line up with the when branches in fromJson, so index 0 is code and 3 is
   * name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "id", "is_popular",
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPopular")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BankDataModel").append(')') }

  public override fun fromJson(reader: JsonReader): BankDataModel {
    var code: String? = null
    var id: Int? = null
    var isPopular: Boolean? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> id = nullableIntAdapter.fromJson(reader)
        2 -> isPopular = nullableBooleanAdapter.fromJson(reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName has to run before skipValue so that the unknown key and its whole value,
          // nested objects included, are both consumed.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BankDataModel(
        code = code,
        id = id,
        isPopular = isPopular,
        name = name,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BankDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("is_popular")
    nullableBooleanAdapter.toJson(writer, value_.isPopular)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
