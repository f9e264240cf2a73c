/*
 * Converts MessageDetailResponse to and from JSON with Moshi, one named field at a time. The
 * options table maps each JSON name to an index, and three shared adapters, one per value type,
 * read and write the values. fromJson records in a bit mask which names appeared. When all of them
 * appeared it calls the ordinary constructor; otherwise it calls Kotlin's default-argument
 * constructor, which it finds by reflection once and keeps in constructorRef. toJson writes all
 * fifteen names in declaration order.
 */
package com.welvizo.insurer.sdk.notification.data.network.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException
import java.lang.reflect.Constructor

/**
 * JSON adapter for [MessageDetailResponse] in the form Moshi's codegen produces.
 */
class MessageDetailResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MessageDetailResponse>() {

    /**
     * selectName returns a name's position in this list, so this order must match both the branch
     * numbers in fromJson and the bit each branch clears; for example, index 3, title, clears bit
     * 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "policyMemberID",
        "parentNotificationMessagesID",
        "message",
        "title",
        "body",
        "code",
        "isRead",
        "id",
        "createdBy",
        "createdTime",
        "modifiedBy",
        "modifiedTime",
        "policyMemberCode",
        "nric",
        "policyMemberName"
    )

    /**
     * Shared by the three Int? properties policyMemberID, parentNotificationMessagesID and id; the
     * boxed Integer type lets it read and write JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "policyMemberID"
    )

    /**
     * Shared by all eleven String? properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message"
    )

    /**
     * Used only for isRead; the boxed Boolean type allows JSON null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isRead"
    )

    /**
     * Filled on the first object that lacks some name, then reused. Threads racing on that first
     * lookup may each call getDeclaredConstructor, and either stored result is the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MessageDetailResponse>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): MessageDetailResponse? {
        // Each local starts as null, which matches the data class defaults, so a name absent from
        // the JSON and a name given as null end with the same value.
        var policyMemberID: Int? = null
        var parentNotificationMessagesID: Int? = null
        var message: String? = null
        var title: String? = null
        var body: String? = null
        var code: String? = null
        var isRead: Boolean? = null
        var id: Int? = null
        var createdBy: String? = null
        var createdTime: String? = null
        var modifiedBy: String? = null
        var modifiedTime: String? = null
        var policyMemberCode: String? = null
        var nric: String? = null
        var policyMemberName: String? = null

        // A bit still set marks a property missing from the JSON, so its default value applies.
        var mask = -1

        // Reading stops with an exception if the next token is not a JSON object.
        reader.beginObject()
        while (reader.hasNext()) {
            // The current name is matched against options; a name not in the list yields -1.
            when (reader.selectName(options)) {
                0 -> {
                    policyMemberID = nullableIntAdapter.fromJson(reader)
                    // Each branch clears only its own bit, 1 shl index: 0xFFFFFFFE is -1 with bit
                    // 0 cleared. If a name repeats, its value is read again and the later value is
                    // kept.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    parentNotificationMessagesID = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    body = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    isRead = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    createdBy = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    createdTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    modifiedBy = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    modifiedTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    policyMemberCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    nric = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    policyMemberName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFBFFF.toInt()
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name and then its value
                    // are both skipped, and unknown keys never stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // When all fifteen names are seen, bits 0 to 14 are cleared and the mask is 0xFFFF8000.
        // For example, JSON that lacks only title leaves 0xFFFF8008 and falls through to the
        // reflective path.
        if (mask == 0xFFFF8000.toInt()) {
            return MessageDetailResponse(
                policyMemberID = policyMemberID,
                parentNotificationMessagesID = parentNotificationMessagesID,
                message = message,
                title = title,
                body = body,
                code = code,
                isRead = isRead,
                id = id,
                createdBy = createdBy,
                createdTime = createdTime,
                modifiedBy = modifiedBy,
                modifiedTime = modifiedTime,
                policyMemberCode = policyMemberCode,
                nric = nric,
                policyMemberName = policyMemberName
            )
        }

        // The parameter list mirrors the synthetic constructor Kotlin emits for default arguments:
        // the fifteen properties in declaration order, an int mask whose set bits select defaults,
        // and a marker type. Reordering the data class properties means changing this list and
        // options together.
        val ctor = constructorRef ?: MessageDetailResponse::class.java
            .getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        // The mask is passed as read, so each bit still set makes the constructor ignore the null
        // passed for that slot and apply the property's default. The trailing marker argument is
        // always null.
        return ctor.newInstance(
            policyMemberID,
            parentNotificationMessagesID,
            message,
            title,
            body,
            code,
            isRead,
            id,
            createdBy,
            createdTime,
            modifiedBy,
            modifiedTime,
            policyMemberCode,
            nric,
            policyMemberName,
            mask,
            null
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: MessageDetailResponse?) {
        // Only non-null objects can be written here; a null value arrives only when this adapter
        // is used without being wrapped by nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written even when it is null; whether null-valued names appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("policyMemberID")
        nullableIntAdapter.toJson(writer, value_.policyMemberID)

        writer.name("parentNotificationMessagesID")
        nullableIntAdapter.toJson(writer, value_.parentNotificationMessagesID)

        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)

        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)

        writer.name("isRead")
        nullableBooleanAdapter.toJson(writer, value_.isRead)

        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)

        writer.name("createdBy")
        nullableStringAdapter.toJson(writer, value_.createdBy)

        writer.name("createdTime")
        nullableStringAdapter.toJson(writer, value_.createdTime)

        writer.name("modifiedBy")
        nullableStringAdapter.toJson(writer, value_.modifiedBy)

        writer.name("modifiedTime")
        nullableStringAdapter.toJson(writer, value_.modifiedTime)

        writer.name("policyMemberCode")
        nullableStringAdapter.toJson(writer, value_.policyMemberCode)

        writer.name("nric")
        nullableStringAdapter.toJson(writer, value_.nric)

        writer.name("policyMemberName")
        nullableStringAdapter.toJson(writer, value_.policyMemberName)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MessageDetailResponse)"
}
