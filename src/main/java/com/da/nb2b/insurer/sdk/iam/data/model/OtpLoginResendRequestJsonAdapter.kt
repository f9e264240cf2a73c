/*
 * Converts OtpLoginResendRequest to and from a JSON object with keys otp_session and client_id.
 * Only otp_session is required. fromJson tracks in a bit mask whether client_id arrived. If it
 * did, it uses the plain constructor; if not, a cached reflective constructor fills in the Kotlin
 * default. toJson always writes both keys.
 */
package com.da.nb2b.insurer.sdk.iam.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OtpLoginResendRequestJsonAdapter(moshi: Moshi) : JsonAdapter<OtpLoginResendRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("otp_session", "client_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "user")

  /**
   * Cached after the first lookup; volatile makes a stored constructor visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<OtpLoginResendRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(OtpLoginResendRequest)"

  public override fun fromJson(reader: JsonReader): OtpLoginResendRequest {
    var user: String? = null
    var clientId: String? = null
    // Bit 1 stands for clientId, the second constructor parameter, so supplying it clears that bit
    // and leaves 0xfffffffd.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> user = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
            "otp_session", reader)
        1 -> {
          clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId",
              "client_id", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"otp_session":"s"} leaves the mask at -1. The else branch then passes clientId as
    // null, and the set bit makes the constructor use its default.
    if (mask0 == 0xfffffffd.toInt()) {
      return OtpLoginResendRequest(
          user = user ?: throw Util.missingProperty("user", "otp_session", reader),
          clientId = clientId!!
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OtpLoginResendRequest> = this.constructorRef ?:
          OtpLoginResendRequest::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // otp_session is still checked first, so its absence throws missingProperty on this path as
      // well.
      return localConstructor.newInstance(
          user ?: throw Util.missingProperty("user", "otp_session", reader),
          clientId,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: OtpLoginResendRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("otp_session")
    stringAdapter.toJson(writer, value_.user)
    writer.name("client_id")
    stringAdapter.toJson(writer, value_.clientId)
    writer.endObject()
  }
}
