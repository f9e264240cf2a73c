/*
 * Converts RefreshTokenRequest to and from a JSON object with two string fields, token and
 * clientId, using Moshi's streaming reader and writer. Reading matches each name against a
 * prebuilt options table and sends each value to one shared String adapter. The object is built
 * only after the closing brace, so both fields are required and neither may be null. Writing emits
 * both fields in a fixed order.
 */
package com.welvizo.insurer.sdk.core.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefreshTokenRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RefreshTokenRequest>() {

    /**
     * Order matters: selectName returns 0 for token and 1 for clientId, which matches the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "clientId")

    /**
     * One String adapter is shared by both fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "token")

    override fun toString(): String = "GeneratedJsonAdapter(RefreshTokenRequest)"

    override fun fromJson(reader: JsonReader): RefreshTokenRequest {
        var token: String? = null
        var clientId: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // A JSON null for either field throws at once. A repeated name overwrites the earlier
            // value, so {"token":"a","token":"b","clientId":"c"} yields token b.
            when (reader.selectName(options)) {
                0 -> {
                    token =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("token", "token", reader)
                }

                1 -> {
                    clientId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("clientId", "clientId", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Any field that is still null here was absent from the input, so {"token":"a"} fails with
        // a missing-property error for clientId.
        return RefreshTokenRequest(
            token = token ?: throw Util.missingProperty("token", "token", reader),
            clientId = clientId
                ?: throw Util.missingProperty("clientId", "clientId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RefreshTokenRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)

        writer.name("clientId")
        stringAdapter.toJson(writer, value_.clientId)

        writer.endObject()
    }
}
