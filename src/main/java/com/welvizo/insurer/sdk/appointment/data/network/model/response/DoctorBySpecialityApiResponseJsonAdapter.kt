/*
 * Reads and writes DoctorBySpecialityApiResponse as a JSON object whose only known field is
 * mobileResponse, handing the nested object to the MobileResponse adapter from the Moshi instance.
 * fromJson skips unknown fields and uses a one-bit mask to choose between the public constructor
 * and a cached reflective default-argument constructor. toJson writes the single field back.
 */
package com.welvizo.insurer.sdk.appointment.data.network.model.response

import com.welvizo.insurer.sdk.appointment.data.network.model.response.DoctorBySpecialityApiResponse.MobileResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DoctorBySpecialityApiResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DoctorBySpecialityApiResponse>() {

    /**
     * With one option, selectName yields 0 for mobileResponse and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mobileResponse")

    private val nullableMobileResponseAdapter: JsonAdapter<MobileResponse?> =
        moshi.adapter(MobileResponse::class.java, emptySet(), "mobileResponse")

    /**
     * Looked up the first time mobileResponse is absent and reused afterwards; volatile keeps the
     * cached value visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<DoctorBySpecialityApiResponse>? = null

    /**
     * Capacity 51 equals 21 characters of prefix, 29 of the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("DoctorBySpecialityApiResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DoctorBySpecialityApiResponse {
        var mobileResponse: MobileResponse? = null

        // Bit stays set when the property is absent from the JSON so its default applies
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched names give -1, and the name and value are skipped, so extra fields in the
            // JSON do not stop parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    mobileResponse = nullableMobileResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // Example: when mobileResponse is present, clearing bit 1 from -1 gives -2, so the public
        // constructor is used even if the value was JSON null.
        if (mask0 == -2) {
            return DoctorBySpecialityApiResponse(
                mobileResponse
            )
        } else {
            // Reached only when mobileResponse is absent; mask -1 keeps bit 0 set, so the
            // constructor applies the declared default, null.
            val localConstructor: Constructor<DoctorBySpecialityApiResponse> =
                this.constructorRef ?: DoctorBySpecialityApiResponse::class.java.getDeclaredConstructor(
                    MobileResponse::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            return localConstructor.newInstance(
                mobileResponse,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DoctorBySpecialityApiResponse?) {
        // Only the top-level value is rejected here; a null mobileResponse is passed on to the
        // nested adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mobileResponse")
        nullableMobileResponseAdapter.toJson(writer, value_.mobileResponse)
        writer.endObject()
    }
}
