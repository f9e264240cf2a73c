/*
 * Reads and writes a ValidateByEmail as a JSON object with one required "email" string. fromJson
 * reads a matching name through stringAdapter and skips every other name. It throws when "email"
 * is absent or null. toJson writes just that key.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidateByEmailJsonAdapter(moshi: Moshi) : JsonAdapter<ValidateByEmail>() {
    override fun toString(): String {
        // The capacity 37 is 21 for the prefix, 15 for the type name and 1 for the closing
        // parenthesis.
        return StringBuilder(37).append("GeneratedJsonAdapter(ValidateByEmail)").toString()
    }

    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "email")

    override fun fromJson(reader: JsonReader): ValidateByEmail {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "email" key overwrites the earlier value.
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ValidateByEmail(
                email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ValidateByEmail?) {
        if (value_ == null) {
            // A null model cannot be written directly. A caller that must write null needs the
            // nullSafe() wrapper named in the message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
