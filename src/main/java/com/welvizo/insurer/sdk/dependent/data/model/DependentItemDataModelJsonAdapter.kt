/*
 * Converts DependentItemDataModel to and from a JSON object with Moshi, mapping sixteen keys
 * one-to-one onto its properties. Reading matches each key against a fixed options table and
 * passes the value to one of four per-type adapters, all built once from the supplied Moshi
 * instance. The model is built only after the whole object has been read. dependentID and
 * policyHolderID are the only required fields, and every other property may be absent or null.
 * Writing emits all sixteen keys in the same order as the table.
 */
package com.welvizo.insurer.sdk.dependent.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class DependentItemDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DependentItemDataModel>() {

    /**
     * The position of each name in this list is the index that selectName returns, so the branch
     * numbers in fromJson's when must follow this order. For example, "policyHolderID" is tenth
     * counting from zero, so it reaches branch 10. Reordering or inserting a name without
     * renumbering the branches sends values into the wrong properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("dependentEmail", "dependentID", "dependentName",
            "dependentRelationship", "insurerPanelCodes", "isActive", "isRegistered",
            "isWelcomeEmailSent", "logoPath", "lstPlanPanelMap", "policyHolderID",
            "policyMemberCode", "policyName", "policyNumber", "policyPeriod", "registeredEmail")

    /**
     * This one adapter serves all nine nullable string properties, for both reading and writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "dependentEmail")

    /**
     * This is a non-null Int adapter used for the two required IDs. fromJson still checks its
     * result, turning a JSON null into an error instead of storing it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "dependentID")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "insurerPanelCodes")

    /**
     * Boolean::class.javaObjectType requests the boxed Boolean type, so the adapter can carry null
     * for isActive, isRegistered and isWelcomeEmailSent.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isActive")

    override fun toString(): String = "GeneratedJsonAdapter(DependentItemDataModel)"

    /**
     * Every property starts as null, so after the loop a null means the key never appeared or held
     * null. If a key repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): DependentItemDataModel {
        var dependentEmail: String? = null
        var dependentID: Int? = null
        var dependentName: String? = null
        var dependentRelationship: String? = null
        var insurerPanelCodes: List<String>? = null
        var isActive: Boolean? = null
        var isRegistered: Boolean? = null
        var isWelcomeEmailSent: Boolean? = null
        var logoPath: String? = null
        var lstPlanPanelMap: List<String>? = null
        var policyHolderID: Int? = null
        var policyMemberCode: String? = null
        var policyName: String? = null
        var policyNumber: String? = null
        var policyPeriod: String? = null
        var registeredEmail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> dependentEmail = this.nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for dependentID fails here with unexpectedNull, which
                // names the field and the reader's path.
                1 -> dependentID = this.intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dependentID", "dependentID", reader)
                2 -> dependentName = this.nullableStringAdapter.fromJson(reader)
                3 -> dependentRelationship = this.nullableStringAdapter.fromJson(reader)
                4 -> insurerPanelCodes = this.nullableListOfStringAdapter.fromJson(reader)
                5 -> isActive = this.nullableBooleanAdapter.fromJson(reader)
                6 -> isRegistered = this.nullableBooleanAdapter.fromJson(reader)
                7 -> isWelcomeEmailSent = this.nullableBooleanAdapter.fromJson(reader)
                8 -> logoPath = this.nullableStringAdapter.fromJson(reader)
                9 -> lstPlanPanelMap = this.nullableListOfStringAdapter.fromJson(reader)
                // policyHolderID follows the same rule as dependentID, so a literal null is
                // rejected at once.
                10 -> policyHolderID = this.intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("policyHolderID", "policyHolderID", reader)
                11 -> policyMemberCode = this.nullableStringAdapter.fromJson(reader)
                12 -> policyName = this.nullableStringAdapter.fromJson(reader)
                13 -> policyNumber = this.nullableStringAdapter.fromJson(reader)
                14 -> policyPeriod = this.nullableStringAdapter.fromJson(reader)
                15 -> registeredEmail = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys give -1. Both the name and its whole value are skipped,
                    // including any nested object or array, so the reader stays lined up on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared still holds null here and raises missingProperty. For
        // example, an object holding only "dependentID": 5 fails on policyHolderID, while every
        // other absent field simply becomes null.
        return DependentItemDataModel(
            dependentEmail = dependentEmail,
            dependentID = dependentID ?: throw Util.missingProperty("dependentID",
                "dependentID", reader),
            dependentName = dependentName,
            dependentRelationship = dependentRelationship,
            insurerPanelCodes = insurerPanelCodes,
            isActive = isActive,
            isRegistered = isRegistered,
            isWelcomeEmailSent = isWelcomeEmailSent,
            logoPath = logoPath,
            lstPlanPanelMap = lstPlanPanelMap,
            policyHolderID = policyHolderID ?: throw Util.missingProperty("policyHolderID",
                "policyHolderID", reader),
            policyMemberCode = policyMemberCode,
            policyName = policyName,
            policyNumber = policyNumber,
            policyPeriod = policyPeriod,
            registeredEmail = registeredEmail
        )
    }

    /**
     * A null model is rejected outright, so callers that need to write nullable values must wrap
     * this adapter with nullSafe(). Every key is written even when its value is null, and whether
     * those null entries appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: DependentItemDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dependentEmail")
        this.nullableStringAdapter.toJson(writer, value_.dependentEmail)
        writer.name("dependentID")
        this.intAdapter.toJson(writer, value_.dependentID)
        writer.name("dependentName")
        this.nullableStringAdapter.toJson(writer, value_.dependentName)
        writer.name("dependentRelationship")
        this.nullableStringAdapter.toJson(writer, value_.dependentRelationship)
        writer.name("insurerPanelCodes")
        this.nullableListOfStringAdapter.toJson(writer, value_.insurerPanelCodes)
        writer.name("isActive")
        this.nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.name("isRegistered")
        this.nullableBooleanAdapter.toJson(writer, value_.isRegistered)
        writer.name("isWelcomeEmailSent")
        this.nullableBooleanAdapter.toJson(writer, value_.isWelcomeEmailSent)
        writer.name("logoPath")
        this.nullableStringAdapter.toJson(writer, value_.logoPath)
        writer.name("lstPlanPanelMap")
        this.nullableListOfStringAdapter.toJson(writer, value_.lstPlanPanelMap)
        writer.name("policyHolderID")
        this.intAdapter.toJson(writer, value_.policyHolderID)
        writer.name("policyMemberCode")
        this.nullableStringAdapter.toJson(writer, value_.policyMemberCode)
        writer.name("policyName")
        this.nullableStringAdapter.toJson(writer, value_.policyName)
        writer.name("policyNumber")
        this.nullableStringAdapter.toJson(writer, value_.policyNumber)
        writer.name("policyPeriod")
        this.nullableStringAdapter.toJson(writer, value_.policyPeriod)
        writer.name("registeredEmail")
        this.nullableStringAdapter.toJson(writer, value_.registeredEmail)
        writer.endObject()
    }
}
