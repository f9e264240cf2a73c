/*
 * Converts LogoutRequest to and from a JSON object with keys client_id and refresh_token. fromJson
 * reads keys in any order and records in a bit mask whether client_id arrived. If it did, the
 * object is built through the plain constructor; if not, a cached reflective constructor applies
 * the Kotlin default. toJson always writes both keys and rejects null.
 */
package com.da.nb2b.insurer.sdk.iam.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LogoutRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LogoutRequest>() {
  /**
   * selectName returns the index in this list: 0 for client_id, 1 for refresh_token, and -1 for
   * any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("client_id", "refresh_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "clientId")

  /**
   * Filled on first need; volatile so a constructor stored by one thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<LogoutRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(LogoutRequest)"

  public override fun fromJson(reader: JsonReader): LogoutRequest {
    var clientId: String? = null
    var refreshToken: String? = null
    // All bits set means every defaulted parameter is still missing; clearing bit 0 marks clientId
    // as supplied.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId",
              "client_id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "refreshToken",
              "refresh_token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: when client_id is present, bit 0 is cleared, giving 0xfffffffe and the plain
    // constructor. With only refresh_token the mask stays -1, so the default path fills in
    // clientId.
    if (mask0 == 0xfffffffe.toInt()) {
      return LogoutRequest(
          clientId = clientId!!,
          refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token",
              reader)
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LogoutRequest> = this.constructorRef ?:
          LogoutRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          clientId,
          refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token", reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: LogoutRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("client_id")
    stringAdapter.toJson(writer, value_.clientId)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.endObject()
  }
}
