/*
 * Converts DataTableInputForMobileRequest to and from a JSON object with keys start and length
 * using Moshi. fromJson records in a bitmask which keys appeared. It then calls the plain
 * constructor, or, if any key was missing, a Kotlin defaults constructor found by reflection and
 * cached after the first lookup. toJson always writes both keys.
 */
package com.welvizo.insurer.sdk.notification.data.network.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataTableInputForMobileRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DataTableInputForMobileRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("start", "length")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "start")

  @Volatile
  private var constructorRef: Constructor<DataTableInputForMobileRequest>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("DataTableInputForMobileRequest").append(')') }

  override fun fromJson(reader: JsonReader): DataTableInputForMobileRequest {
    var start: Int? = null
    var length: Int? = null
    // Starts with every bit set. Reading start clears bit 0 and reading length clears bit 1, even
    // when the JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          start = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          length = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Keys other than start and length are dropped along with their values. A repeated key
          // overwrites the earlier value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All fields present: no defaults needed
    if (mask0 == -4) {
      // mask0 is -4 only when both bits were cleared. With only start present, mask0 is -2, so bit
      // 1 stays set and length takes its default below.
      return DataTableInputForMobileRequest(
        start,
        length
      )
    }
    val localConstructor = constructorRef
    return if (localConstructor == null) {
      val constructorParameterTypes = arrayOf<Class<*>?>(
                java.lang.Integer::class.javaObjectType,
                java.lang.Integer::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
      val newInstance = DataTableInputForMobileRequest::class.java.getDeclaredConstructor(*constructorParameterTypes)
        .also { this.constructorRef = it }
      newInstance.newInstance(
        start,
        length,
        mask0,
        null
      )
    } else {
      localConstructor.newInstance(
        start,
        length,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DataTableInputForMobileRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("start")
    // A null start goes to the nullable adapter, so whether the key appears depends on the
    // writer's serializeNulls setting.
    nullableIntAdapter.toJson(writer, value_.start)
    writer.name("length")
    nullableIntAdapter.toJson(writer, value_.length)
    writer.endObject()
  }
}
