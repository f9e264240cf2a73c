/*
 * Reads and writes DeleteNotificationApiResponse as a JSON object with the keys statusCode,
 * statusDescription, customDescription and data. Each value goes through a nullable Int, String or
 * Boolean adapter from the given Moshi. fromJson tracks which keys were present in a bitmask and
 * then builds the object directly or through a cached reflective constructor that applies the
 * class's null defaults. toJson emits the same four keys in the same order.
 */
package com.welvizo.insurer.sdk.notification.data.network.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeleteNotificationApiResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeleteNotificationApiResponse>() {
  /**
   * The position of each name here is the index selectName returns, and it fixes which branch and
   * which mask bit (1, 2, 4, 8) handle that key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "statusDescription",
      "customDescription", "data")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "statusCode")

  /**
   * Used for both statusDescription and customDescription.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "statusDescription")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "data")

  /**
   * This field is filled on the first parse that lacks a key and reused after that; volatile so
   * other threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<DeleteNotificationApiResponse>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("DeleteNotificationApiResponse").append(')') }

  override fun fromJson(reader: JsonReader): DeleteNotificationApiResponse {
    var statusCode: Int? = null
    var statusDescription: String? = null
    var customDescription: String? = null
    var data: Boolean? = null
    // Every bit starts set, and each key that is read clears its own bit. A key sent as JSON null
    // still clears its bit and passes null explicitly.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Keys not listed in options are skipped together with their whole value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          statusCode = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          statusDescription = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          customDescription = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          data = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
      }
    }
    reader.endObject()
    // The value 0xfffffff0 means all four low bits were cleared. A body containing only statusCode
    // ends with 0xfffffffe, so the other three arguments come from defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DeleteNotificationApiResponse(
          statusCode = statusCode,
          statusDescription = statusDescription,
          customDescription = customDescription,
          data = data
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DeleteNotificationApiResponse> =
          this.constructorRef ?: DeleteNotificationApiResponse::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, String::class.java, String::class.java,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask goes after the four values so the constructor knows which of them to replace with
      // defaults, and the null fills the marker parameter.
      return localConstructor.newInstance(
          statusCode,
          statusDescription,
          customDescription,
          data,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DeleteNotificationApiResponse?) {
    // A null value throws instead of writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written even when their value is null; whether such a value appears in the output
    // depends on how the writer treats nulls.
    writer.name("statusCode")
    this.nullableIntAdapter.toJson(writer, value_.statusCode)
    writer.name("statusDescription")
    this.nullableStringAdapter.toJson(writer, value_.statusDescription)
    writer.name("customDescription")
    this.nullableStringAdapter.toJson(writer, value_.customDescription)
    writer.name("data")
    this.nullableBooleanAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
