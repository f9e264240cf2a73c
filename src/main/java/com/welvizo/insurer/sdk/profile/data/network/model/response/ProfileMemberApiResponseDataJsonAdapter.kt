/*
 * Converts the profile member JSON object to and from ProfileMemberApiResponseData with Moshi,
 * reading and writing each field by hand. fromJson walks the object's keys, turns each known key
 * into an index through the options table and reads its value with one of three shared nullable
 * adapters. toJson writes the same 21 keys back in table order. fromJson never rejects a missing
 * key or a JSON null; that property simply stays null.
 */
package com.welvizo.insurer.sdk.profile.data.network.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProfileMemberApiResponseDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProfileMemberApiResponseData>() {
    /**
     * Key table whose positions are the indices selectName returns in fromJson, so its order must
     * match the when branches: index 10 is id and index 20 is isPanelClaimNotificationDisabled,
     * and inserting a key in the middle would shift every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "gender", "dateOfBirth", "nationality",
        "mobileNumber", "countryCode", "email", "addressLine1",
        "addressLine2", "postalCode", "id", "createdBy",
        "createdTime", "modifiedBy", "modifiedTime", "bankCode",
        "bankName", "accountNo", "branchCode", "accountName",
        "isPanelClaimNotificationDisabled"
    )

    /**
     * One shared adapter reads and writes all 19 string fields; the last argument names a property
     * for Moshi's lookup and error messages and does not limit the adapter to that field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Uses the boxed Integer type so id can hold null; a JSON null for id reads back as null
     * rather than failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * Uses the boxed Boolean type so the flag keeps three states: true, false, or null when the
     * key is absent or null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPanelClaimNotificationDisabled")

    /**
     * The capacity of 50 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 28 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ProfileMemberApiResponseData").append(')')
    }

    /**
     * Each local starts as null and is overwritten whenever its key appears, so a key that occurs
     * twice keeps its last value and a key that never occurs stays null.
     */
    override fun fromJson(reader: JsonReader): ProfileMemberApiResponseData {
        var name: String? = null
        var gender: String? = null
        var dateOfBirth: String? = null
        var nationality: String? = null
        var mobileNumber: String? = null
        var countryCode: String? = null
        var email: String? = null
        var addressLine1: String? = null
        var addressLine2: String? = null
        var postalCode: String? = null
        var id: Int? = null
        var createdBy: String? = null
        var createdTime: String? = null
        var modifiedBy: String? = null
        var modifiedTime: String? = null
        var bankCode: String? = null
        var bankName: String? = null
        var accountNo: String? = null
        var branchCode: String? = null
        var accountName: String? = null
        var isPanelClaimNotificationDisabled: Boolean? = null
        reader.beginObject()
        // Keys may arrive in any order, because each one is matched on its own by selectName.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> gender = nullableStringAdapter.fromJson(reader)
                2 -> dateOfBirth = nullableStringAdapter.fromJson(reader)
                3 -> nationality = nullableStringAdapter.fromJson(reader)
                4 -> mobileNumber = nullableStringAdapter.fromJson(reader)
                5 -> countryCode = nullableStringAdapter.fromJson(reader)
                6 -> email = nullableStringAdapter.fromJson(reader)
                7 -> addressLine1 = nullableStringAdapter.fromJson(reader)
                8 -> addressLine2 = nullableStringAdapter.fromJson(reader)
                9 -> postalCode = nullableStringAdapter.fromJson(reader)
                10 -> id = nullableIntAdapter.fromJson(reader)
                11 -> createdBy = nullableStringAdapter.fromJson(reader)
                12 -> createdTime = nullableStringAdapter.fromJson(reader)
                13 -> modifiedBy = nullableStringAdapter.fromJson(reader)
                14 -> modifiedTime = nullableStringAdapter.fromJson(reader)
                15 -> bankCode = nullableStringAdapter.fromJson(reader)
                16 -> bankName = nullableStringAdapter.fromJson(reader)
                17 -> accountNo = nullableStringAdapter.fromJson(reader)
                18 -> branchCode = nullableStringAdapter.fromJson(reader)
                19 -> accountName = nullableStringAdapter.fromJson(reader)
                20 -> isPanelClaimNotificationDisabled = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone leaves the value unread, and skipping the value too keeps the
                    // loop positioned on the next name instead of reading the value as a key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so that a caller reading an enclosing document continues
        // right after this object.
        reader.endObject()
        // All 21 values are passed by name, nulls included, so the result carries exactly what was
        // read.
        return ProfileMemberApiResponseData(
            name = name,
            gender = gender,
            dateOfBirth = dateOfBirth,
            nationality = nationality,
            mobileNumber = mobileNumber,
            countryCode = countryCode,
            email = email,
            addressLine1 = addressLine1,
            addressLine2 = addressLine2,
            postalCode = postalCode,
            id = id,
            createdBy = createdBy,
            createdTime = createdTime,
            modifiedBy = modifiedBy,
            modifiedTime = modifiedTime,
            bankCode = bankCode,
            bankName = bankName,
            accountNo = accountNo,
            branchCode = branchCode,
            accountName = accountName,
            isPanelClaimNotificationDisabled = isPanelClaimNotificationDisabled,
        )
    }

    /**
     * A null object is rejected with the message that points callers to nullSafe(). Otherwise
     * every property is written, nulls included, and the writer's serializeNulls setting decides
     * whether a null is emitted as JSON null or dropped along with its key.
     */
    override fun toJson(writer: JsonWriter, value_: ProfileMemberApiResponseData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name call must come before its value, because JsonWriter pairs the pending name
        // with the next value written.
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("gender")
        nullableStringAdapter.toJson(writer, value_.gender)
        writer.name("dateOfBirth")
        nullableStringAdapter.toJson(writer, value_.dateOfBirth)
        writer.name("nationality")
        nullableStringAdapter.toJson(writer, value_.nationality)
        writer.name("mobileNumber")
        nullableStringAdapter.toJson(writer, value_.mobileNumber)
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("addressLine1")
        nullableStringAdapter.toJson(writer, value_.addressLine1)
        writer.name("addressLine2")
        nullableStringAdapter.toJson(writer, value_.addressLine2)
        writer.name("postalCode")
        nullableStringAdapter.toJson(writer, value_.postalCode)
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
        writer.name("bankCode")
        nullableStringAdapter.toJson(writer, value_.bankCode)
        writer.name("bankName")
        nullableStringAdapter.toJson(writer, value_.bankName)
        writer.name("accountNo")
        nullableStringAdapter.toJson(writer, value_.accountNo)
        writer.name("branchCode")
        nullableStringAdapter.toJson(writer, value_.branchCode)
        writer.name("accountName")
        nullableStringAdapter.toJson(writer, value_.accountName)
        writer.name("isPanelClaimNotificationDisabled")
        nullableBooleanAdapter.toJson(writer, value_.isPanelClaimNotificationDisabled)
        writer.endObject()
    }
}
