/*
 * Converts DeleteNotificationApiRequest to and from a one-key JSON object holding id, using Moshi.
 * fromJson tracks in a bitmask whether id appeared and builds the object directly when it did.
 * Otherwise it goes through a reflected defaults constructor stored in constructorRef. toJson
 * always writes the id key.
 */
package com.welvizo.insurer.sdk.notification.data.network.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeleteNotificationApiRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeleteNotificationApiRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<DeleteNotificationApiRequest>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("DeleteNotificationApiRequest").append(')') }

  override fun fromJson(reader: JsonReader): DeleteNotificationApiRequest {
    var id: Int? = null
    // Bit 0 is cleared once the id key is read, including an explicit JSON null. Unknown keys
    // leave it set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All fields present: no defaults needed
    if (mask0 == -2) {
      // mask0 is -2 only when id appeared. An empty object leaves -1, so id falls back to its
      // default null.
      return DeleteNotificationApiRequest(
        id
      )
    }
    val localConstructor = constructorRef
    return if (localConstructor == null) {
      // The defaults constructor signature is the Integer id, the int mask and a trailing marker
      // passed as null.
      val constructorParameterTypes = arrayOf<Class<*>?>(
                java.lang.Integer::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
      val newInstance = DeleteNotificationApiRequest::class.java.getDeclaredConstructor(*constructorParameterTypes)
        .also { this.constructorRef = it }
      newInstance.newInstance(
        id,
        mask0,
        null
      )
    } else {
      localConstructor.newInstance(
        id,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DeleteNotificationApiRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
