/*
 * Maps OtpFeatureDataModel to and from a JSON object in which only isValid is required. fromJson
 * reads members by key, skipping unknown ones, then builds the model after the object closes.
 * toJson writes all four members in a fixed order.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OtpFeatureDataModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OtpFeatureDataModel>() {
  /**
   * selectName returns a position in this list, matching the branch numbers below: description 0,
   * expiredTime 1, isValid 2, token 3.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("description", "expiredTime", "isValid", "token")

  /**
   * One adapter serves description, expiredTime and token.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isValid")

  /**
   * 41 is the exact length: 21 for "GeneratedJsonAdapter(", 19 for "OtpFeatureDataModel" and 1 for
   * ")".
   */
  override fun toString(): String =
      buildString(
          41
      ) {
        append(
            "GeneratedJsonAdapter("
        ).append("OtpFeatureDataModel").append(')')
      }

  /**
   * {"isValid":true} alone is enough, since the three texts stay null; {"isValid":null} fails at
   * the key with unexpectedNull, while omitting isValid fails after the loop with missingProperty.
   */
  override fun fromJson(reader: JsonReader): OtpFeatureDataModel {
    var description: String? = null
    var expiredTime: String? = null
    var isValid: Boolean? = null
    var token: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> description =
            nullableStringAdapter.fromJson(reader)

        1 -> expiredTime =
            nullableStringAdapter.fromJson(reader)

        2 -> isValid =
            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isValid", "isValid",
                reader)

        3 -> token =
            nullableStringAdapter.fromJson(reader)

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return OtpFeatureDataModel(
        description = description,
        expiredTime = expiredTime,
        isValid = isValid ?: throw Util.missingProperty("isValid", "isValid", reader),
        token = token
    )
  }

  /**
   * Only the value itself must be non-null; null texts go to the writer, whose serializeNulls
   * setting decides whether they appear.
   */
  override fun toJson(writer: JsonWriter, value_: OtpFeatureDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("expiredTime")
    nullableStringAdapter.toJson(writer, value_.expiredTime)
    writer.name("isValid")
    booleanAdapter.toJson(writer, value_.isValid)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
