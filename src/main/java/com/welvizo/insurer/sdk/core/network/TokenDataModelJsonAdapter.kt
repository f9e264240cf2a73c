/*
 * Converts TokenDataModel to and from JSON by hand: fromJson matches each key against a fixed name
 * table and decodes the value with a nullable Int or String adapter, and toJson writes the three
 * fields back in the same order.
 */
package com.welvizo.insurer.sdk.core.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Json adapter for [TokenDataModel],
 * written in the form of a generated one
 *
 */
class TokenDataModelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<TokenDataModel>() {

    /**
     * Index order here is what selectName returns, so 0, 1 and 2 must keep matching the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("expiresIn", "accessToken", "refreshToken")

    /**
     * javaObjectType asks for the boxed Integer, so an explicit JSON null decodes to null instead
     * of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "expiresIn")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "accessToken")


    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("TokenDataModel").append(')')
    }

    override fun fromJson(reader: JsonReader): TokenDataModel {
        var expiresIn: Int? = null
        var accessToken: String? = null
        var refreshToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> expiresIn = this.nullableIntAdapter.fromJson(reader)
                1 -> accessToken = this.nullableStringAdapter.fromJson(reader)
                2 -> refreshToken = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys stay null, and a repeated key keeps its last value.
        return TokenDataModel(
                expiresIn = expiresIn,
                accessToken = accessToken,
                refreshToken = refreshToken
        )
    }

    override fun toJson(writer: JsonWriter, value_: TokenDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expiresIn")
        this.nullableIntAdapter.toJson(writer, value_.expiresIn)
        writer.name("accessToken")
        this.nullableStringAdapter.toJson(writer, value_.accessToken)
        writer.name("refreshToken")
        this.nullableStringAdapter.toJson(writer, value_.refreshToken)
        writer.endObject()
    }
}
