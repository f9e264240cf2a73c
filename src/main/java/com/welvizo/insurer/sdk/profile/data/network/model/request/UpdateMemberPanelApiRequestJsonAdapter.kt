/*
 * Reads and writes UpdateMemberPanelApiRequest as a JSON object whose four keys are all required
 * and non-null. One string adapter serves id, CreatedBy and ModifiedBy, and a primitive Boolean
 * adapter serves the flag. fromJson collects values in any key order, skips unknown keys, and
 * builds the object only after every key has been seen. toJson writes the four keys in a fixed
 * order.
 */
package com.welvizo.insurer.sdk.profile.data.network.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateMemberPanelApiRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateMemberPanelApiRequest>() {
    /**
     * Positions 0 to 3 in this list are the numbers selectName returns below, so their order must
     * match the when branches. The entries are JSON names, not property names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "IsPanelClaimNotificationDisabled", "CreatedBy", "ModifiedBy")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "panelClaimNotificationDisabled")

    /**
     * The capacity 49 matches the built text: 21 prefix characters, 27 for the type name and 1
     * bracket.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("UpdateMemberPanelApiRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateMemberPanelApiRequest {
        var id: String? = null
        var panelClaimNotificationDisabled: Boolean? = null
        var createdBy: String? = null
        var modifiedBy: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)

                // A JSON null for the flag fails here, naming both the property and its JSON key,
                // rather than defaulting to false.
                1 -> panelClaimNotificationDisabled = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("panelClaimNotificationDisabled",
                    "IsPanelClaimNotificationDisabled", reader)

                2 -> createdBy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdBy",
                    "CreatedBy", reader)

                3 -> modifiedBy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modifiedBy",
                    "ModifiedBy", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When several keys are missing, the error names the first one checked, in the order id,
        // flag, CreatedBy, ModifiedBy.
        return UpdateMemberPanelApiRequest(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            panelClaimNotificationDisabled = panelClaimNotificationDisabled ?:
                    throw Util.missingProperty("panelClaimNotificationDisabled",
                "IsPanelClaimNotificationDisabled", reader),
            createdBy = createdBy ?: throw Util.missingProperty("createdBy", "CreatedBy", reader),
            modifiedBy = modifiedBy ?: throw Util.missingProperty("modifiedBy", "ModifiedBy",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateMemberPanelApiRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("IsPanelClaimNotificationDisabled")
        booleanAdapter.toJson(writer, value_.panelClaimNotificationDisabled)
        writer.name("CreatedBy")
        stringAdapter.toJson(writer, value_.createdBy)
        writer.name("ModifiedBy")
        stringAdapter.toJson(writer, value_.modifiedBy)
        writer.endObject()
    }
}
