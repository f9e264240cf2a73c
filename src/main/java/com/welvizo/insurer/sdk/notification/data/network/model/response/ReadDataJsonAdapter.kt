/*
 * Converts between JSON objects and ReadData for Moshi. fromJson matches each key against four
 * fixed names, reads the value with a nullable adapter for its type, and records in a bit mask
 * which keys were seen. The mask decides between the plain constructor and a defaults constructor
 * found by reflection. toJson writes the same four keys in the same order.
 */
package com.welvizo.insurer.sdk.notification.data.network.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Generated `ReadData` adapter from `@JsonClass(generateAdapter = true)`. */
internal class ReadDataJsonAdapter(moshi: Moshi) : JsonAdapter<ReadData>() {
    /**
     * The index of each name is what the branches in fromJson match on: id is 0, code 1,
     * isInpatient 2 and isNotificationRead 3, so reordering the names alone would put values into
     * the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "code", "isInpatient", "isNotificationRead")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isInpatient")

    @Volatile
    private var constructorRef: Constructor<ReadData>? = null

    override fun toString(): String =
        buildString(30) { append("GeneratedJsonAdapter(").append("ReadData").append(')') }

    override fun fromJson(reader: JsonReader): ReadData {
        reader.beginObject()
        var idVal: Int? = null
        var codeVal: String? = null
        var isInpatientVal: Boolean? = null
        var isNotificationReadVal: Boolean? = null
        // Starts with every bit set, and reading key n clears bit n, so a key whose value is JSON
        // null still counts as present and passes null rather than the default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    idVal = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    codeVal = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    isInpatientVal = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    isNotificationReadVal = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF0 means all four low bits were cleared, so every key appeared; with only id and
        // code present the mask is 0xFFFFFFFC, and set bits 4 and 8 make the defaults constructor
        // use the class defaults for both booleans.
        return if (mask == 0xFFFFFFF0.toInt()) {
            ReadData(idVal, codeVal, isInpatientVal, isNotificationReadVal)
        } else {
            val localConstructor = constructorRef ?: ReadData::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            localConstructor.newInstance(
                idVal,
                codeVal,
                isInpatientVal,
                isNotificationReadVal,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReadData?) {
        // Throws for a null value, so callers writing possibly null values need the nullSafe
        // wrapper.
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("isInpatient")
        nullableBooleanAdapter.toJson(writer, value_.isInpatient)
        writer.name("isNotificationRead")
        nullableBooleanAdapter.toJson(writer, value_.isNotificationRead)
        writer.endObject()
    }
}
