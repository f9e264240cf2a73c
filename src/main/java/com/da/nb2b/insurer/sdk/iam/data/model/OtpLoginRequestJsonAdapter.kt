/*
 * Converts OtpLoginRequest to and from a JSON object with keys otp, client_id and otp_session, all
 * three required. fromJson collects values in any order, skips unknown keys, then fails if any
 * value is missing. toJson always writes the three keys in that order and rejects a null value.
 */
package com.da.nb2b.insurer.sdk.iam.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OtpLoginRequestJsonAdapter(moshi: Moshi) : JsonAdapter<OtpLoginRequest>() {
  /**
   * selectName maps otp to 0, client_id to 1, otp_session to 2 and any other name to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("otp", "client_id",
      "otp_session")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  override fun toString(): String = "GeneratedJsonAdapter(OtpLoginRequest)"

  public override fun fromJson(reader: JsonReader): OtpLoginRequest {
    var code: String? = null
    var clientId: String? = null
    var otpSession: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here; a repeated key keeps the last value read.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
            "otp", reader)
        1 -> clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId",
            "client_id", reader)
        2 -> otpSession = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otpSession",
            "otp_session", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in parameter order, so with none present the error names otp.
    return OtpLoginRequest(
        code = code ?: throw Util.missingProperty("code", "otp", reader),
        clientId = clientId ?: throw Util.missingProperty("clientId", "client_id", reader),
        otpSession = otpSession ?: throw Util.missingProperty("otpSession", "otp_session", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OtpLoginRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("otp")
    stringAdapter.toJson(writer, value_.code)
    writer.name("client_id")
    stringAdapter.toJson(writer, value_.clientId)
    writer.name("otp_session")
    stringAdapter.toJson(writer, value_.otpSession)
    writer.endObject()
  }
}
