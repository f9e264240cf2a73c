/*
 * Converts GetMemberProfileApiRequest to and from a JSON object holding a single string "id",
 * using a string adapter obtained from the given Moshi instance. fromJson reads keys in any order,
 * skips unknown ones and requires a non-null id. toJson writes exactly that one key.
 */
package com.welvizo.insurer.sdk.profile.data.network.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetMemberProfileApiRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetMemberProfileApiRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * The capacity 48 equals the built text's length: 21 characters for the prefix, 26 for the
     * type name and 1 for the bracket.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("GetMemberProfileApiRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): GetMemberProfileApiRequest {
        var id: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here, while an absent key fails only after the loop.
                // If the key repeats, the last value is kept.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetMemberProfileApiRequest(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetMemberProfileApiRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
