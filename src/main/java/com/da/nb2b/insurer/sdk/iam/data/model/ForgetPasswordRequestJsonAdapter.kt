/*
 * Moves ForgetPasswordRequest to and from JSON with Moshi. fromJson matches keys in any order
 * against options and records in an Int mask which defaulted fields it saw. It then calls the
 * plain constructor, or, if a default is needed, a reflective constructor that takes the mask and
 * is cached after its first lookup. toJson names all four keys in a fixed order.
 */
package com.da.nb2b.insurer.sdk.iam.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ForgetPasswordRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ForgetPasswordRequest>() {
  /**
   * Each name's index here is the case number selectName returns in fromJson, so this order must
   * match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("client_id", "email", "username",
      "by_otp_method")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "clientId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "byOtpMethod")

  @Volatile
  private var constructorRef: Constructor<ForgetPasswordRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ForgetPasswordRequest)"

  override fun fromJson(reader: JsonReader): ForgetPasswordRequest {
    var clientId: String? = null
    var email: String? = null
    var username: String? = null
    var byOtpMethod: Boolean? = null
    // Bits still set mark defaulted parameters absent from the JSON
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId",
              "client_id", reader)
          // Clears bit 0 for clientId. Reading both client_id and email turns -1 into 0xFFFFFFFC.
          mask = mask and (1.inv())
        }
        1 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          // username and byOtpMethod have no default and take no mask bit. If either is missing,
          // the read throws after the loop instead.
          username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
              "username", reader)
        }
        3 -> {
          byOtpMethod = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("byOtpMethod",
              "by_otp_method", reader)
        }
        -1 -> {
          // Unknown keys are skipped, so extra fields do not fail the read.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when client_id and email were both read, so no default applies and clientId!!
    // cannot fail. If only email is absent, mask stays 0xFFFFFFFE and the reflective path runs.
    if (mask == 0xFFFFFFFC.toInt()) {
      return ForgetPasswordRequest(
          clientId = clientId!!,
          email = email,
          username = username ?: throw Util.missingProperty("username", "username", reader),
          byOtpMethod = byOtpMethod ?: throw Util.missingProperty("byOtpMethod", "by_otp_method",
              reader)
      )
    } else {
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<ForgetPasswordRequest> =
          this@ForgetPasswordRequestJsonAdapter.constructorRef ?: ForgetPasswordRequest::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this@ForgetPasswordRequestJsonAdapter.constructorRef = it }
      // clientId or email may be null here. Their set mask bits make the constructor use the
      // defaults, and the final null fills the marker parameter.
      return localConstructor.newInstance(clientId, email, username ?: throw
          Util.missingProperty("username", "username", reader), byOtpMethod ?:
          throw Util.missingProperty("byOtpMethod", "by_otp_method", reader), mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ForgetPasswordRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("client_id")
    stringAdapter.toJson(writer, value_.clientId)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("by_otp_method")
    booleanAdapter.toJson(writer, value_.byOtpMethod)
    writer.endObject()
  }
}
