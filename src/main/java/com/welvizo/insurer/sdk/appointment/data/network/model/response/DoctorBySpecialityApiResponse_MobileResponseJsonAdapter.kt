/*
 * Converts between JSON objects and DoctorBySpecialityApiResponse.MobileResponse. All three string
 * fields go through one shared nullable String adapter, and dataList goes through a nullable list
 * adapter that relies on whatever adapter Moshi supplies for DoctorDataResponse. While reading, an
 * int mask records which of the four keys appeared. The object is then built with the plain
 * constructor, or, when keys were absent, with the Kotlin defaults constructor, which is found by
 * reflection and cached. Writing names all four keys in a fixed order.
 */
package com.welvizo.insurer.sdk.appointment.data.network.model.response

import com.welvizo.insurer.sdk.appointment.data.network.model.response.DoctorBySpecialityApiResponse.MobileResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DoctorBySpecialityApiResponse_MobileResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MobileResponse>() {
    /**
     * Caches the defaults constructor on first use. It is volatile so that a value stored by one
     * thread is visible to the others. Two threads may both look it up at first, which only
     * repeats the reflection lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MobileResponse>? = null

    /**
     * The capacity of 66 is the exact length of the result: 21 characters of prefix, 44 for the
     * type name and 1 for the closing parenthesis.
     */
    public override fun toString(): String =
            buildString(66) {
                    append("GeneratedJsonAdapter(").append("DoctorBySpecialityApiResponse.MobileResponse").append(')')
                }


    private val options: JsonReader.Options


    private val nullableStringAdapter: JsonAdapter<String?>


    private val nullableListOfDoctorDataResponseAdapter: JsonAdapter<List<MobileResponse.DoctorDataResponse>?>

    init {
            // selectName returns the index of a name in this list, so this order must match the
            // branch numbers in fromJson.
            this.options = JsonReader.Options.of(
              "customDescription",
              "statusDescription",
              "dataList",
              "statusCode"
            )
            this.nullableStringAdapter = moshi.adapter(String::class.java,
              emptySet(), "customDescription")
            this.nullableListOfDoctorDataResponseAdapter =
              moshi.adapter(Types.newParameterizedType(List::class.java,
              MobileResponse.DoctorDataResponse::class.java), emptySet(), "dataList")
    }

    public override fun fromJson(reader: JsonReader): MobileResponse {
            var customDescription: String? = null
            var statusDescription: String? = null
            var dataList: List<MobileResponse.DoctorDataResponse>? = null
            var statusCode: String? = null
            // The mask starts with all 32 bits set. Each key read clears its own bit, from bit 0
            // for customDescription to bit 3 for statusCode. An explicit JSON null still clears
            // the bit, so that field becomes null rather than its default. A repeated key
            // overwrites the earlier value.
            var mask: Int = -1
            reader.beginObject()
            while (true) {
              if (!reader.hasNext()) break
              when (reader.selectName(this.options)) {
                  -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                  }
                  0 -> {
                    customDescription = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (0xfffffffe).toInt()
                  }
                  1 -> {
                    statusDescription = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (0xfffffffd).toInt()
                  }
                  2 -> {
                    dataList = this.nullableListOfDoctorDataResponseAdapter.fromJson(reader)
                    mask = mask and (0xfffffffb).toInt()
                  }
                  3 -> {
                    statusCode = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (0xfffffff7).toInt()
                  }
                  else -> Unit
              }
            }
            reader.endObject()
            // Only the low four bits change, so this equality holds exactly when all four keys
            // were seen. For example, JSON with only dataList and statusCode leaves the mask at
            // 0xfffffff3, so the else branch runs.
            if (mask == 0xfffffff0.toInt()) {
              // All parameters with defaults are set, invoke the constructor directly
              return MobileResponse(
                  customDescription = customDescription,
                  statusDescription = statusDescription,
                  dataList = dataList,
                  statusCode = statusCode
              )
            } else {
              // Some parameters are missing, use the synthetic defaults constructor with the mask
              @Suppress("UNCHECKED_CAST")
              val localConstructor: Constructor<MobileResponse> = this.constructorRef
                  ?: MobileResponse::class.java.getDeclaredConstructor(String::class.java,
                  String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
              // The defaults constructor takes the four values, the mask and a marker argument
              // passed as null. For each bit still set, it ignores the passed null and uses the
              // declared default instead.
              return localConstructor.newInstance(
                  customDescription,
                  statusDescription,
                  dataList,
                  statusCode,
                  mask,
                  null
              )
            }

    }

    /**
     * A null value throws instead of writing JSON null, so callers that need null must use
     * nullSafe(). Null fields are passed on to the nullable adapters, which write JSON null, or
     * the writer drops the pair when it is not serializing nulls.
     */
    public override fun toJson(writer: JsonWriter, value_: MobileResponse?) {
            if (value_ == null) {
              throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("customDescription")
            this.nullableStringAdapter.toJson(writer, value_.customDescription)
            writer.name("statusDescription")
            this.nullableStringAdapter.toJson(writer, value_.statusDescription)
            writer.name("dataList")
            this.nullableListOfDoctorDataResponseAdapter.toJson(writer, value_.dataList)
            writer.name("statusCode")
            this.nullableStringAdapter.toJson(writer, value_.statusCode)
            writer.endObject()
    }
}
