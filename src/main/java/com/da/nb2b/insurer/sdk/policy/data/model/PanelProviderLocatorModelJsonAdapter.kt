/*
 * Reads and writes PanelProviderLocatorModel JSON in which all five keys are required and none may
 * be null. fromJson collects each value into a nullable local and checks every local only after
 * the closing brace. As a result, an absent key fails once the whole object has been read, while
 * an explicit JSON null fails at that key. Unknown keys are skipped. toJson writes the five keys
 * in a fixed order through the same delegate adapters, with one string adapter serving both
 * provider code and provider name.
 */
package com.da.nb2b.insurer.sdk.policy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PanelProviderLocatorModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PanelProviderLocatorModel>() {
    /**
     * Branch numbers in fromJson are positions in this list, from 0 for panel_ids through 4 for
     * setting, so the order must match the when branches.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of(
                    "panel_ids", "provider_code",
                    "provider_name", "provider_type_id", "setting")

    private val listOfIntAdapter: JsonAdapter<List<Int>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    Int::class.javaObjectType), emptySet(), "panelIds")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "providerCode")

    /**
     * The delegate works on primitive ints, but its result is stored in a nullable local so that a
     * key not yet seen can be told apart from a value of zero.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "providerTypeId")

    private val settingAdapter: JsonAdapter<Setting> = moshi.adapter(Setting::class.java,
            emptySet(), "setting")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("PanelProviderLocatorModel").append(')')
    }

    override fun fromJson(reader: JsonReader): PanelProviderLocatorModel {
        var panelIds: List<Int>? = null
        var providerCode: String? = null
        var providerName: String? = null
        var providerTypeId: Int? = null
        var setting: Setting? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null, such as "panel_ids": null, throws here and the error names
                    // both the Kotlin property and the JSON key.
                    panelIds = listOfIntAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("panelIds", "panel_ids", reader)
                }
                1 -> {
                    providerCode = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("providerCode", "provider_code",
                                    reader)
                }
                2 -> {
                    providerName = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("providerName", "provider_name",
                                    reader)
                }
                3 -> {
                    providerTypeId = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("providerTypeId", "provider_type_id", reader)
                }
                4 -> {
                    setting = settingAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("setting", "setting", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any local that is still null means its key never appeared. For example, an object with
        // every key except provider_type_id reaches this point with providerTypeId null and throws
        // for that property.
        return PanelProviderLocatorModel(
                panelIds = panelIds ?: throw Util.missingProperty("panelIds", "panel_ids",
                    reader),
                providerCode = providerCode ?: throw Util.missingProperty("providerCode",
                    "provider_code", reader),
                providerName = providerName ?: throw Util.missingProperty("providerName",
                    "provider_name", reader),
                providerTypeId = providerTypeId ?: throw Util.missingProperty("providerTypeId",
                    "provider_type_id", reader),
                setting = setting ?: throw Util.missingProperty("setting", "setting", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PanelProviderLocatorModel?) {
        // The same rule as the other adapters applies here: null is refused, and nullSafe() is
        // needed to emit JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("panel_ids")
        // Every property is non-null at this point, so each delegate always receives a real value.
        listOfIntAdapter.toJson(writer, value_.panelIds)
        writer.name("provider_code")
        stringAdapter.toJson(writer, value_.providerCode)
        writer.name("provider_name")
        stringAdapter.toJson(writer, value_.providerName)
        writer.name("provider_type_id")
        intAdapter.toJson(writer, value_.providerTypeId)
        writer.name("setting")
        settingAdapter.toJson(writer, value_.setting)
        writer.endObject()
    }
}
