/*
 * Moshi adapter that reads and writes ContactHolderModel as a flat JSON object of six string
 * fields. fromJson matches each name against options, parses known values with stringAdapter and
 * clears one bit of mask0 for each field it reads. The final mask picks between the plain
 * constructor and a reflective defaults constructor cached in constructorRef. toJson writes every
 * field back in a fixed order.
 */
package com.da.nb2b.insurer.sdk.membership.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContactHolderModelJsonAdapter(moshi: Moshi) : JsonAdapter<ContactHolderModel>() {
    /**
     * Each index here must match a branch of the when in fromJson and its mask bit: index n clears
     * bit 1 shl n.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("memberPolicyId", "companyPolicyId", "id", "mobilePhone",
            "mobilePhonePrefix", "primaryEmail")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "memberPolicyId")

    /**
     * Looked up the first time the defaults path runs, then reused by later calls.
     */
    @Volatile
    private var constructorRef: Constructor<ContactHolderModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ContactHolderModel)"

    override fun fromJson(reader: JsonReader): ContactHolderModel {
        var memberPolicyId: String? = null
        var companyPolicyId: String? = null
        var id: String? = null
        var mobilePhone: String? = null
        var mobilePhonePrefix: String? = null
        var primaryEmail: String? = null
        // All bits start set. A low bit still set at the end means that field was absent, so an
        // empty object keeps -1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                // An explicit JSON null throws instead of falling back to the default. A repeated
                // key keeps its last value.
                memberPolicyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberPolicyId", "memberPolicyId", reader)
                mask0 = mask0 and 0x1.inv()
            }
                1 -> {
                companyPolicyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyPolicyId", "companyPolicyId", reader)
                mask0 = mask0 and 0x2.inv()
            }
                2 -> {
                id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                mask0 = mask0 and 0x4.inv()
            }
                3 -> {
                mobilePhone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobilePhone", "mobilePhone", reader)
                mask0 = mask0 and 0x8.inv()
            }
                4 -> {
                mobilePhonePrefix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobilePhonePrefix", "mobilePhonePrefix", reader)
                mask0 = mask0 and 0x10.inv()
            }
                5 -> {
                primaryEmail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primaryEmail", "primaryEmail", reader)
                mask0 = mask0 and 0x20.inv()
            }
            }
        }
        reader.endObject()
        // All six fields present: every bit of the low six cleared
        return if (mask0 == 0xffffffc0.toInt()) {
            ContactHolderModel(
                    memberPolicyId = memberPolicyId!!,
                    companyPolicyId = companyPolicyId!!,
                    id = id!!,
                    mobilePhone = mobilePhone!!,
                    mobilePhonePrefix = mobilePhonePrefix!!,
                    primaryEmail = primaryEmail!!
            )
        } else {
            // Missing fields fall back to the defaults via the synthetic constructor
            val localConstructor: Constructor<ContactHolderModel> = this.constructorRef ?:
            ContactHolderModel::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: JSON without id and primaryEmail leaves mask0 at 0xffffffe4. Bits 0x4 and
            // 0x20 are still set, so the constructor ignores the null arguments for those two
            // fields and uses their empty-string defaults.
            localConstructor.newInstance(
                    memberPolicyId,
                    companyPolicyId,
                    id,
                    mobilePhone,
                    mobilePhonePrefix,
                    primaryEmail,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ContactHolderModel?) {
        // Null is rejected here. Callers that need to write null must wrap the adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is always written, so a default read in as an empty string is written back
        // as an explicit empty string.
        writer.beginObject()
        writer.name("memberPolicyId")
        stringAdapter.toJson(writer, value_.memberPolicyId)
        writer.name("companyPolicyId")
        stringAdapter.toJson(writer, value_.companyPolicyId)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("mobilePhone")
        stringAdapter.toJson(writer, value_.mobilePhone)
        writer.name("mobilePhonePrefix")
        stringAdapter.toJson(writer, value_.mobilePhonePrefix)
        writer.name("primaryEmail")
        stringAdapter.toJson(writer, value_.primaryEmail)
        writer.endObject()
    }
}
