/*
 * Converts SupportingDocDataModel to and from JSON with Moshi while honouring the data class's
 * default values. fromJson reads each key through a shared nullable-string or nullable-long
 * adapter and records in a bit mask which defaulted parameters were present. When all of them were
 * present, the normal constructor is called. Otherwise Kotlin's synthetic defaults constructor is
 * looked up by reflection, cached in constructorRef, and given the mask so that it fills in the
 * missing values. toJson writes all ten keys in declaration order.
 */
package com.da.nb2b.insurer.sdk.claim.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class SupportingDocDataModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SupportingDocDataModel>() {
    /**
     * Positions here must match the when branches in fromJson and, for defaulted fields, the bit
     * each branch clears: index n clears bit 1 shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content_type",
        "created_at_date",
        "id",
        "insert_date_time",
        "original_file_name",
        "update_date_time",
        "doc_type",
        "uuid",
        "path",
        "description")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "contentType")

    /**
     * javaObjectType requests the boxed java.lang.Long, so a JSON null can be read as null instead
     * of failing as a primitive.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<SupportingDocDataModel>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("SupportingDocDataModel").append(')')
    }

    override fun fromJson(reader: JsonReader): SupportingDocDataModel {
        var contentType: String? = null
        var createdAtDate: String? = null
        var id: Long? = null
        var InsertDateTime: String? = null
        var originalFileName: String? = null
        var updateDateTime: String? = null
        var docType: String? = null
        var uuid: String? = null
        var path: String? = null
        var description: String? = null
        // Starts with all 32 bits set. Each defaulted parameter whose key is read clears its own
        // bit, and any bit still set later tells the defaults constructor to use the Kotlin
        // default. Parameters without defaults (indices 0, 1, 4 and 7) never touch the mask.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> contentType = nullableStringAdapter.fromJson(reader)
                1 -> createdAtDate = nullableStringAdapter.fromJson(reader)
                2 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    // This clears bit 2 for parameter index 2. The key counts as present even when
                    // its value is JSON null, so an explicit null is kept and the default is not
                    // applied.
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    InsertDateTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> originalFileName = nullableStringAdapter.fromJson(reader)
                5 -> {
                    updateDateTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    // Example: {"doc_type": null} leaves docType null, while omitting doc_type
                    // keeps bit 0x40 set so the constructor supplies "MEMBER".
                    docType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> uuid = nullableStringAdapter.fromJson(reader)
                8 -> {
                    path = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv()
                }
                9 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000200.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffc93 is -1 with bits 0x4, 0x8, 0x20, 0x40, 0x100 and 0x200 cleared (0x36C in
        // total), which means every defaulted key was seen. If only doc_type is missing, mask is
        // 0xfffffcd3 and the reflective branch runs instead.
        return if (mask == 0xfffffc93.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            SupportingDocDataModel(
                contentType = contentType,
                createdAtDate = createdAtDate,
                id = id,
                insertDateTime = InsertDateTime,
                originalFileName = originalFileName,
                updateDateTime = updateDateTime,
                docType = docType,
                uuid = uuid,
                path = path,
                description = description
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SupportingDocDataModel> = this.constructorRef ?:
                SupportingDocDataModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the synthetic constructor's layout: the ten properties, then the
            // mask, then null for the DefaultConstructorMarker slot. Values passed for parameters
            // whose bit is set are ignored in favour of the defaults.
            localConstructor.newInstance(
                contentType,
                createdAtDate,
                id,
                InsertDateTime,
                originalFileName,
                updateDateTime,
                docType,
                uuid,
                path,
                description,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SupportingDocDataModel?) {
        // As in SimpleLogDataModelJsonAdapter, a null record throws instead of being written as
        // JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content_type")
        nullableStringAdapter.toJson(writer, value_.contentType)
        writer.name("created_at_date")
        nullableStringAdapter.toJson(writer, value_.createdAtDate)
        writer.name("id")
        // Defaults are not reapplied when writing, so a null id is written through the long
        // adapter as null, and a null docType is written as null rather than "MEMBER".
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("insert_date_time")
        nullableStringAdapter.toJson(writer, value_.insertDateTime)
        writer.name("original_file_name")
        nullableStringAdapter.toJson(writer, value_.originalFileName)
        writer.name("update_date_time")
        nullableStringAdapter.toJson(writer, value_.updateDateTime)
        writer.name("doc_type")
        nullableStringAdapter.toJson(writer, value_.docType)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("path")
        nullableStringAdapter.toJson(writer, value_.path)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
