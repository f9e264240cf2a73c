/*
 * Reads and writes ClaimReasonResp as a JSON object whose name and value keys are both required,
 * non-null strings. fromJson throws JsonDataException through Util.unexpectedNull as soon as
 * either value is explicit JSON null. After the object closes, it throws through
 * Util.missingProperty for any key that never appeared. Unknown keys are skipped. toJson writes
 * name and then value, using one String adapter for both.
 */
package com.da.nb2b.insurer.sdk.claim.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClaimReasonRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClaimReasonResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ClaimReasonResp").append(')') }

    override fun fromJson(reader: JsonReader): ClaimReasonResp {
        reader.beginObject()
        var name: String? = null
        var value_: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A present key holding JSON null fails at once, before the rest of the object is
                // read. For example, {"name":null,"value":"x"} stops here at name.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                    "value", reader)
            }
        }
        reader.endObject()
        // Missing keys are caught only here, after endObject. So {"value":"x"} is read to the end
        // and then fails on name.
        return ClaimReasonResp(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ClaimReasonResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
