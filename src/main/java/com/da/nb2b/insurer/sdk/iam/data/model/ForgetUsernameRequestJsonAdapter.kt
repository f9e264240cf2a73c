/*
 * Moves ForgetUsernameRequest to and from JSON with Moshi. fromJson reads the four keys in any
 * order and skips unknown ones. Only client_id affects the mask, so its presence decides between
 * the plain constructor and a cached reflective one that applies the default. toJson writes all
 * four keys through the single String adapter.
 */
package com.da.nb2b.insurer.sdk.iam.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ForgetUsernameRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ForgetUsernameRequest>() {
  /**
   * Positions here are the case numbers returned by selectName, so reordering them would route
   * values to the wrong fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "client_id",
          "dob",
          "phone_code",
          "phone_number",
      )

  /**
   * All four fields are non-null Strings, so one adapter reads and writes each of them.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "clientId")

  @Volatile
  private var constructorRef: Constructor<ForgetUsernameRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ForgetUsernameRequest)"

  override fun fromJson(reader: JsonReader): ForgetUsernameRequest {
    var clientId: String? = null
    var dob: String? = null
    var phoneCode: String? = null
    var phoneNumber: String? = null
    // Bits still set mark defaulted parameters absent from the JSON
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          clientId =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId", "client_id",
                  reader)
          // Assigned rather than masked because clientId is the only defaulted parameter. A
          // repeated client_id gives the same 0xFFFFFFFE.
          mask = 0xFFFFFFFE.toInt()
        }
        1 -> {
          // A JSON null for a required field throws here, while an absent field throws later at
          // construction.
          dob = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dob", "dob", reader)
        }
        2 -> {
          phoneCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneCode",
              "phone_code", reader)
        }
        3 -> {
          phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
              "phone_number", reader)
        }
        -1 -> {
          // Skipping both name and value keeps the reader aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFE means client_id was read, so clientId!! holds. Without it mask remains -1 and the
    // reflective path supplies the default.
    return if (mask == 0xFFFFFFFE.toInt()) {
      ForgetUsernameRequest(
          clientId = clientId!!,
          dob = dob ?: throw Util.missingProperty("dob", "dob", reader),
          phoneCode = phoneCode ?: throw Util.missingProperty("phoneCode", "phone_code", reader),
          phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number",
              reader)
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ForgetUsernameRequest> =
        this@ForgetUsernameRequestJsonAdapter.constructorRef ?:
            ForgetUsernameRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this@ForgetUsernameRequestJsonAdapter.constructorRef = it }
      // clientId is null here and bit 0 of mask tells the constructor to use its default. The
      // required fields are still checked first.
      localConstructor.newInstance(
          clientId,
          dob ?: throw Util.missingProperty("dob", "dob", reader),
          phoneCode ?: throw Util.missingProperty("phoneCode", "phone_code", reader),
          phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number", reader),
          mask,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ForgetUsernameRequest?) {
    if (value_ == null) {
      // Rejects a null value, since this adapter always writes an object.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("client_id")
    stringAdapter.toJson(writer, value_.clientId)
    writer.name("dob")
    stringAdapter.toJson(writer, value_.dob)
    writer.name("phone_code")
    stringAdapter.toJson(writer, value_.phoneCode)
    writer.name("phone_number")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.endObject()
  }
}
