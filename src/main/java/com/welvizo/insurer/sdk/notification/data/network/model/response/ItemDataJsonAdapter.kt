/*
 * Converts ItemData to and from a JSON object with the keys newMessages and pastMessages. Both
 * values go through a single nullable NotificationMessages adapter. fromJson notes with two mask
 * bits which keys were read, then uses either the plain constructor or a cached reflective one
 * that supplies defaults. toJson writes both keys in order.
 */
package com.welvizo.insurer.sdk.notification.data.network.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ItemDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ItemData>() {
  /**
   * Index 0 maps to newMessages and index 1 to pastMessages, matching the branches and mask bits 1
   * and 2 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("newMessages", "pastMessages")

  private val nullableNotificationMessagesAdapter: JsonAdapter<NotificationMessages?> =
      moshi.adapter<NotificationMessages?>(NotificationMessages::class.java, emptySet(),
      "newMessages")

  /**
   * This reference is cached after the first lookup and shared across threads through volatile.
   */
  @Volatile
  private var constructorRef: Constructor<ItemData>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ItemData").append(')') }

  override fun fromJson(reader: JsonReader): ItemData {
    var newMessages: NotificationMessages? = null
    var pastMessages: NotificationMessages? = null
    // A bit that is still set after the loop marks a key that never appeared, and its argument
    // takes the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          // Unrecognised keys and their values are discarded.
          reader.skipValue()
        }
        0 -> {
          newMessages = this.nullableNotificationMessagesAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          pastMessages = this.nullableNotificationMessagesAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
      }
    }
    reader.endObject()
    // If both keys were read, only bits 0 and 1 are cleared, giving 0xfffffffc. If only
    // newMessages came, the mask stays 0xfffffffd and pastMessages takes its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ItemData(
          newMessages = newMessages,
          pastMessages = pastMessages
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ItemData> = this.constructorRef ?:
          ItemData::class.java.getDeclaredConstructor(NotificationMessages::class.java,
          NotificationMessages::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask and a null marker follow the two values so the constructor can apply defaults for
      // the set bits.
      return localConstructor.newInstance(
          newMessages,
          pastMessages,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ItemData?) {
    // A null ItemData is rejected rather than serialised.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("newMessages")
    this.nullableNotificationMessagesAdapter.toJson(writer, value_.newMessages)
    writer.name("pastMessages")
    this.nullableNotificationMessagesAdapter.toJson(writer, value_.pastMessages)
    writer.endObject()
  }
}
