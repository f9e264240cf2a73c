/*
 * Reads and writes LocationPanelResp with Moshi's streaming API, using one nullable Int adapter
 * resolved at construction. fromJson keeps the last "panel_id" value seen and skips other keys, so
 * both {} and {"x": 1} yield a null panelId. toJson writes the single key back.
 */
package com.da.nb2b.insurer.sdk.provider.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LocationPanelRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocationPanelResp>() {
    /**
     * Index 0 is the only named branch in fromJson's when; adding a key here requires a matching
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("panel_id")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "panelId")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("LocationPanelResp").append(')')
    }

    override fun fromJson(reader: JsonReader): LocationPanelResp {
        var panelId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> panelId = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LocationPanelResp(
            panelId = panelId,
        )
    }

    /**
     * Throws on a null value instead of writing JSON null; wrap with nullSafe() where null must be
     * accepted.
     */
    override fun toJson(writer: JsonWriter, value_: LocationPanelResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("panel_id")
        nullableIntAdapter.toJson(writer, value_.panelId)
        writer.endObject()
    }
}
