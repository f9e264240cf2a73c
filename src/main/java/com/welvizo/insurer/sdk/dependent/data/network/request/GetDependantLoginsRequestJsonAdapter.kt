/*
 * Converts GetDependantLoginsRequest to and from a JSON object with a single usernames array,
 * handing the list itself to Moshi's List<String> adapter. Reading fills a nullable local as names
 * are matched. It builds the request only after the object closes, so a missing or null usernames
 * throws rather than producing a partial object. Writing always emits the usernames key.
 */
package com.welvizo.insurer.sdk.dependent.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetDependantLoginsRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<GetDependantLoginsRequest>() {
    /**
     * Index 0 from selectName maps to usernames; -1 means any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("usernames")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "usernames")

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("GetDependantLoginsRequest").append(')') }

    override fun fromJson(reader: JsonReader): GetDependantLoginsRequest {
        var usernames: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here, separately from an absent key, which
                    // is checked after the loop.
                    usernames = listOfStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("usernames", "usernames", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped with their values, so extra fields do not break
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, usernames is still null and missingProperty is thrown.
        return GetDependantLoginsRequest(
                usernames = usernames ?: throw Util.missingProperty("usernames", "usernames", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GetDependantLoginsRequest?) {
        // Null requests are refused; callers needing null output must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("usernames")
        listOfStringAdapter.toJson(writer, value.usernames)
        writer.endObject()
    }
}
