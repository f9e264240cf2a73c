/*
 * Converts BankDataModel to and from JSON by streaming over Moshi's reader and writer. Keys are
 * matched by index into a fixed options table, and each value is read through a shared per-type
 * adapter. The model is built only after the whole object is consumed. A missing field fails, and
 * so does a null one, with a Moshi error naming both the Kotlin property and the JSON key.
 */
package com.welvizo.insurer.sdk.bank.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BankDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<BankDataModel>() {
    /**
     * The order here fixes the indexes matched in fromJson (0 code, 1 id, 2 ispopular, 3 name), so
     * reordering breaks the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "id", "ispopular",
            "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "code")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isPopular")

    override fun toString(): String = buildString (35) {
            append("GeneratedJsonAdapter(").append("BankDataModel").append(')') }

    override fun fromJson(reader: JsonReader): BankDataModel {
        var code: String? = null
        var id: Int? = null
        var isPopular: Boolean? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, for example "logo", which is then
            // skipped.
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once rather than leaving the field unset.
                0 -> code = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("code", "code", reader)
                1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                2 -> isPopular = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isPopular", "ispopular", reader)
                3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields are checked only after endObject, so an object lacking, say, "name" fails here
        // even if every other field parsed.
        return BankDataModel(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                isPopular = isPopular ?: throw Util.missingProperty("isPopular", "ispopular",
                        reader),
                name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    /**
     * Writes the keys in the same order as the options table, using "ispopular" so the output
     * matches the read side.
     */
    override fun toJson(writer: JsonWriter, value_: BankDataModel?) {
        if (value_ == null) {
            // Nulls are rejected here, so callers needing null output must wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("ispopular")
        booleanAdapter.toJson(writer, value_.isPopular)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
