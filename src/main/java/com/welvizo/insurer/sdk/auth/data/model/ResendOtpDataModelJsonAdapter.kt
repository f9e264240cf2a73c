/*
 * Converts ResendOtpDataModel to and from JSON with Moshi. fromJson reads values into nullable
 * locals and builds the model after the object closes; all four fields are required, so any null
 * or absent value throws.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ResendOtpDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<ResendOtpDataModel>() {
  /**
   * Indices from selectName follow this order: otpKey 0, policyMemberID 1, message 2, isSuccess 3,
   * matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("otpKey", "policyMemberID",
      "message", "isSuccess")

  /**
   * One non-null string adapter serves both otpKey and message, so each gets the same null check.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "otpKey")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "policyMemberID")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSuccess")

  /**
   * 40 is the exact result length: 21 prefix characters, 18 for the class name and 1 closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ResendOtpDataModel").append(')') }

  public override fun fromJson(reader: JsonReader): ResendOtpDataModel {
    var otpKey: String? = null
    var policyMemberID: Int? = null
    var message: String? = null
    var isSuccess: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> otpKey = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("otpKey", "otpKey", reader)
        1 -> policyMemberID = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("policyMemberID", "policyMemberID", reader)
        // Unlike the register result, a null message is an error here, reported with the field
        // name before the rest of the object is read.
        2 -> message = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("message", "message", reader)
        3 -> isSuccess = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isSuccess", "isSuccess", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each still-null local means its key never appeared; the checks run in constructor order, so
    // with an empty object the error names otpKey.
    return ResendOtpDataModel(
        otpKey = otpKey ?: throw Util.missingProperty("otpKey", "otpKey", reader),
        policyMemberID = policyMemberID ?: throw Util.missingProperty("policyMemberID",
            "policyMemberID", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        isSuccess = isSuccess ?: throw Util.missingProperty("isSuccess", "isSuccess", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ResendOtpDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("otpKey")
    stringAdapter.toJson(writer, value_.otpKey)
    writer.name("policyMemberID")
    intAdapter.toJson(writer, value_.policyMemberID)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("isSuccess")
    booleanAdapter.toJson(writer, value_.isSuccess)
    writer.endObject()
  }
}
