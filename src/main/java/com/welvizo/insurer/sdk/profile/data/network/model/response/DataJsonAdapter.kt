/*
 * Converts Data to and from JSON with Moshi for the keys message and success. fromJson records in
 * mask0 which keys appeared. When both appeared, it builds Data directly; otherwise it goes
 * through the cached defaults constructor so that success falls back to false. toJson writes both
 * keys.
 */
package com.welvizo.insurer.sdk.profile.data.network.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "success")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "success")

  @Volatile
  private var constructorRef: Constructor<Data>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Data").append(')') }

  override fun fromJson(reader: JsonReader): Data {
    // Starts at false, not null, because the reflective path passes it to a primitive boolean
    // parameter even when the key is absent; the set mask bit then makes the constructor use its
    // own default.
    var success: Boolean? = false
    var message: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this@DataJsonAdapter.options)) {
        0 -> {
          message = this@DataJsonAdapter.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          // A JSON null for success is rejected with an exception naming the key, since the
          // property is non-null.
          success = this@DataJsonAdapter.booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("success", "success", reader)
          mask0 = mask0 and (2.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with its low two bits cleared, so both keys must have appeared. Example: a
    // body holding only message leaves mask0 at 0xfffffffe, and the constructor below fills
    // success with false.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Data(
          message = message,
          success = success!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Data> = this.constructorRef ?:
          Data::class.java.getDeclaredConstructor(String::class.java, Boolean::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      localConstructor.newInstance(
          message,
          success,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    this@DataJsonAdapter.nullableStringAdapter.toJson(writer, value_.message)
    writer.name("success")
    // success is a primitive Boolean, so this key always carries true or false.
    this@DataJsonAdapter.booleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }
}
