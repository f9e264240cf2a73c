/*
 * Converts UpdateNotificationApiRequest to and from JSON objects with the keys policyMemberID,
 * isRead, id and code, handing each value to a nullable Int, Boolean or String adapter taken from
 * the given Moshi. fromJson records in a bitmask which keys appeared. If all of them appeared, it
 * calls the plain constructor; otherwise it calls a cached reflective constructor that fills in
 * defaults for the missing keys. toJson writes all four keys in a fixed order.
 */
package com.welvizo.insurer.sdk.notification.data.network.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateNotificationApiRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateNotificationApiRequest>() {
  /**
   * selectName returns 0 to 3 in this order, and fromJson's branches and mask bits 1, 2, 4 and 8
   * rely on it, so reordering the names here breaks that mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("policyMemberID", "isRead", "id",
      "code")

  /**
   * One adapter serves both policyMemberID and id.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "policyMemberID")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isRead")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "code")

  /**
   * The constructor is looked up the first time it is needed and then reused; volatile makes a
   * reference stored by one thread visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<UpdateNotificationApiRequest>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("UpdateNotificationApiRequest").append(')') }

  override fun fromJson(reader: JsonReader): UpdateNotificationApiRequest {
    var policyMemberID: Int? = null
    var isRead: Boolean? = null
    var id: Int? = null
    var code: String? = null
    // Starts with every bit set, and each key that is read clears its bit, so a bit still set
    // marks a parameter left to its default. A duplicate key overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // An unknown key is consumed along with its value, so the loop stays on the next name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          policyMemberID = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          isRead = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          id = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          code = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
      }
    }
    reader.endObject()
    // When all four keys are present, only the low four bits are cleared, which gives 0xfffffff0.
    // For example, {"isRead":true} leaves 0xfffffffd and takes the reflective path.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UpdateNotificationApiRequest(
          policyMemberID = policyMemberID,
          isRead = isRead,
          id = id,
          code = code
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UpdateNotificationApiRequest> =
          this.constructorRef ?: UpdateNotificationApiRequest::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Set bits in mask0 make the constructor use the declared defaults for those arguments.
      return localConstructor.newInstance(
          policyMemberID,
          isRead,
          id,
          code,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UpdateNotificationApiRequest?) {
    // A null value is refused here rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("policyMemberID")
    this.nullableIntAdapter.toJson(writer, value_.policyMemberID)
    writer.name("isRead")
    this.nullableBooleanAdapter.toJson(writer, value_.isRead)
    writer.name("id")
    this.nullableIntAdapter.toJson(writer, value_.id)
    writer.name("code")
    this.nullableStringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
