/*
 * Reads and writes OtpLoginRequest as JSON with Moshi. All eight fields are non-null strings, so
 * one shared string adapter serves every field. fromJson collects values by the index that options
 * returns and builds the request after endObject. It throws for any key that was null or never
 * present. toJson emits every key under its JSON name, in declaration order.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OtpLoginRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OtpLoginRequest>() {
  /**
   * JSON names are matched here, not property names. An input key "key" is unknown and skipped;
   * only "Key" fills key. Index positions must line up with the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Key", "Code", "clientId", "scope",
      "user", "password", "MemberDeviceId", "Insurer")

  /**
   * One String adapter is fetched once and reused for all eight fields, since they share the same
   * type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  /**
   * 37 is 21 for the prefix, plus 15 for the class name, plus 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("OtpLoginRequest").append(')') }

  override fun fromJson(reader: JsonReader): OtpLoginRequest {
    // Each local stays null until its key is read. A repeated key overwrites the earlier value.
    var key: String? = null
    var code: String? = null
    var clientId: String? = null
    var scope: String? = null
    var user: String? = null
    var password: String? = null
    var memberDeviceId: String? = null
    var insurer: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for Key fails at once, naming both the property key and the JSON
        // name Key, before the rest of the object is read.
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "Key", reader)
        1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "Code",
            reader)
        2 -> clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId",
            "clientId", reader)
        3 -> scope = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scope", "scope",
            reader)
        4 -> user = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
            reader)
        5 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        // The JSON name MemberDeviceId fills the property memberDeviceId. Error messages report
        // both spellings.
        6 -> memberDeviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberDeviceId",
            "MemberDeviceId", reader)
        7 -> insurer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("insurer",
            "Insurer", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-key checks run in argument order, so only the first absent field is reported.
    // For example, input lacking both Code and Insurer fails on code.
    return OtpLoginRequest(
        key = key ?: throw Util.missingProperty("key", "Key", reader),
        code = code ?: throw Util.missingProperty("code", "Code", reader),
        clientId = clientId ?: throw Util.missingProperty("clientId", "clientId", reader),
        scope = scope ?: throw Util.missingProperty("scope", "scope", reader),
        user = user ?: throw Util.missingProperty("user", "user", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader),
        memberDeviceId = memberDeviceId ?: throw Util.missingProperty("memberDeviceId",
            "MemberDeviceId", reader),
        insurer = insurer ?: throw Util.missingProperty("insurer", "Insurer", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OtpLoginRequest?) {
    // Null is rejected instead of written. Callers that need a JSON null wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // These names must match the spellings in options so that toJson output reads back through
    // fromJson.
    writer.name("Key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("Code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("clientId")
    stringAdapter.toJson(writer, value_.clientId)
    writer.name("scope")
    stringAdapter.toJson(writer, value_.scope)
    writer.name("user")
    stringAdapter.toJson(writer, value_.user)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("MemberDeviceId")
    stringAdapter.toJson(writer, value_.memberDeviceId)
    // No field is ever skipped on output, because none is nullable.
    writer.name("Insurer")
    stringAdapter.toJson(writer, value_.insurer)
    writer.endObject()
  }
}
