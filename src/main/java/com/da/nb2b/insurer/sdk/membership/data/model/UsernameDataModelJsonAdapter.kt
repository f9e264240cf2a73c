/*
 * Reads and writes a UsernameDataModel as a JSON object with one required "username" string.
 * fromJson checks each name against options, reads a match through stringAdapter and skips any
 * other name. toJson writes that single key back through the same adapter. A missing key or an
 * explicit null makes fromJson throw rather than return a model.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UsernameDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<UsernameDataModel>() {
    override fun toString(): String {
        // The capacity 39 is the exact length of the label: 21 characters for the prefix and its
        // parenthesis, 17 for the type name and 1 for the closing parenthesis.
        return StringBuilder(39).append("GeneratedJsonAdapter(UsernameDataModel)").toString()
    }

    private val options: JsonReader.Options = JsonReader.Options.of("username")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "username")

    override fun fromJson(reader: JsonReader): UsernameDataModel {
        var username: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"username":"a","x":1} matches index 0 and then -1 and yields
                // username "a". If the key appears twice, the later value wins.
                0 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username", "username", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UsernameDataModel(
                username = username ?: throw Util.missingProperty("username", "username", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UsernameDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.endObject()
    }
}
