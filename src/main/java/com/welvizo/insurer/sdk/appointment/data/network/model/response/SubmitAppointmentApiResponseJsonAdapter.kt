/*
 * Converts the submit-appointment JSON response to and from SubmitAppointmentApiResponse with
 * Moshi. fromJson walks the object key by key, hands each known value to a nullable Int, String or
 * Boolean adapter, and clears one mask bit for each key it reads. When all four keys are present,
 * the class is built directly. Otherwise a cached reflective constructor receives the mask so that
 * missing fields keep their defaults. toJson writes the four keys back in a fixed order.
 */
package com.welvizo.insurer.sdk.appointment.data.network.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi JSON Adapter for [SubmitAppointmentApiResponse]
 */
public class SubmitAppointmentApiResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<SubmitAppointmentApiResponse>() {
  /**
   * Positions 0 to 3 in this list are the branch numbers in fromJson's when, so reordering the
   * names without the branches would put values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "statusDescription",
      "customDescription", "data")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "statusCode")

  /**
   * A single String adapter serves both statusDescription and customDescription, which is why
   * branches 1 and 2 share it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "statusDescription")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<SubmitAppointmentApiResponse>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("SubmitAppointmentApiResponse").append(')') }


  public override fun fromJson(reader: JsonReader): SubmitAppointmentApiResponse {
      var statusCode: Int? = null
      var statusDescription: String? = null
      var customDescription: String? = null
      var `data`: Boolean? = null
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        // A key that appears twice runs its branch again, so the later value overwrites the
        // earlier one and the mask bit stays cleared.
        when (reader.selectName(options)) {
          0 -> {
            statusCode = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000001.inv()
          }
          1 -> {
            statusDescription = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000002.inv()
          }
          2 -> {
            customDescription = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000004.inv()
          }
          3 -> {
            `data` = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000008.inv()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // Clearing bits 0 through 3 from -1 gives 0xfffffff0. If the body has only statusCode and
      // data, bits 1 and 2 stay set, mask0 is 0xfffffff6, and the reflective path runs.
      if (mask0 == 0xfffffff0.toInt()) {
        return SubmitAppointmentApiResponse(
          statusCode = statusCode,
          statusDescription = statusDescription,
          customDescription = customDescription,
          `data` = `data`
        )
      } else {
        // These parameter types must exactly match the synthetic constructor's signature: the four
        // field types, then the int mask, then the marker, which is passed as null below.
        val localConstructor = this.constructorRef ?:
            SubmitAppointmentApiResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            String::class.java, String::class.java, Boolean::class.javaObjectType,
            Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        return localConstructor.newInstance(
          statusCode,
          statusDescription,
          customDescription,
          `data`,
          mask0,
          null
        )
      }
  }

  public override fun toJson(writer: JsonWriter, value_: SubmitAppointmentApiResponse?) {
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
      nullableBooleanAdapter.toJson(writer, value_.`data`)
      writer.endObject()
  }

}
