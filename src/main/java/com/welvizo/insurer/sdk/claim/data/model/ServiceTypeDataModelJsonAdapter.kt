/*
 * Converts ServiceTypeDataModel to and from JSON objects through Moshi's streaming reader and
 * writer. The constructor fetches one delegate adapter per value type from the given Moshi
 * instance. fromJson matches each key against the options table by index, buffers values in
 * nullable locals, and builds the model only after the object closes. Keys may arrive in any
 * order, unknown keys are skipped, and a repeated key keeps its last value. toJson writes all nine
 * keys in a fixed order.
 */
package com.welvizo.insurer.sdk.claim.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [ServiceTypeDataModel].
 */
public class ServiceTypeDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceTypeDataModel>() {
    /**
     * The position of each name here is what selectName returns, so this order must match the when
     * branches in fromJson; for example, "isPanel" is index 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("benefitDescription",
            "benefitID", "benefitName", "inPatientPlanID", "isNonPanel", "isOutPatient", "isPanel",
            "outPatientPlanID", "sortOrder")

    /**
     * Shared by both required text fields, benefitDescription and benefitName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet<Annotation>(), "benefitDescription")

    /**
     * Built on the primitive int class and shared by benefitID, inPatientPlanID and
     * outPatientPlanID.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet<Annotation>(), "benefitID")

    /**
     * Shared by the three flags isNonPanel, isOutPatient and isPanel.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet<Annotation>(),
            "isNonPanel")

    /**
     * Kept apart from stringAdapter so that only sortOrder takes a JSON null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet<Annotation>(), "sortOrder")

    /**
     * The capacity fits the result exactly: 21 characters for "GeneratedJsonAdapter(", 20 for the
     * class name and 1 for ")" give 42.
     */
    public override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ServiceTypeDataModel").append(')') }

    /**
     * Expects the reader at the start of an object, and either returns a model or throws, so it
     * never returns null despite its nullable type.
     */
    public override fun fromJson(reader: JsonReader): ServiceTypeDataModel? {
        reader.beginObject()
        // A null local means the key has not been seen yet, which lets the final constructor call
        // tell missing keys from ones that were read.
        var benefitDescription: String? = null
        var benefitID: Int? = null
        var benefitName: String? = null
        var inPatientPlanID: Int? = null
        var isNonPanel: Boolean? = null
        var isOutPatient: Boolean? = null
        var isPanel: Boolean? = null
        var outPatientPlanID: Int? = null
        var sortOrder: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null in a required field fails at once through unexpectedNull, naming the
                // field.
                0 -> benefitDescription =
                        stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("benefitDescription", "benefitDescription", reader)
                1 -> benefitID = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("benefitID", "benefitID", reader)
                2 -> benefitName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("benefitName", "benefitName", reader)
                3 -> inPatientPlanID = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("inPatientPlanID", "inPatientPlanID", reader)
                4 -> isNonPanel = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isNonPanel", "isNonPanel", reader)
                5 -> isOutPatient = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isOutPatient", "isOutPatient", reader)
                6 -> isPanel = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isPanel", "isPanel", reader)
                7 -> outPatientPlanID = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("outPatientPlanID", "outPatientPlanID", reader)
                // A null is stored as it is, and an absent key also leaves null, so the model
                // cannot tell the two apart.
                8 -> sortOrder = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the caller's reader ends up past this object.
        reader.endObject()
        // A required local that is still null means its key never appeared, and missingProperty
        // throws; for example, an object without isPanel fails here even when every other key was
        // read.
        return ServiceTypeDataModel(
                benefitDescription = benefitDescription ?: throw
                        Util.missingProperty("benefitDescription", "benefitDescription", reader),
                benefitID = benefitID ?: throw Util.missingProperty("benefitID", "benefitID",
                        reader),
                benefitName = benefitName ?: throw Util.missingProperty("benefitName",
                        "benefitName", reader),
                inPatientPlanID = inPatientPlanID ?: throw
                        Util.missingProperty("inPatientPlanID", "inPatientPlanID", reader),
                isNonPanel = isNonPanel ?: throw Util.missingProperty("isNonPanel", "isNonPanel",
                        reader),
                isOutPatient = isOutPatient ?: throw Util.missingProperty("isOutPatient",
                        "isOutPatient", reader),
                isPanel = isPanel ?: throw Util.missingProperty("isPanel", "isPanel", reader),
                outPatientPlanID = outPatientPlanID ?: throw
                        Util.missingProperty("outPatientPlanID", "outPatientPlanID", reader),
                sortOrder = sortOrder
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ServiceTypeDataModel?) {
        if (value_ == null) {
            // This adapter rejects null, so nullable values must go through the nullSafe()
            // wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, whatever order they were read in.
        writer.beginObject()
        writer.name("benefitDescription")
        stringAdapter.toJson(writer, value_.benefitDescription)
        writer.name("benefitID")
        intAdapter.toJson(writer, value_.benefitID)
        writer.name("benefitName")
        stringAdapter.toJson(writer, value_.benefitName)
        writer.name("inPatientPlanID")
        intAdapter.toJson(writer, value_.inPatientPlanID)
        writer.name("isNonPanel")
        booleanAdapter.toJson(writer, value_.isNonPanel)
        writer.name("isOutPatient")
        booleanAdapter.toJson(writer, value_.isOutPatient)
        writer.name("isPanel")
        booleanAdapter.toJson(writer, value_.isPanel)
        writer.name("outPatientPlanID")
        intAdapter.toJson(writer, value_.outPatientPlanID)
        // sortOrder goes through the nullable adapter, so a null value is handed on rather than
        // rejected.
        writer.name("sortOrder")
        nullableStringAdapter.toJson(writer, value_.sortOrder)
        writer.endObject()
    }
}
