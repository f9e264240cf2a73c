/*
 * Converts ContactRequestModel to and from a JSON object with the keys primary_email, mobile_phone
 * and mobile_phone_prefix, each handled as a nullable string. fromJson walks the object once and
 * matches each key by its position in options. It fills three locals that start as null, then
 * builds the model after endObject. toJson writes the same three keys in the same order. Both
 * methods share the one string adapter taken from Moshi at construction.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContactRequestModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContactRequestModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("primary_email", "mobile_phone",
      "mobile_phone_prefix")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "primaryEmail")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ContactRequestModel").append(')') }

  override fun fromJson(reader: JsonReader): ContactRequestModel {
    // A key missing from the JSON leaves its local null, and a repeated key keeps the last value
    // read.
    var primaryEmail: String? = null
    var mobilePhone: String? = null
    var mobilePhonePrefix: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matched name in options, or -1 for any other key, so
      // branches 0 to 2 must stay aligned with that list.
      when (reader.selectName(options)) {
        0 -> primaryEmail = nullableStringAdapter.fromJson(reader)
        1 -> mobilePhone = nullableStringAdapter.fromJson(reader)
        2 -> mobilePhonePrefix = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContactRequestModel(
        primaryEmail = primaryEmail,
        mobilePhone = mobilePhone,
        mobilePhonePrefix = mobilePhonePrefix
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContactRequestModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("primary_email")
    nullableStringAdapter.toJson(writer, value_.primaryEmail)
    writer.name("mobile_phone")
    nullableStringAdapter.toJson(writer, value_.mobilePhone)
    writer.name("mobile_phone_prefix")
    nullableStringAdapter.toJson(writer, value_.mobilePhonePrefix)
    writer.endObject()
  }
}
