/*
 * Converts BroadcastMessageDataModel to and from JSON objects with Moshi, matching keys against a
 * fixed option list and handing each value to a shared adapter for its type. fromJson accepts keys
 * in any order and records in a bitmask which optional keys appeared. It then calls the primary
 * constructor when every key but id was seen, and otherwise the Kotlin default-argument
 * constructor, found by reflection and cached in constructorRef. The JSON keys dispalyFlag and
 * messagetitle map to the properties displayFlag and messageTitle in both directions.
 */
package com.welvizo.insurer.sdk.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BroadcastMessageDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<BroadcastMessageDataModel>() {

    /**
     * The default-argument constructor is looked up on the first read that lacks an optional key
     * and reused afterwards; volatile makes a value stored by one thread visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<BroadcastMessageDataModel>? = null

    /**
     * Position in this list is the index selectName returns, so the when branches in fromJson and
     * the bits in mask0 depend on this order; id is index 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "clinicFlag", "clinicTypeFlag", "dispalyFlag", "displayInMobile", "displayInWeb",
        "fromDate", "fromDateFlag", "id", "insurerHrFlag", "insurerMemberFlag", "message",
        "messagetitle", "specialistFlag"
    )

    /**
     * Each adapter is shared by every property of its type, and the name passed is the first
     * property that uses it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "clinicFlag"
    )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(),
        "displayInMobile"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "fromDate"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(),
        "id"
    )

    /**
     * 47 is the exact length of the result: 21 characters of prefix, 25 of the model name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("BroadcastMessageDataModel").append(')')
    }

    override fun fromJson(reader: JsonReader): BroadcastMessageDataModel {
        reader.beginObject()
        // mask0 starts with every bit set, and reading optional key i clears bit i (clinicFlag
        // clears 0x1, specialistFlag clears 0x1000), so set bits mark absent keys; bit 0x80, for
        // id, is never cleared.
        var mask0 = -1
        var clinicFlag: Int? = null
        var clinicTypeFlag: Int? = null
        var dispalyFlag: Int? = null
        var displayInMobile: Boolean? = null
        var displayInWeb: Boolean? = null
        var fromDate: String? = null
        var fromDateFlag: Boolean? = null
        var id: Int? = null
        var insurerHrFlag: Int? = null
        var insurerMemberFlag: Int? = null
        var message: String? = null
        var messagetitle: String? = null
        var specialistFlag: Int? = null
        while (reader.hasNext()) {
            // selectName returns the option index of the next key, or -1 when it is not in
            // options; a key seen twice keeps its last value because each branch simply reassigns.
            when (reader.selectName(options)) {
                0 -> {
                    clinicFlag = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    clinicTypeFlag = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    dispalyFlag = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    displayInMobile = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    displayInWeb = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    fromDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    fromDateFlag = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                // An explicit JSON null for id fails here with unexpectedNull, while an absent id
                // fails later with missingProperty; no mask bit is cleared for id.
                7 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )
                8 -> {
                    insurerHrFlag = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    insurerMemberFlag = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    messagetitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    specialistFlag = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All optional properties were read, so the primary constructor can be used directly.
        if (mask0 == 0xffffe080.toInt()) {
            // 0xffffe080 is -1 with the twelve optional bits 0x1F7F cleared, so this branch runs
            // only when every optional key appeared, even if some held null.
            return BroadcastMessageDataModel(
                clinicFlag = clinicFlag,
                clinicTypeFlag = clinicTypeFlag,
                displayFlag = dispalyFlag,
                displayInMobile = displayInMobile,
                displayInWeb = displayInWeb,
                fromDate = fromDate,
                fromDateFlag = fromDateFlag,
                id = id ?: throw Util.missingProperty("id", "id", reader),
                insurerHrFlag = insurerHrFlag,
                insurerMemberFlag = insurerMemberFlag,
                message = message,
                messageTitle = messagetitle,
                specialistFlag = specialistFlag
            )
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor.
            val localConstructor: Constructor<BroadcastMessageDataModel> = this.constructorRef
                ?: BroadcastMessageDataModel::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The first thirteen arguments follow the constructor's parameter order; mask0 tells
            // it which parameters take their defaults, and null fills the marker slot. For
            // example, if only message is absent, mask0 is 0xffffe480, so bit 0x400 stays set and
            // message gets its default.
            return localConstructor.newInstance(
                clinicFlag,
                clinicTypeFlag,
                dispalyFlag,
                displayInMobile,
                displayInWeb,
                fromDate,
                fromDateFlag,
                id ?: throw Util.missingProperty("id", "id", reader),
                insurerHrFlag,
                insurerMemberFlag,
                message,
                messagetitle,
                specialistFlag,
                mask0,
                null
            )
        }
    }


    /**
     * A null value throws instead of writing JSON null, so callers that need nulls wrap the
     * adapter with nullSafe(). Keys are written in options order, and whether null properties
     * appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: BroadcastMessageDataModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clinicFlag")
        nullableIntAdapter.toJson(writer, value.clinicFlag)
        writer.name("clinicTypeFlag")
        nullableIntAdapter.toJson(writer, value.clinicTypeFlag)
        writer.name("dispalyFlag")
        nullableIntAdapter.toJson(writer, value.displayFlag)
        writer.name("displayInMobile")
        nullableBooleanAdapter.toJson(writer, value.displayInMobile)
        writer.name("displayInWeb")
        nullableBooleanAdapter.toJson(writer, value.displayInWeb)
        writer.name("fromDate")
        nullableStringAdapter.toJson(writer, value.fromDate)
        writer.name("fromDateFlag")
        nullableBooleanAdapter.toJson(writer, value.fromDateFlag)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("insurerHrFlag")
        nullableIntAdapter.toJson(writer, value.insurerHrFlag)
        writer.name("insurerMemberFlag")
        nullableIntAdapter.toJson(writer, value.insurerMemberFlag)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("messagetitle")
        nullableStringAdapter.toJson(writer, value.messageTitle)
        writer.name("specialistFlag")
        nullableIntAdapter.toJson(writer, value.specialistFlag)
        writer.endObject()
    }

}
