/*
 * Reads and writes ClaimRemarkDataModel as a JSON object with seven keys, using a nullable Long
 * adapter for id and a nullable String adapter for the other six. fromJson keeps a bitmask of
 * which of the three defaulted properties appeared. When all three were present, it calls the
 * primary constructor directly. Otherwise it calls Kotlin's defaults constructor with that mask,
 * so the absent ones take their declared defaults. That constructor is found by reflection the
 * first time it is needed and then cached in constructorRef.
 */
package com.da.nb2b.insurer.sdk.claim.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ClaimRemarkDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClaimRemarkDataModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "insert_date_time",
        "update_date_time", "remarks", "type", "user_id", "user_name")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "insertDateTime")

    /**
     * Volatile, so a constructor stored by one thread is visible to the others. Two threads racing
     * may each look it up, and the last write stays.
     */
    @Volatile
    private var constructorRef: Constructor<ClaimRemarkDataModel>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ClaimRemarkDataModel").append(')') }

    override fun fromJson(reader: JsonReader): ClaimRemarkDataModel {
        // All 32 bits start set. Bit 0 stands for id, bit 1 for insert_date_time and bit 2 for
        // update_date_time, and each bit is cleared when its key is read, even if the value is
        // JSON null.
        var mask0 = -1
        reader.beginObject()
        var id: Long? = null
        var insertDateTime: String? = null
        var updateDateTime: String? = null
        var remarks: String? = null
        var type: String? = null
        var userId: String? = null
        var userName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    insertDateTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    updateDateTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                // These four properties have no defaults, so they touch no mask bit and stay null
                // when absent.
                3 -> remarks = nullableStringAdapter.fromJson(reader)
                4 -> type = nullableStringAdapter.fromJson(reader)
                5 -> userId = nullableStringAdapter.fromJson(reader)
                6 -> userName = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the low three bits cleared, meaning all three defaulted keys were
        // present. If only id was read, mask0 is 0xfffffffe, bits 1 and 2 stay set, and the
        // reflective path below supplies those two defaults.
        if (mask0 == 0xfffffff8.toInt()) {
            return ClaimRemarkDataModel(
                id = id,
                insertDateTime = insertDateTime,
                updateDateTime = updateDateTime,
                remarks = remarks,
                type = type,
                userId = userId,
                userName = userName
            )
        }
        var localConstructor: Constructor<ClaimRemarkDataModel>? = constructorRef
        if (localConstructor == null) {
            // These types must follow the model's constructor order exactly: a boxed Long, six
            // Strings, then the int mask and the marker. Any change to the model's properties
            // needs the same change here.
            localConstructor =
                    ClaimRemarkDataModel::class.java.getDeclaredConstructor(java.lang.Long::class.java,
                java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java,
                java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // The final null fills the marker slot. Each set mask bit makes the constructor use its
        // own default for that parameter instead of the value passed.
        return localConstructor.newInstance(
            id,
            insertDateTime,
            updateDateTime,
            remarks,
            type,
            userId,
            userName,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ClaimRemarkDataModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("insert_date_time")
        nullableStringAdapter.toJson(writer, value.insertDateTime)
        writer.name("update_date_time")
        nullableStringAdapter.toJson(writer, value.updateDateTime)
        writer.name("remarks")
        nullableStringAdapter.toJson(writer, value.remarks)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.name("user_name")
        nullableStringAdapter.toJson(writer, value.userName)
        writer.endObject()
    }
}
