/*
 * Converts between JSON objects and MobileResponse.DoctorDataResponse, one entry of the doctor
 * list. Five string fields share one nullable String adapter, and dcmTaskRefId and id use boxed
 * Long and Int adapters, so JSON null stays null instead of failing. fromJson clears one mask bit
 * per recognised key. It then calls the plain constructor when all eight keys appeared, or
 * otherwise the reflected defaults constructor, cached in constructorRef. toJson writes the eight
 * keys in the same order as the options list.
 */
package com.welvizo.insurer.sdk.appointment.data.network.model.response

import com.welvizo.insurer.sdk.appointment.data.network.model.response.DoctorBySpecialityApiResponse.MobileResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DoctorBySpecialityApiResponse_MobileResponse_DoctorDataResponseJsonAdapter(moshi: Moshi)
    : JsonAdapter<MobileResponse.DoctorDataResponse>() {
    /**
     * Stays null until the first object that is missing a key. A race between threads only repeats
     * the lookup, because each lookup finds the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MobileResponse.DoctorDataResponse>? = null

    /**
     * 85 = 21 characters of prefix + 63 for the nested type name + 1 closing parenthesis.
     */
    public override fun toString(): String =
            buildString(85) {
                    append("GeneratedJsonAdapter(").append("DoctorBySpecialityApiResponse.MobileResponse.DoctorDataResponse").append(')')
                }


    private val options: JsonReader.Options


    private val nullableStringAdapter: JsonAdapter<String?>


    private val nullableLongAdapter: JsonAdapter<Long?>


    private val nullableIntAdapter: JsonAdapter<Int?>

    init {
            // The positions 0 to 7 in this list are the indices that selectName returns and that
            // the when branches below test.
            this.options = JsonReader.Options.of(
              "clinicCode",
              "clinicName",
              "dcmId",
              "dcmTaskRefId",
              "id",
              "mcr",
              "name",
              "speciality"
            )
            this.nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "clinicCode")
            // javaObjectType asks for the boxed java.lang.Long, which matches the nullable Kotlin
            // property. The id adapter below does the same for Integer.
            this.nullableLongAdapter = moshi.adapter(Long::class.javaObjectType, emptySet(),
              "dcmTaskRefId")
            this.nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    }

    public override fun fromJson(reader: JsonReader):
        MobileResponse.DoctorDataResponse {
            var clinicCode: String? = null
            var clinicName: String? = null
            var dcmId: String? = null
            var dcmTaskRefId: Long? = null
            var id: Int? = null
            var mcr: String? = null
            var name: String? = null
            var speciality: String? = null
            // Bits 0 to 7 follow the options order: clinicCode is bit 0, id is bit 4 and
            // speciality is bit 7. A set bit means the key never appeared. Reading a key twice
            // keeps the last value.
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
                    clinicCode = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (0xfffffffe).toInt()
                  }
                  1 -> {
                    clinicName = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (0xfffffffd).toInt()
                  }
                  2 -> {
                    dcmId = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (0xfffffffb).toInt()
                  }
                  3 -> {
                    dcmTaskRefId = this.nullableLongAdapter.fromJson(reader)
                    mask = mask and (0xfffffff7).toInt()
                  }
                  4 -> {
                    // A JSON number that is not a valid Int, such as 1.5 or a value beyond the Int
                    // range, makes this read throw.
                    id = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and (0xffffffef).toInt()
                  }
                  5 -> {
                    mcr = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (0xffffffdf).toInt()
                  }
                  6 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (0xffffffbf).toInt()
                  }
                  7 -> {
                    speciality = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (0xffffff7f).toInt()
                  }
                  else -> Unit
              }
            }
            reader.endObject()
            // The value 0xffffff00 means all eight low bits were cleared. For example, an object
            // holding only id and name clears bits 4 and 6 and leaves 0xffffffaf. The six other
            // fields then come from their declared defaults through the branch below.
            if (mask == 0xffffff00.toInt()) {
              // All parameters with defaults are set, invoke the constructor directly
              return MobileResponse.DoctorDataResponse(
                  clinicCode = clinicCode,
                  clinicName = clinicName,
                  dcmId = dcmId,
                  dcmTaskRefId = dcmTaskRefId,
                  id = id,
                  mcr = mcr,
                  name = name,
                  speciality = speciality
              )
            } else {
              // Some parameters are missing, use the synthetic defaults constructor with the mask
              @Suppress("UNCHECKED_CAST")
              val localConstructor: Constructor<MobileResponse.DoctorDataResponse> = this.constructorRef
                  ?: MobileResponse.DoctorDataResponse::class.java.getDeclaredConstructor(String::class.java,
                  String::class.java, String::class.java, Long::class.javaObjectType,
                  Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                  Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
              // The argument order must match the parameter types in the getDeclaredConstructor
              // lookup. After the eight values come the mask and a null marker argument. Set bits
              // make the constructor use each parameter's default instead of the null passed here.
              return localConstructor.newInstance(
                  clinicCode,
                  clinicName,
                  dcmId,
                  dcmTaskRefId,
                  id,
                  mcr,
                  name,
                  speciality,
                  mask,
                  null
              )
            }

    }

    /**
     * Rejects a null value with NullPointerException. Every key is named even when its value is
     * null, and the nullable adapters then decide what is written.
     */
    public override fun toJson(writer: JsonWriter, value_: MobileResponse.DoctorDataResponse?) {
            if (value_ == null) {
              throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("clinicCode")
            this.nullableStringAdapter.toJson(writer, value_.clinicCode)
            writer.name("clinicName")
            this.nullableStringAdapter.toJson(writer, value_.clinicName)
            writer.name("dcmId")
            this.nullableStringAdapter.toJson(writer, value_.dcmId)
            writer.name("dcmTaskRefId")
            this.nullableLongAdapter.toJson(writer, value_.dcmTaskRefId)
            writer.name("id")
            this.nullableIntAdapter.toJson(writer, value_.id)
            writer.name("mcr")
            this.nullableStringAdapter.toJson(writer, value_.mcr)
            writer.name("name")
            this.nullableStringAdapter.toJson(writer, value_.name)
            writer.name("speciality")
            this.nullableStringAdapter.toJson(writer, value_.speciality)
            writer.endObject()
    }
}
