/*
 * Converts ActiveAppointmentsApiResponse to and from JSON, handing the nested data object to the
 * adapter Moshi returns for ActiveAppointmentDataResponse. fromJson records which of the first
 * four keys appeared in a bit mask and then picks the plain constructor or the cached defaults
 * constructor. errorCode is kept out of the mask because its parameter has no default.
 */
package com.welvizo.insurer.sdk.appointment.data.network.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated Moshi Adapter, DO NOT MODIFY
 */
class ActiveAppointmentsApiResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ActiveAppointmentsApiResponse>() {
  /**
   * Indices 0 to 3 in this table also map to mask bits 1, 2, 4 and 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "statusDescription",
      "customDescription", "data", "errorCode")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "statusCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "statusDescription")

  private val nullableActiveAppointmentDataResponseAdapter: JsonAdapter<ActiveAppointmentDataResponse?> = moshi.adapter(ActiveAppointmentDataResponse::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<ActiveAppointmentsApiResponse>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ActiveAppointmentsApiResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ActiveAppointmentsApiResponse {
    var statusCode: Int? = null
    var statusDescription: String? = null
    var customDescription: String? = null
    var data: ActiveAppointmentDataResponse? = null
    var errorCode: Int? = null
    // All bits start set. Only statusCode, statusDescription, customDescription and data clear a
    // bit when found.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          statusCode = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          statusDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          customDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          data = nullableActiveAppointmentDataResponseAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        // errorCode clears no bit: when the key is absent, the local stays null and null is passed
        // explicitly.
        4 -> errorCode = nullableIntAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four defaulted keys were present. Example: a body with only statusCode
    // and errorCode clears just bit 1, giving 0xfffffffe, so reflection is used and three fields
    // take their defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      return ActiveAppointmentsApiResponse(
        statusCode = statusCode,
        statusDescription = statusDescription,
        customDescription = customDescription,
        data = data,
        errorCode = errorCode
      )
    } else {
      // The parameters must match the data class constructor exactly, with the five fields, then
      // the int mask, then the marker, or getDeclaredConstructor throws NoSuchMethodException.
      val localConstructor: Constructor<ActiveAppointmentsApiResponse> =
          this.constructorRef ?:
          ActiveAppointmentsApiResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, ActiveAppointmentDataResponse::class.java,
          Int::class.javaObjectType, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
        statusCode,
        statusDescription,
        customDescription,
        data,
        errorCode,
        mask0,
        null
      )
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun toJson(writer: JsonWriter, value_: ActiveAppointmentsApiResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five keys are written in a fixed order, and null values are passed to the value adapters
    // rather than left out.
    writer.beginObject()
    writer.name("statusCode")
    nullableIntAdapter.toJson(writer, value_.statusCode)
    writer.name("statusDescription")
    nullableStringAdapter.toJson(writer, value_.statusDescription)
    writer.name("customDescription")
    nullableStringAdapter.toJson(writer, value_.customDescription)
    writer.name("data")
    nullableActiveAppointmentDataResponseAdapter.toJson(writer, value_.data)
    writer.name("errorCode")
    nullableIntAdapter.toJson(writer, value_.errorCode)
    writer.endObject()
  }
}
