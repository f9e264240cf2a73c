/*
 * Converts MobileAppMenuConfigurationDataModel to and from JSON with Moshi, handing each field to
 * a nullable String, Boolean or Int adapter taken from the supplied Moshi instance. fromJson reads
 * the object's names through the options table and keeps a bit mask of which of the two defaulted
 * fields appeared. It then calls the constructor directly, or, when a defaulted field was absent,
 * calls Kotlin's default-argument constructor through reflection so that the class's own defaults
 * apply. That reflective constructor is looked up once and cached in constructorRef. toJson writes
 * all five fields in a fixed order.
 */
package com.welvizo.insurer.sdk.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MobileAppMenuConfigurationDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MobileAppMenuConfigurationDataModel>() {
    /**
     * The position of each name is the index selectName returns, so 0 is displayName and 4 is
     * sortOrder; reordering this list means reordering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("displayName",
            "documentFileName", "documentModifiedFileName", "isEnabled", "sortOrder")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "displayName")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEnabled")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "sortOrder")

    @Volatile
    private var constructorRef: Constructor<MobileAppMenuConfigurationDataModel>? = null

    override fun toString(): String =
            buildString(57) {
                append("GeneratedJsonAdapter(")
                append("MobileAppMenuConfigurationDataModel")
                append(')')
            }

    override fun fromJson(reader: JsonReader): MobileAppMenuConfigurationDataModel {
        var displayName: String? = null
        var documentFileName: String? = null
        var documentModifiedFileName: String? = null
        var isEnabled: Boolean? = null
        var sortOrder: Int? = null
        // Starts with every bit set; clearing bit 3 or bit 4 marks isEnabled or sortOrder as
        // present, matching their parameter positions in the constructor.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A name that appears twice overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> displayName = nullableStringAdapter.fromJson(reader)
                1 -> documentFileName = nullableStringAdapter.fromJson(reader)
                2 -> documentModifiedFileName = nullableStringAdapter.fromJson(reader)
                3 -> {
                    isEnabled = nullableBooleanAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // kept rather than replaced by the default false.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    sortOrder = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe7 is -1 with bits 3 and 4 cleared, so equality means both defaulted fields were
        // present and the ordinary constructor needs no defaults.
        if (mask0 == 0xffffffe7.toInt()) {
            return MobileAppMenuConfigurationDataModel(
            displayName = displayName,
            documentFileName = documentFileName,
            documentModifiedFileName = documentModifiedFileName,
            isEnabled = isEnabled,
            sortOrder = sortOrder
                    )
        } else {
            // Example: JSON containing only isEnabled leaves mask0 at 0xfffffff7, with bit 4 still
            // set, so this constructor, taking the five values, the mask and a marker, fills
            // sortOrder with its default 0.
            val localConstructor: Constructor<MobileAppMenuConfigurationDataModel> =
                    this.constructorRef ?:
            MobileAppMenuConfigurationDataModel::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The trailing null fills the marker parameter, which only sets this constructor's
            // signature apart.
            return localConstructor.newInstance(
            displayName,
                    documentFileName,
                    documentModifiedFileName,
                    isEnabled,
                    sortOrder,
                    mask0,
            null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MobileAppMenuConfigurationDataModel?) {
        // A null model is rejected here, so callers that must write null need the nullSafe()
        // wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is written before its value whether or not the value is null; how a null then
        // appears is left to the writer and the field adapter.
        writer.beginObject()
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("documentFileName")
        nullableStringAdapter.toJson(writer, value_.documentFileName)
        writer.name("documentModifiedFileName")
        nullableStringAdapter.toJson(writer, value_.documentModifiedFileName)
        writer.name("isEnabled")
        nullableBooleanAdapter.toJson(writer, value_.isEnabled)
        writer.name("sortOrder")
        nullableIntAdapter.toJson(writer, value_.sortOrder)
        writer.endObject()
    }
}
