/*
 * Converts between JSON objects and UpdateNotificationApiResponse for Moshi, with the same mask
 * scheme as the ReadData adapter. fromJson reads statusCode, statusDescription, customDescription
 * and data in any order, skipping unknown keys. The nested data object is handed to Moshi's
 * adapter for ReadData. The mask then picks either the direct constructor or a cached defaults
 * constructor, and toJson writes all four properties back.
 */
package com.welvizo.insurer.sdk.notification.data.network.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Generated `UpdateNotificationApiResponse` adapter from `@JsonClass(generateAdapter = true)`. */
internal class UpdateNotificationApiResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateNotificationApiResponse>() {
    /**
     * The branch indices 0 to 3 in fromJson follow this order, so the two must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("statusCode", "statusDescription", "customDescription", "data")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "statusCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "statusDescription")

    /**
     * Delegates the whole nested data object, so its key handling and defaults follow whatever
     * adapter Moshi supplies for ReadData.
     */
    private val nullableReadDataAdapter: JsonAdapter<ReadData?> =
        moshi.adapter(ReadData::class.java, emptySet(), "data")

    /**
     * Cached after the first lookup so that reflection runs only until it succeeds once;
     * concurrent first calls may each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateNotificationApiResponse>? = null

    override fun toString(): String =
        buildString(51) {
            append("GeneratedJsonAdapter(").append("UpdateNotificationApiResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): UpdateNotificationApiResponse {
        reader.beginObject()
        var statusCodeVal: Int? = null
        var statusDescriptionVal: String? = null
        var customDescriptionVal: String? = null
        var dataVal: ReadData? = null
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    statusCodeVal = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    statusDescriptionVal = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    customDescriptionVal = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    dataVal = nullableReadDataAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // Equal only when bits 1, 2, 4 and 8 were all cleared. A body with just statusCode and
        // data gives 0xFFFFFFF6, so the defaults constructor fills statusDescription and
        // customDescription.
        return if (mask == 0xFFFFFFF0.toInt()) {
            UpdateNotificationApiResponse(
                statusCodeVal,
                statusDescriptionVal,
                customDescriptionVal,
                dataVal,
            )
        } else {
            val localConstructor =
                constructorRef ?: UpdateNotificationApiResponse::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    ReadData::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // The trailing mask tells the constructor which parameters to replace with defaults,
            // and the final null fills the marker parameter that distinguishes this constructor
            // signature.
            localConstructor.newInstance(
                statusCodeVal,
                statusDescriptionVal,
                customDescriptionVal,
                dataVal,
                mask,
                null,
            )
        }
    }

    /**
     * Every key is written even when its property is null, which puts a JSON null to the writer,
     * so whether that pair appears depends on the writer's null handling.
     */
    override fun toJson(writer: JsonWriter, value_: UpdateNotificationApiResponse?) {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )
        writer.beginObject()
        writer.name("statusCode")
        nullableIntAdapter.toJson(writer, value_.statusCode)
        writer.name("statusDescription")
        nullableStringAdapter.toJson(writer, value_.statusDescription)
        writer.name("customDescription")
        nullableStringAdapter.toJson(writer, value_.customDescription)
        writer.name("data")
        nullableReadDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
