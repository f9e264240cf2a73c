/*
 * Converts OtpResetVerifyReq to and from JSON objects with the keys otp, otp_session and
 * client_id. fromJson reads the keys in any order and records in a bitmask whether client_id was
 * present. It then builds the object through the plain constructor, or, when client_id was absent,
 * through a constructor found by reflection that fills in the default. That reflective constructor
 * is cached in a volatile field shared across calls. toJson writes all three keys in a fixed
 * order.
 */
package com.da.nb2b.insurer.sdk.iam.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OtpResetVerifyReqJsonAdapter(moshi: Moshi) :
    JsonAdapter<OtpResetVerifyReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("otp", "otp_session", "client_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "otp")

  @Volatile
  private var constructorRef: Constructor<OtpResetVerifyReq>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("OtpResetVerifyReq").append(')') }

  override fun fromJson(reader: JsonReader): OtpResetVerifyReq {
    var localConstructorRef = constructorRef
    var otp: String? = null
    var otpSession: String? = null
    var clientId: String? = null
    // Every bit starts set, meaning "use the default". Only bit 2 (clientId, the third parameter)
    // is ever cleared here.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a non-null field fails here with unexpectedNull, whereas a key that
        // never appears fails later with missingProperty.
        0 -> otp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otp", "otp",
            reader)
        1 -> otpSession = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otpSession",
            "otp_session", reader)
        2 -> {
          clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId",
              "client_id", reader)
          // Clear the default bit for clientId (parameter index 2)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal to 0xfffffffb only when client_id was read, so every argument is known and the plain
    // constructor is enough.
    if (mask0 == 0xfffffffb.toInt()) {
      return OtpResetVerifyReq(
        otp = otp ?: throw Util.missingProperty("otp", "otp", reader),
        otpSession = otpSession ?: throw Util.missingProperty("otpSession", "otp_session", reader),
        clientId = clientId!!
      )
    }
    // Example: {"otp":"1","otp_session":"s"} leaves mask0 at -1, so clientId is passed as null
    // with bit 2 set and the constructor substitutes its default. Concurrent first calls may each
    // look up the constructor, and all of them store the same one.
    return if (localConstructorRef == null) {
      @Suppress("UNCHECKED_CAST")
      val cstr = OtpResetVerifyReq::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      localConstructorRef = cstr
      constructorRef = cstr
      cstr
    } else {
      localConstructorRef
    }.newInstance(
        otp ?: throw Util.missingProperty("otp", "otp", reader),
        otpSession ?: throw Util.missingProperty("otpSession", "otp_session", reader),
        clientId,
        mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: OtpResetVerifyReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("otp")
    stringAdapter.toJson(writer, value_.otp)
    writer.name("otp_session")
    stringAdapter.toJson(writer, value_.otpSession)
    writer.name("client_id")
    stringAdapter.toJson(writer, value_.clientId)
    writer.endObject()
  }
}
