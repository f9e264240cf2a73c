/*
 * Converts between JSON objects and SpecialityApiResponse. It follows the same path as the other
 * response adapters, with one difference: statusCode is a nullable Int here rather than a string,
 * so it uses a boxed Int adapter. Reading clears one mask bit for each of the four keys seen,
 * skips unknown keys, and picks the plain constructor or the cached defaults constructor. Since
 * every field defaults to null, an absent key and an explicit JSON null both end up as null.
 */
package com.welvizo.insurer.sdk.appointment.data.network.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SpecialityApiResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SpecialityApiResponse>() {
    /**
     * Set once, by the first call that needs the defaults constructor. It is volatile so that
     * other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<SpecialityApiResponse>? = null

    /**
     * 43 = 21 prefix characters + 21 for "SpecialityApiResponse" + 1 closing parenthesis.
     */
    public override fun toString(): String =
            buildString(43) {
                    append("GeneratedJsonAdapter(").append("SpecialityApiResponse").append(')')
                }


    private val options: JsonReader.Options


    private val nullableStringAdapter: JsonAdapter<String?>


    private val nullableListOfSpecialityDataResponseAdapter:
        JsonAdapter<List<SpecialityApiResponse.SpecialityDataResponse>?>


    private val nullableIntAdapter: JsonAdapter<Int?>

    init {
            // The order fixes the selectName indices 0 to 3 that fromJson switches on.
            this.options = JsonReader.Options.of(
              "customDescription",
              "statusDescription",
              "dataList",
              "statusCode"
            )
            this.nullableStringAdapter = moshi.adapter(String::class.java,
              emptySet(), "customDescription")
            this.nullableListOfSpecialityDataResponseAdapter =
              moshi.adapter(Types.newParameterizedType(List::class.java,
              SpecialityApiResponse.SpecialityDataResponse::class.java), emptySet(), "dataList")
            // The boxed Integer type lets a JSON null statusCode become null. A number that does
            // not fit an Int makes reading fail.
            this.nullableIntAdapter = moshi.adapter(Int::class.javaObjectType,
              emptySet(), "statusCode")
    }

    public override fun fromJson(reader: JsonReader): SpecialityApiResponse {
            var customDescription: String? = null
            var statusDescription: String? = null
            var dataList: List<SpecialityApiResponse.SpecialityDataResponse>? = null
            var statusCode: Int? = null
            // Bit 0 stands for customDescription, bit 1 for statusDescription, bit 2 for dataList
            // and bit 3 for statusCode. A set bit means the key was absent. This when has no else
            // branch and is used only as a statement.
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
                  dataList = this.nullableListOfSpecialityDataResponseAdapter.fromJson(reader)
                  mask = mask and (0xfffffffb).toInt()
                }
                3 -> {
                  // Reads an Int, unlike the String statusCode in MobileResponse.
                  statusCode = this.nullableIntAdapter.fromJson(reader)
                  mask = mask and (0xfffffff7).toInt()
                }
              }
            }
            reader.endObject()
            // For example, JSON carrying only statusCode leaves the mask at 0xfffffff7, not
            // 0xfffffff0, so the defaults path runs. Here it yields null for the three other
            // fields, just as the null locals would.
            if (mask == 0xfffffff0.toInt())  {
              // All parameters with defaults are set, invoke the constructor directly
              return SpecialityApiResponse(
                  customDescription = customDescription,
                  statusDescription = statusDescription,
                  dataList = dataList,
                  statusCode = statusCode
              )
            } else  {
              // Some parameters are missing, use the synthetic defaults constructor with the mask
              @Suppress("UNCHECKED_CAST")
              val localConstructor: Constructor<SpecialityApiResponse> = this.constructorRef
                  ?: SpecialityApiResponse::class.java.getDeclaredConstructor(String::class.java,
                  String::class.java, List::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
              // The arguments are the four values, then the mask, then a null marker. For each set
              // bit, the constructor substitutes that parameter's default.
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
     * Null input throws rather than producing JSON null. Fields are written in the options order
     * through the same adapters used for reading.
     */
    public override fun toJson(writer: JsonWriter, value_: SpecialityApiResponse?): Unit {
            if (value_ == null) {
              throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("customDescription")
            this.nullableStringAdapter.toJson(writer, value_.customDescription)
            writer.name("statusDescription")
            this.nullableStringAdapter.toJson(writer, value_.statusDescription)
            writer.name("dataList")
            this.nullableListOfSpecialityDataResponseAdapter.toJson(writer, value_.dataList)
            writer.name("statusCode")
            this.nullableIntAdapter.toJson(writer, value_.statusCode)
            writer.endObject()
    }
}
