/*
 * Converts NotificationListApiResponse to and from JSON with Moshi, handing each of its four
 * properties to a nullable adapter built once in the constructor. fromJson walks the object's
 * names, stores each known value and clears that property's bit in a mask. It then builds the
 * object directly when every name was seen, or otherwise through a cached reflective constructor
 * that receives the mask. toJson writes the four names in a fixed order.
 */
package com.welvizo.insurer.sdk.notification.data.network.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @see NotificationListApiResponse
 */
class NotificationListApiResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationListApiResponse>() {
  /**
   * The order here fixes the indices that selectName returns in fromJson: 0 statusCode, 1
   * statusDescription, 2 customDescription, 3 data.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("statusCode",
      "statusDescription", "customDescription", "data")

  /**
   * The boxed Integer type lets JSON null map to a Kotlin null, and the name is only used in error
   * messages.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "statusCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "statusDescription")

  private val nullableItemDataAdapter: JsonAdapter<ItemData?> = moshi.adapter(ItemData::class.java,
      emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<NotificationListApiResponse>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("NotificationListApiResponse").append(')') }

  override fun fromJson(reader: JsonReader): NotificationListApiResponse {
    var result0: Int? = null
    var result1: String? = null
    var result2: String? = null
    var result3: ItemData? = null
    // Starts with all bits set; each property read clears its own bit (1, 2, 4, 8), so a set bit
    // marks a name absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    // A repeated name overwrites the earlier value, and its bit is simply cleared again.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          result0 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          result1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          result2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          result3 = nullableItemDataAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
      }
    }
    reader.endObject()
    // All four names seen gives -1 and ~15 = -16; with only statusCode and data present the mask
    // is -10, so the else branch runs.
    return if (mask0 == -16) {
      NotificationListApiResponse(
          result0,
          result1,
          result2,
          result3
      )
    } else {
      @Suppress("DEPRECATION_ERROR")
      val localConstructor = constructorRef ?:
          NotificationListApiResponse::class.java.getDeclaredConstructor(
          Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          ItemData::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      // The synthetic constructor fills each property whose bit is still set from its default,
      // while a name sent as JSON null has already cleared its bit and passes null.
      localConstructor.newInstance(
          result0,
          result1,
          result2,
          result3,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws rather than writing null; Moshi's writer drops a name whose value is null
   * unless serializeNulls is enabled.
   */
  override fun toJson(writer: JsonWriter, value_: NotificationListApiResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("statusCode")
    nullableIntAdapter.toJson(writer, value_.statusCode)
    writer.name("statusDescription")
    nullableStringAdapter.toJson(writer, value_.statusDescription)
    writer.name("customDescription")
    nullableStringAdapter.toJson(writer, value_.customDescription)
    writer.name("data")
    nullableItemDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
