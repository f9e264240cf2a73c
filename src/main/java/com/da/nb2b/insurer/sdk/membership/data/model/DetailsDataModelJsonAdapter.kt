/*
 * Reads and writes DetailsDataModel as a JSON object through Moshi's streaming API. fromJson
 * matches each key against a fixed name table and decodes its value with one shared String or
 * Boolean adapter, storing it in a local. The model is built only after the object closes. No key
 * is required, so any subset of keys, including none, produces a model. toJson emits all eleven
 * keys in one fixed order, the same as the name table.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DetailsDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<DetailsDataModel>() {

    /**
     * Indices into this list are what selectName returns and what the when branches in fromJson
     * test: "use_giro" gives 2 and is decoded as a Boolean into useGiro. The list order and the
     * branch numbers must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "member_policy_id", "id", "use_giro", "individual_policy_number", "cost_center_no",
            "cost_center_name", "employee_staff_id", "employee_designation", "member_white_horse", "creation_source",
            "panel_claim_notification_disable"
    )
    /**
     * One adapter serves all nine string keys; the name memberPolicyId is only a label for its
     * error messages.
     */
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "memberPolicyId")
    /**
     * The boxed Boolean type lets use_giro and panel_claim_notification_disable carry null.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "useGiro")

    /**
     * 38 is the exact length of the text: 20 for GeneratedJsonAdapter, 2 for the parentheses and
     * 16 for the class name.
     */
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(DetailsDataModel)") }

    override fun fromJson(reader: JsonReader): DetailsDataModel {
        // Locals stay null unless their key is read, so an empty object {} yields a model with
        // every field null; a key given twice keeps its last value, and an explicit JSON null
        // overwrites an earlier value.
        var memberPolicyId: String? = null
        var id: String? = null
        var useGiro: Boolean? = null
        var individualPolicyNumber: String? = null
        var costCenterNo: String? = null
        var costCenterName: String? = null
        var employeeStaffId: String? = null
        var employeeDesignation: String? = null
        var memberWhiteHorse: String? = null
        var creationSource: String? = null
        var panelClaimNotificationDisable: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown name makes selectName return -1 without consuming the name, so the -1
            // branch skips the name first and then its value, whatever its shape.
            when (reader.selectName(options)) {
                0 -> memberPolicyId = nullableStringAdapter.fromJson(reader)
                1 -> id = nullableStringAdapter.fromJson(reader)
                2 -> useGiro = nullableBooleanAdapter.fromJson(reader)
                3 -> individualPolicyNumber = nullableStringAdapter.fromJson(reader)
                4 -> costCenterNo = nullableStringAdapter.fromJson(reader)
                5 -> costCenterName = nullableStringAdapter.fromJson(reader)
                6 -> employeeStaffId = nullableStringAdapter.fromJson(reader)
                7 -> employeeDesignation = nullableStringAdapter.fromJson(reader)
                8 -> memberWhiteHorse = nullableStringAdapter.fromJson(reader)
                9 -> creationSource = nullableStringAdapter.fromJson(reader)
                10 -> panelClaimNotificationDisable = nullableBooleanAdapter.fromJson(reader)
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Unlike the dependent adapter, nothing is checked after the object closes; each local
        // goes straight into the constructor.
        reader.endObject()
        return DetailsDataModel(
                memberPolicyId = memberPolicyId,
                id = id,
                useGiro = useGiro,
                individualPolicyNumber = individualPolicyNumber,
                costCenterNo = costCenterNo,
                costCenterName = costCenterName,
                employeeStaffId = employeeStaffId,
                employeeDesignation = employeeDesignation,
                memberWhiteHorse = memberWhiteHorse,
                creationSource = creationSource,
                panelClaimNotificationDisable = panelClaimNotificationDisable
        )
    }

    override fun toJson(writer: JsonWriter, value_: DetailsDataModel?) {
        // A null model is refused; the message points callers to the nullSafe wrapper for nullable
        // values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as the name table, and every key is emitted each
        // time.
        writer.beginObject()
        writer.name("member_policy_id")
        nullableStringAdapter.toJson(writer, value_.memberPolicyId)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("use_giro")
        nullableBooleanAdapter.toJson(writer, value_.useGiro)
        writer.name("individual_policy_number")
        nullableStringAdapter.toJson(writer, value_.individualPolicyNumber)
        writer.name("cost_center_no")
        nullableStringAdapter.toJson(writer, value_.costCenterNo)
        writer.name("cost_center_name")
        nullableStringAdapter.toJson(writer, value_.costCenterName)
        writer.name("employee_staff_id")
        nullableStringAdapter.toJson(writer, value_.employeeStaffId)
        writer.name("employee_designation")
        nullableStringAdapter.toJson(writer, value_.employeeDesignation)
        writer.name("member_white_horse")
        nullableStringAdapter.toJson(writer, value_.memberWhiteHorse)
        writer.name("creation_source")
        nullableStringAdapter.toJson(writer, value_.creationSource)
        // A null Boolean goes to the adapter like any other value; whether the key is written with
        // null or left out depends on the writer's serializeNulls setting.
        writer.name("panel_claim_notification_disable")
        nullableBooleanAdapter.toJson(writer, value_.panelClaimNotificationDisable)
        writer.endObject()
    }
}
