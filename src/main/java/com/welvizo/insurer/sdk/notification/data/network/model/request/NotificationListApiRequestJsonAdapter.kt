/*
 * Converts NotificationListApiRequest to and from JSON through Moshi, handing the nested
 * dataTableInputForMobile object to the adapter Moshi supplies for DataTableInputForMobileRequest.
 * fromJson reads keys into locals and marks each one seen in a bitmask. When both were seen it
 * uses the plain constructor; otherwise a reflected defaults constructor cached in constructorRef
 * fills in the rest. toJson writes both keys in a fixed order.
 */
package com.welvizo.insurer.sdk.notification.data.network.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationListApiRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationListApiRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dataTableInputForMobile",
      "policyMemberID")

  /**
   * The nested paging input is parsed and written by the Moshi-provided adapter, so that adapter's
   * key handling applies inside this object.
   */
  private val nullableDataTableInputForMobileRequestAdapter: JsonAdapter<DataTableInputForMobileRequest?> =
      moshi.adapter(DataTableInputForMobileRequest::class.java, emptySet(),
      "dataTableInputForMobile")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "policyMemberID")

  @Volatile
  private var constructorRef: Constructor<NotificationListApiRequest>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("NotificationListApiRequest").append(')') }

  override fun fromJson(reader: JsonReader): NotificationListApiRequest {
    var dataTableInputForMobile: DataTableInputForMobileRequest? = null
    var policyMemberID: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          dataTableInputForMobile = nullableDataTableInputForMobileRequestAdapter.fromJson(reader)
          // Bit 0 marks dataTableInputForMobile as seen and bit 1 marks policyMemberID. A repeated
          // key overwrites the earlier value.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          policyMemberID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All fields present: no defaults needed
    if (mask0 == -4) {
      // mask0 equals -4 only when both bits are cleared. With just policyMemberID present, mask0
      // is -3, so dataTableInputForMobile takes its null default.
      return NotificationListApiRequest(
        dataTableInputForMobile,
        policyMemberID
      )
    }
    val localConstructor = constructorRef
    return if (localConstructor == null) {
      // The parameter types list the two fields, then the int mask and the marker class, matching
      // the defaults constructor's signature.
      val constructorParameterTypes = arrayOf<Class<*>?>(
                DataTableInputForMobileRequest::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
      val newInstance = NotificationListApiRequest::class.java.getDeclaredConstructor(*constructorParameterTypes)
        .also { this.constructorRef = it }
      newInstance.newInstance(
        dataTableInputForMobile,
        policyMemberID,
        mask0,
        null
      )
    } else {
      localConstructor.newInstance(
        dataTableInputForMobile,
        policyMemberID,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NotificationListApiRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dataTableInputForMobile")
    nullableDataTableInputForMobileRequestAdapter.toJson(writer, value_.dataTableInputForMobile)
    writer.name("policyMemberID")
    nullableStringAdapter.toJson(writer, value_.policyMemberID)
    writer.endObject()
  }
}
