/*
 * Converts a ContactDataModel to and from a JSON object with twelve keys. Three child adapters
 * come from the Moshi instance at construction and are shared across the fields. fromJson matches
 * each name against the options table by index, stores the value in a matching local and builds
 * the model once the object is closed. id is the only key that is enforced. Any other key may be
 * missing or null and ends up as null. toJson writes the twelve keys back in declaration order and
 * passes each property to its child adapter.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContactDataModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContactDataModel>() {
    /**
     * The position of each string here is the index that selectName returns. The branches in
     * fromJson rely on this exact order, for example 5 for id and 11 for updated_by.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "member_policy_id",
            "alternative_email",
            "created_by",
            "home_phone",
            "home_phone_prefix",
            "id",
            "insert_date_time",
            "mobile_phone",
            "mobile_phone_prefix",
            "primary_email",
            "update_date_time",
            "updated_by",
        )

    /**
     * One nullable String adapter is shared by the ten optional text fields. It returns null for a
     * JSON null rather than throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "memberPolicyId",
        )

    /**
     * This adapter serves created_by and updated_by. It yields maps, lists, strings, Doubles for
     * numbers, booleans or null, depending on the JSON value.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(
            Any::class.java,
            emptySet(),
            "createdBy",
        )

    /**
     * The non-null String adapter is used only for id, the one required key.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    override fun toString(): String = "GeneratedJsonAdapter(ContactDataModel)"

    /**
     * Every local starts as null, so after the loop a key that was absent and a key that held JSON
     * null look the same for the optional fields.
     */
    override fun fromJson(reader: JsonReader): ContactDataModel {
        var memberPolicyId: String? = null
        var alternativeEmail: String? = null
        var createdBy: Any? = null
        var homePhone: String? = null
        var homePhonePrefix: String? = null
        var id: String? = null
        var insertDateTime: String? = null
        var mobilePhone: String? = null
        var mobilePhonePrefix: String? = null
        var primaryEmail: String? = null
        var updateDateTime: String? = null
        var updatedBy: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    memberPolicyId =
                        nullableStringAdapter.fromJson(reader)
                1 ->
                    alternativeEmail =
                        nullableStringAdapter.fromJson(reader)
                2 ->
                    createdBy =
                        nullableAnyAdapter.fromJson(reader)
                3 ->
                    homePhone =
                        nullableStringAdapter.fromJson(reader)
                4 ->
                    homePhonePrefix =
                        nullableStringAdapter.fromJson(reader)
                // A JSON null for id throws at once through unexpectedNull, instead of falling
                // through to the missing-key check.
                5 ->
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "id",
                                "id",
                                reader,
                            )
                6 ->
                    insertDateTime =
                        nullableStringAdapter.fromJson(reader)
                7 ->
                    mobilePhone =
                        nullableStringAdapter.fromJson(reader)
                8 ->
                    mobilePhonePrefix =
                        nullableStringAdapter.fromJson(reader)
                9 ->
                    primaryEmail =
                        nullableStringAdapter.fromJson(reader)
                10 ->
                    updateDateTime =
                        nullableStringAdapter.fromJson(reader)
                11 ->
                    updatedBy =
                        nullableAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole unknown value, even a nested one, so the reader
                    // stays aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":"c1","home_phone":null,"extra":1} yields a model with id c1 and every
        // other property null, because extra is skipped. Input without id throws missingProperty
        // at this point.
        return ContactDataModel(
            memberPolicyId = memberPolicyId,
            alternativeEmail = alternativeEmail,
            createdBy = createdBy,
            homePhone = homePhone,
            homePhonePrefix = homePhonePrefix,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            insertDateTime = insertDateTime,
            mobilePhone = mobilePhone,
            mobilePhonePrefix = mobilePhonePrefix,
            primaryEmail = primaryEmail,
            updateDateTime = updateDateTime,
            updatedBy = updatedBy,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ContactDataModel?,
    ) {
        // A null model is rejected; a nullable value has to be written through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A name is written for every property. Whether a null property then appears in the output
        // as "key":null or is dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("member_policy_id")
        nullableStringAdapter.toJson(
            writer,
            value_.memberPolicyId,
        )
        writer.name("alternative_email")
        nullableStringAdapter.toJson(
            writer,
            value_.alternativeEmail,
        )
        writer.name("created_by")
        // The Any adapter picks how to write createdBy from the value's runtime type.
        nullableAnyAdapter.toJson(
            writer,
            value_.createdBy,
        )
        writer.name("home_phone")
        nullableStringAdapter.toJson(
            writer,
            value_.homePhone,
        )
        writer.name("home_phone_prefix")
        nullableStringAdapter.toJson(
            writer,
            value_.homePhonePrefix,
        )
        // id is non-null, so this key always carries a string value.
        writer.name("id")
        stringAdapter.toJson(
            writer,
            value_.id,
        )
        writer.name("insert_date_time")
        nullableStringAdapter.toJson(
            writer,
            value_.insertDateTime,
        )
        writer.name("mobile_phone")
        nullableStringAdapter.toJson(
            writer,
            value_.mobilePhone,
        )
        writer.name("mobile_phone_prefix")
        nullableStringAdapter.toJson(
            writer,
            value_.mobilePhonePrefix,
        )
        writer.name("primary_email")
        nullableStringAdapter.toJson(
            writer,
            value_.primaryEmail,
        )
        writer.name("update_date_time")
        nullableStringAdapter.toJson(
            writer,
            value_.updateDateTime,
        )
        writer.name("updated_by")
        nullableAnyAdapter.toJson(
            writer,
            value_.updatedBy,
        )
        writer.endObject()
    }
}
