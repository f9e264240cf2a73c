/*
 * Converts NotificationMessages to and from JSON with Moshi, using three nullable adapters: one
 * shared by all six Int properties, one for the message list and one for the boolean flag.
 * fromJson reads names by index, keeps each value and clears a per-property bit in a mask. It then
 * calls the primary constructor when all eight names appeared, and otherwise a cached synthetic
 * constructor that applies defaults for the missing ones. toJson writes every property under its
 * name in a fixed order.
 */
package com.welvizo.insurer.sdk.notification.data.network.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @see NotificationMessages
 */
class NotificationMessagesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationMessages>() {
  /**
   * Positions 0 to 7 here are the indices matched in the fromJson when branches, so reordering
   * names breaks the field mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currentPage",
      "from", "data", "pageSize", "to", "recordsTotal", "totalPages", "isNextPageExists")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "currentPage")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi can pick the MessageDetailResponse
   * adapter for each list item.
   */
  private val nullableListOfMessageDetailResponseAdapter:
      JsonAdapter<List<MessageDetailResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MessageDetailResponse::class.java),
      emptySet(), "data")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isNextPageExists")

  @Volatile
  private var constructorRef: Constructor<NotificationMessages>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("NotificationMessages").append(')') }

  override fun fromJson(reader: JsonReader): NotificationMessages {
    var result0: Int? = null
    var result1: Int? = null
    var result2: List<MessageDetailResponse>? = null
    var result3: Int? = null
    var result4: Int? = null
    var result5: Int? = null
    var result6: Int? = null
    var result7: Boolean? = null
    // Bits 1 through 128 match the eight properties in option order; a set bit after the loop
    // means that name never appeared.
    var mask0 = -1
    reader.beginObject()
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
          result1 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          result2 = nullableListOfMessageDetailResponseAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          result3 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          result4 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          result5 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          result6 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          result7 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
      }
    }
    reader.endObject()
    // Eight cleared bits give -1 and ~255 = -256; a page carrying only currentPage and data leaves
    // -6, so the constructor runs through reflection.
    return if (mask0 == -256) {
      NotificationMessages(
          result0,
          result1,
          result2,
          result3,
          result4,
          result5,
          result6,
          result7
      )
    } else {
      // List appears raw in the signature because generics are erased, followed by the int mask
      // and the marker type that mark the synthetic defaults constructor.
      @Suppress("DEPRECATION_ERROR")
      val localConstructor = constructorRef ?:
          NotificationMessages::class.java.getDeclaredConstructor(
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          List::class.java,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      // The trailing null fills the marker slot, and mask0 tells the constructor which properties
      // take their declared defaults.
      localConstructor.newInstance(
          result0,
          result1,
          result2,
          result3,
          result4,
          result5,
          result6,
          result7,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null value instead of writing JSON null, and delegates each property to the same
   * adapters used for reading.
   */
  override fun toJson(writer: JsonWriter, value_: NotificationMessages?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currentPage")
    nullableIntAdapter.toJson(writer, value_.currentPage)
    writer.name("from")
    nullableIntAdapter.toJson(writer, value_.from)
    writer.name("data")
    nullableListOfMessageDetailResponseAdapter.toJson(writer, value_.data)
    writer.name("pageSize")
    nullableIntAdapter.toJson(writer, value_.pageSize)
    writer.name("to")
    nullableIntAdapter.toJson(writer, value_.to)
    writer.name("recordsTotal")
    nullableIntAdapter.toJson(writer, value_.recordsTotal)
    writer.name("totalPages")
    nullableIntAdapter.toJson(writer, value_.totalPages)
    writer.name("isNextPageExists")
    nullableBooleanAdapter.toJson(writer, value_.isNextPageExists)
    writer.endObject()
  }
}
