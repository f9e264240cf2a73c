/*
 * Converts LogoutResponse to and from JSON with Moshi, handing each field to a per-type adapter
 * obtained from the Moshi instance when the adapter is built. fromJson accepts keys in any order
 * and records in a bit mask which defaulted fields appeared. It then calls either the plain
 * constructor or a reflected constructor that applies Kotlin defaults. toJson writes the five keys
 * in a fixed order.
 */
package com.welvizo.insurer.sdk.dashboard.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LogoutResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LogoutResponse>() {
  /**
   * The key order here fixes the indices that selectName returns: 0 code, 1 lastLoggedIn, 2
   * message, 3 statusCode, 4 userEmailExists. Reordering the keys breaks the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "lastLoggedIn", "message",
      "statusCode", "userEmailExists")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "lastLoggedIn")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "statusCode")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "userEmailExists")

  @Volatile
  private var constructorRef: Constructor<LogoutResponse>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("LogoutResponse").append(')') }

  override fun fromJson(reader: JsonReader): LogoutResponse {
    var result0: Int? = null
    var result1: String? = null
    var result2: String? = null
    var result3: Int? = null
    var result4: Boolean? = null
    // All bits start set. Bits 0, 1 and 4 are cleared when code, lastLoggedIn or userEmailExists
    // is read, even if the JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result0 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          result1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        // An explicit JSON null for a required field fails here with unexpectedNull, while an
        // absent key fails later with missingProperty.
        2 -> result2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
            reader)
        3 -> result3 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
            "statusCode", reader)
        4 -> {
          result4 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffec is -1 with bits 0, 1 and 4 cleared, so this branch runs only when all three
    // defaulted keys were present. If userEmailExists is omitted, bit 4 stays set and the
    // reflective path below is taken instead.
    if (mask0 == 0xffffffecL.toInt()) {
      return LogoutResponse(
          code = result0,
          lastLoggedIn = result1,
          message = result2 ?: throw Util.missingProperty("message", "message", reader),
          statusCode = result3 ?: throw Util.missingProperty("statusCode", "statusCode", reader),
          userEmailExists = result4
      )
    } else {
      // Defaults are applied through the synthetic constructor, looked up once and cached.
      val localConstructor: Constructor<LogoutResponse> = this.constructorRef
          ?: LogoutResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              String::class.java, String::class.java, Int::class.java, Boolean::class.javaObjectType,
              Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bits still set in mask0 tell the Kotlin default constructor which parameters take their
      // declared defaults. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
              result0,
              result1,
              result2 ?: throw Util.missingProperty("message", "message", reader),
              result3 ?: throw Util.missingProperty("statusCode", "statusCode", reader),
              result4,
              mask0,
              null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LogoutResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Nullable fields go through nullable adapters, so a null code, lastLoggedIn or
    // userEmailExists is written as a JSON null, subject to the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.name("lastLoggedIn")
    nullableStringAdapter.toJson(writer, value_.lastLoggedIn)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("statusCode")
    intAdapter.toJson(writer, value_.statusCode)
    writer.name("userEmailExists")
    nullableBooleanAdapter.toJson(writer, value_.userEmailExists)
    writer.endObject()
  }
}
