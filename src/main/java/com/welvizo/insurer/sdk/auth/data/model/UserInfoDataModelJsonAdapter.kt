/*
 * Converts UserInfoDataModel to and from JSON, using one shared nullable-string adapter for all
 * five fields. fromJson reads keys in any order, matches them to options by index, skips unmatched
 * keys, and builds the model from whatever it found. Every field is optional, so an empty object
 * yields a model whose fields are all null. toJson writes the five keys back under their JSON
 * names, including the snake_case ones.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserInfoDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfoDataModel>() {

    /**
     * The indices follow the JSON names, such as preferred_username and security_stamp, and must
     * line up with the numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",               // 0
        "preferred_username", // 1
        "security_stamp",     // 2
        "sub",                // 3
        "tenantid"            // 4
    )

    private val nullableStringAdapter: JsonAdapter<String?> = 
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserInfoDataModel)"
    }

    /**
     * No field is required, so there is no missing-property check; a repeated key keeps its last
     * value, and a JSON null simply leaves that field null.
     */
    override fun fromJson(reader: JsonReader): UserInfoDataModel {
        var name: String? = null
        var preferredUsername: String? = null
        var securityStamp: String? = null
        var sub: String? = null
        var tenantid: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> preferredUsername = nullableStringAdapter.fromJson(reader)
                2 -> securityStamp = nullableStringAdapter.fromJson(reader)
                3 -> sub = nullableStringAdapter.fromJson(reader)
                4 -> tenantid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skip unknown properties
                    reader.skipName()
                    // The value is skipped after its name so the reader is positioned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return UserInfoDataModel(
            name = name,
            preferredUsername = preferredUsername,
            securityStamp = securityStamp,
            sub = sub,
            tenantid = tenantid,
        )
    }

    /**
     * A null model is refused outright; wrap the adapter with nullSafe() to accept null.
     */
    override fun toJson(writer: JsonWriter, value_: UserInfoDataModel?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("preferred_username")
        nullableStringAdapter.toJson(writer, value_.preferredUsername)

        writer.name("security_stamp")
        nullableStringAdapter.toJson(writer, value_.securityStamp)

        writer.name("sub")
        nullableStringAdapter.toJson(writer, value_.sub)

        writer.name("tenantid")
        nullableStringAdapter.toJson(writer, value_.tenantid)

        writer.endObject()
    }
}
