/*
 * Converts a LogoutRequest to and from a JSON object with string keys "UserName" and "Token".
 * fromJson reads keys in any order and drops unknown ones. It builds the object only after the
 * object closes, and it throws when a key is missing or holds null. toJson always writes both keys
 * in a fixed order. A single shared String adapter handles both fields.
 */
package com.welvizo.insurer.sdk.dashboard.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
* Json Adapter class for logout request model
*/
internal class LogoutRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LogoutRequest>() {
  /**
   * The index of each name here must match the when branches below: 0 is UserName and 1 is Token.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("UserName", "Token")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userName")

  /**
   * The capacity of 35 is the exact length of "GeneratedJsonAdapter(LogoutRequest)".
   */
  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("LogoutRequest").append(')') }

  override fun fromJson(reader: JsonReader): LogoutRequest {
    var userName: String? = null
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit {"UserName":null} throws at once; it is not held back for the
        // missing-property check.
        0 -> userName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userName",
            "UserName", reader)
        1 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "Token",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the key and its value must be consumed so the reader stays positioned on the next
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the later value overwrites the earlier one before this check runs.
    return LogoutRequest(
        userName = userName ?: throw Util.missingProperty("userName", "UserName", reader),
        token = token ?: throw Util.missingProperty("token", "Token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LogoutRequest?) {
    // A null request is rejected, not written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("UserName")
    stringAdapter.toJson(writer, value_.userName)
    writer.name("Token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
