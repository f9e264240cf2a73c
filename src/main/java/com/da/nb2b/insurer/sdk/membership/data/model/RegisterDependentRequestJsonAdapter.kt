/*
 * Reads and writes RegisterDependentRequest as a JSON object holding a single required email
 * string. Reading fails if email is null or absent, and unknown keys are skipped. Writing rejects
 * a null request unless the adapter is wrapped with nullSafe().
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisterDependentRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegisterDependentRequest>() {
    private val options = JsonReader.Options.of("email")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "email")

    public override fun toString(): String = "GeneratedJsonAdapter(RegisterDependentRequest)"

    public override fun fromJson(reader: JsonReader): RegisterDependentRequest {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for email throws a JsonDataException at once, naming the
                // property, the key and the reader path.
                0 -> email = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("email", "email", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object ends without an email key, for example {} or {"mail":"x"}, missingProperty
        // throws instead of building the request.
        return RegisterDependentRequest(
            email = email ?: throw Util.missingProperty("email", "email", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RegisterDependentRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
