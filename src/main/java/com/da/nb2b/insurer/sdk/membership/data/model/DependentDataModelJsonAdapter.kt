/*
 * Converts DependentDataModel to and from a JSON object with snake_case keys, using Moshi's
 * streaming reader and writer. fromJson matches each incoming key against a fixed name table and
 * hands the value to a String or Boolean adapter taken from the Moshi instance. It builds the
 * model only after the whole object is read, so the three identifier keys can be checked for
 * presence at the end. toJson writes the same ten keys in a fixed order. Besides the name table
 * and the child adapters created once at construction, no state is kept between calls.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DependentDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<DependentDataModel>() {

    /**
     * Positions in this list are the indices selectName returns, so the order must match the
     * branches in fromJson: a key "nric" yields 4 and fills nric. Inserting or reordering a name
     * without renumbering the branches sends values into the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "member_id",
        "relation_member_id",
        "company_policy_id",
        "nric",
        "given_name",
        "relation",
        "primary_email",
        "registered",
        "welcome_email_sent"
    )

    /**
     * Both string adapters are requested with the same type and no annotations, differing only in
     * the property name passed for error messages; the required-versus-optional rule comes from
     * the elvis checks in fromJson, not from the adapters.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "companyPolicyId")
    /**
     * javaObjectType asks for the boxed Boolean, so a null value can pass through where the
     * primitive boolean could not hold it.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "registered")

    /**
     * The capacity 40 is exactly the text's length: 20 for GeneratedJsonAdapter, 2 for the
     * parentheses and 18 for the class name.
     */
    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(DependentDataModel)") }

    override fun fromJson(reader: JsonReader): DependentDataModel {
        // Every local starts as null, so after the loop null means the key never appeared or, for
        // optional keys, appeared with a null value; a repeated key overwrites the earlier value.
        var id: String? = null
        var memberId: String? = null
        var relationMemberId: String? = null
        var companyPolicyId: String? = null
        var nric: String? = null
        var givenName: String? = null
        var relation: String? = null
        var primaryEmail: String? = null
        var registered: Boolean? = null
        var welcomeEmailSent: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options without consuming it, which is why
            // the unknown branch skips the name before skipping its value.
            when (reader.selectName(options)) {
                // A null read for one of the three identifier keys fails at once, naming both the
                // Kotlin property and the JSON key.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> memberId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("memberId", "member_id", reader)
                2 -> relationMemberId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("relationMemberId", "relation_member_id", reader)
                3 -> companyPolicyId = nullableStringAdapter.fromJson(reader)
                4 -> nric = nullableStringAdapter.fromJson(reader)
                5 -> givenName = nullableStringAdapter.fromJson(reader)
                6 -> relation = nullableStringAdapter.fromJson(reader)
                7 -> primaryEmail = nullableStringAdapter.fromJson(reader)
                8 -> registered = nullableBooleanAdapter.fromJson(reader)
                9 -> welcomeEmailSent = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required keys are checked only after endObject, so an absent id raises missingProperty
        // rather than unexpectedNull, while the optional fields pass through as read.
        reader.endObject()
        return DependentDataModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            memberId = memberId ?: throw Util.missingProperty("memberId", "member_id", reader),
            relationMemberId = relationMemberId
                ?: throw Util.missingProperty("relationMemberId", "relation_member_id", reader),
            companyPolicyId = companyPolicyId,
            nric = nric,
            givenName = givenName,
            relation = relation,
            primaryEmail = primaryEmail,
            registered = registered,
            welcomeEmailSent = welcomeEmailSent
        )
    }

    override fun toJson(writer: JsonWriter, value_: DependentDataModel?) {
        // A null model is rejected outright; callers that may hold null must wrap this adapter
        // with nullSafe, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("member_id")
        stringAdapter.toJson(writer, value_.memberId)

        writer.name("relation_member_id")
        stringAdapter.toJson(writer, value_.relationMemberId)

        // Optional values go to the adapter even when null; whether the key then appears with a
        // null value or is dropped depends on the writer's serializeNulls setting.
        writer.name("company_policy_id")
        nullableStringAdapter.toJson(writer, value_.companyPolicyId)

        writer.name("nric")
        nullableStringAdapter.toJson(writer, value_.nric)

        writer.name("given_name")
        nullableStringAdapter.toJson(writer, value_.givenName)

        writer.name("relation")
        nullableStringAdapter.toJson(writer, value_.relation)

        writer.name("primary_email")
        nullableStringAdapter.toJson(writer, value_.primaryEmail)

        writer.name("registered")
        nullableBooleanAdapter.toJson(writer, value_.registered)

        writer.name("welcome_email_sent")
        nullableBooleanAdapter.toJson(writer, value_.welcomeEmailSent)
        writer.endObject()
    }
}
