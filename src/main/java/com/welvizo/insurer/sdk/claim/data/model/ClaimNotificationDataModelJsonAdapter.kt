/*
 * Converts ClaimNotificationDataModel to and from JSON with Moshi. fromJson reads each known name
 * into a local by its index in options and skips all other names. Every field is nullable, so a
 * missing key and an explicit null both end as null, and no field is required. toJson always
 * writes all four names and emits null for absent values.
 */
package com.welvizo.insurer.sdk.claim.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClaimNotificationDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClaimNotificationDataModel>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("emailId", "name", "type", "sentTime")
  /**
   * Int::class.javaObjectType gives the boxed Integer type, so the adapter can return null for
   * emailId.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "emailId")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun toString(): String = "GeneratedJsonAdapter(ClaimNotificationDataModel)"

  override fun fromJson(reader: JsonReader): ClaimNotificationDataModel {
    reader.beginObject()
    var emailId: Int? = null
    var name: String? = null
    var type: String? = null
    var sentTime: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> emailId = nullableIntAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> type = nullableStringAdapter.fromJson(reader)
        3 -> sentTime = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped after the name; otherwise the next hasNext call would meet
          // the unknown key's value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"name":"a"} yields a model with emailId, type and sentTime all null.
    return ClaimNotificationDataModel(
        emailId = emailId,
        name = name,
        type = type,
        sentTime = sentTime
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClaimNotificationDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("emailId")
    nullableIntAdapter.toJson(writer, value_.emailId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("sentTime")
    nullableStringAdapter.toJson(writer, value_.sentTime)
    writer.endObject()
  }
}
