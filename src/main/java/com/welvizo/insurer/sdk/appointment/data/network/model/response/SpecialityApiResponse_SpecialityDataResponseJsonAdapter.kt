/*
 * Converts a speciality entry's JSON object to and from
 * SpecialityApiResponse.SpecialityDataResponse with Moshi. fromJson reads the "id" and "name" keys
 * through two nullable delegate adapters and records in a bit mask which keys appeared. It then
 * uses either the plain constructor or a cached reflective one that lets absent fields take their
 * declared defaults. toJson always writes both keys in a fixed order.
 */
package com.welvizo.insurer.sdk.appointment.data.network.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi JSON Adapter for [SpecialityApiResponse.SpecialityDataResponse]
 */
public class SpecialityApiResponse_SpecialityDataResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<SpecialityApiResponse.SpecialityDataResponse>() {
  /**
   * selectName returns 0 for "id" and 1 for "name", which match the when branches in fromJson; any
   * other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<SpecialityApiResponse.SpecialityDataResponse>? = null

  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("SpecialityApiResponse.SpecialityDataResponse").append(')') }


  public override fun fromJson(reader: JsonReader): SpecialityApiResponse.SpecialityDataResponse {
      var id: Int? = null
      var name: String? = null
      // Every bit starts set, and each key that is read clears its own bit, so a bit still set
      // marks a field that should keep its default.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            id = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000001.inv()
          }
          1 -> {
            name = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000002.inv()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // When both keys are read, bits 0 and 1 are cleared: -1 and ~1 and ~2 equals 0xfffffffc.
      // With only "id" present, mask0 stays 0xfffffffe and the else branch runs.
      if (mask0 == 0xfffffffc.toInt()) {
        return SpecialityApiResponse.SpecialityDataResponse(
          id = id,
          name = name
        )
      } else {
        // The Kotlin default-arguments constructor takes the field values, then the mask as an
        // int, then a marker argument. Once the lookup is stored, later calls skip reflection, and
        // @Volatile makes the stored reference visible to other threads.
        val localConstructor = this.constructorRef ?:
            SpecialityApiResponse.SpecialityDataResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        return localConstructor.newInstance(
          id,
          name,
          mask0,
          null
        )
      }
  }

  public override fun toJson(writer: JsonWriter, value_: SpecialityApiResponse.SpecialityDataResponse?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      nullableIntAdapter.toJson(writer, value_.id)
      writer.name("name")
      nullableStringAdapter.toJson(writer, value_.name)
      writer.endObject()
  }

}
