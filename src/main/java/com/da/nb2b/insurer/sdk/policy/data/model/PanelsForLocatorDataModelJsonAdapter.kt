/*
 * Reads and writes a wrapper object that has one key holding the locator provider list. The list
 * adapter is obtained from Moshi for List<PanelProviderLocatorModel>, so each element is decoded
 * by the adapter Moshi supplies for that type, and an error in any element stops the whole read. A
 * null list throws at the key, an absent key throws after the object closes, and any other keys
 * are skipped.
 */
package com.da.nb2b.insurer.sdk.policy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PanelsForLocatorDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PanelsForLocatorDataModel>() {
    /**
     * There is only one name, so selectName returns 0 for it and -1 for everything else.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("panels_shown_in_locator")

    private val listOfPanelProviderLocatorModelAdapter:
            JsonAdapter<List<PanelProviderLocatorModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    PanelProviderLocatorModel::class.java), emptySet(),
                    "panelsShownInLocator")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("PanelsForLocatorDataModel").append(')')
    }

    override fun fromJson(reader: JsonReader): PanelsForLocatorDataModel {
        var panelsShownInLocator: List<PanelProviderLocatorModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An empty array is accepted and gives an empty list; only a JSON null is
                    // rejected here.
                    panelsShownInLocator =
                            listOfPanelProviderLocatorModelAdapter.fromJson(reader) ?:
                                    throw Util.unexpectedNull("panelsShownInLocator",
                                            "panels_shown_in_locator", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching this point with a null local means the key was absent, for example in {}, and
        // that is reported as a missing property.
        return PanelsForLocatorDataModel(
                panelsShownInLocator = panelsShownInLocator ?:
                throw Util.missingProperty("panelsShownInLocator",
                        "panels_shown_in_locator", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PanelsForLocatorDataModel?) {
        // Throws rather than writing null; wrapping with nullSafe() gives an adapter that writes
        // JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("panels_shown_in_locator")
        listOfPanelProviderLocatorModelAdapter.toJson(writer, value_.panelsShownInLocator)
        writer.endObject()
    }
}
