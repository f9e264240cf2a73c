/*
 * Converts LogDataModel to and from JSON with Moshi, mapping 24 JSON keys onto the model's fields,
 * some spelled differently from the Kotlin properties. Reading stores each matched key in a local
 * variable, skips unknown keys, and builds the model only after the object closes, failing if id
 * was absent or null. Writing emits every key in one fixed order and hands each value to one of
 * four per-type adapters fetched once from the Moshi instance at construction. The options list,
 * the when branches in fromJson and the names in toJson must stay in step.
 */
package com.welvizo.insurer.sdk.log.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LogDataModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LogDataModel>() {
    /**
     * Positions in this list are the indexes selectName returns, so branch 0 is admissionDate and
     * branch 23 is statusName. Inserting a key shifts every later index, and the when branches
     * must then be renumbered to match. Several keys are lowercase forms, such as createdtime,
     * membercode and paclogreferenceno, that differ from the property names they feed.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "admissionDate",
            "approvedBy",
            "assignedTo",
            "countryCode",
            "createdtime",
            "diagnosisDetails",
            "dischargeDate",
            "email",
            "employmentlessthan1year",
            "hospital",
            "hospitalName",
            "id",
            "lengthofStay",
            "medicalConditions",
            "memberName",
            "memberSubmit",
            "membercode",
            "nric",
            "paclogreferenceno",
            "patientName",
            "phone",
            "requestLogNo",
            "statusId",
            "statusName",
        )

    /**
     * The name passed is a label Moshi uses for this lookup; the adapter itself serves every
     * nullable String field, both when reading and when writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "admissionDate",
        )

    /**
     * Boxed Boolean so that a JSON null can be held; it serves both employmentLessThan1Year and
     * memberSubmit.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "employmentLessThan1Year",
        )

    /**
     * Primitive int adapter, used only for id, the one property that fromJson treats as required.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "id",
        )

    /**
     * Boxed Int for the optional numeric fields lengthOfStay and statusId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "lengthOfStay",
        )

    override fun toString(): String = "GeneratedJsonAdapter(LogDataModel)"

    /**
     * Every local starts null, so a key missing from the input leaves its property null. If a key
     * appears twice, the later value overwrites the earlier one: for example, {"id":5,"id":7}
     * builds a model with id 7.
     */
    override fun fromJson(reader: JsonReader): LogDataModel {
        reader.beginObject()
        var admissionDate: String? = null
        var approvedBy: String? = null
        var assignedTo: String? = null
        var countryCode: String? = null
        var createdTime: String? = null
        var diagnosisDetails: String? = null
        var dischargeDate: String? = null
        var email: String? = null
        var employmentLessThan1Year: Boolean? = null
        var hospital: String? = null
        var hospitalName: String? = null
        var id: Int? = null
        var lengthOfStay: Int? = null
        var medicalConditions: String? = null
        var memberName: String? = null
        var memberSubmit: Boolean? = null
        var memberCode: String? = null
        var nric: String? = null
        var pacLogReferenceNo: String? = null
        var patientName: String? = null
        var phone: String? = null
        var requestLogNo: String? = null
        var statusId: Int? = null
        var statusName: String? = null
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 for a
            // key not in the list.
            when (reader.selectName(options)) {
                0 -> admissionDate = nullableStringAdapter.fromJson(reader)
                1 -> approvedBy = nullableStringAdapter.fromJson(reader)
                2 -> assignedTo = nullableStringAdapter.fromJson(reader)
                3 -> countryCode = nullableStringAdapter.fromJson(reader)
                4 -> createdTime = nullableStringAdapter.fromJson(reader)
                5 -> diagnosisDetails = nullableStringAdapter.fromJson(reader)
                6 -> dischargeDate = nullableStringAdapter.fromJson(reader)
                7 -> email = nullableStringAdapter.fromJson(reader)
                8 -> employmentLessThan1Year = nullableBooleanAdapter.fromJson(reader)
                9 -> hospital = nullableStringAdapter.fromJson(reader)
                10 -> hospitalName = nullableStringAdapter.fromJson(reader)
                11 -> {
                    id = intAdapter.fromJson(reader)
                    // An explicit JSON null for id is rejected as soon as it is read, rather than
                    // being stored and caught only after the loop.
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                    }
                }

                12 -> lengthOfStay = nullableIntAdapter.fromJson(reader)
                13 -> medicalConditions = nullableStringAdapter.fromJson(reader)
                14 -> memberName = nullableStringAdapter.fromJson(reader)
                15 -> memberSubmit = nullableBooleanAdapter.fromJson(reader)
                16 -> memberCode = nullableStringAdapter.fromJson(reader)
                17 -> nric = nullableStringAdapter.fromJson(reader)
                18 -> pacLogReferenceNo = nullableStringAdapter.fromJson(reader)
                19 -> patientName = nullableStringAdapter.fromJson(reader)
                20 -> phone = nullableStringAdapter.fromJson(reader)
                21 -> requestLogNo = nullableStringAdapter.fromJson(reader)
                22 -> statusId = nullableIntAdapter.fromJson(reader)
                23 -> statusName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name must be consumed before the value is skipped. Skipping both keeps
                    // the reader positioned on the next key, so extra fields in the input are
                    // ignored instead of causing a failure.
                    reader.skipValue()
                }
            }
        }
        // Because the object is closed before the id check, a missing id is reported only after
        // the whole object, unknown keys included, has been consumed.
        reader.endObject()
        // Handles the case where id never appeared at all; after this check id is smart-cast to
        // Int for the constructor.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        return LogDataModel(
            admissionDate = admissionDate,
            approvedBy = approvedBy,
            assignedTo = assignedTo,
            countryCode = countryCode,
            createdTime = createdTime,
            diagnosisDetails = diagnosisDetails,
            dischargeDate = dischargeDate,
            email = email,
            employmentLessThan1Year = employmentLessThan1Year,
            hospital = hospital,
            hospitalName = hospitalName,
            id = id,
            lengthOfStay = lengthOfStay,
            medicalConditions = medicalConditions,
            memberName = memberName,
            memberSubmit = memberSubmit,
            memberCode = memberCode,
            nric = nric,
            pacLogReferenceNo = pacLogReferenceNo,
            patientName = patientName,
            phone = phone,
            requestLogNo = requestLogNo,
            statusId = statusId,
            statusName = statusName,
        )
    }

    /**
     * Writes all 24 keys in options order using the JSON spellings, so the output can be read back
     * by fromJson. Whether null values appear in the output is left to the writer's serializeNulls
     * setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value: LogDataModel?,
    ) {
        // A null model cannot be written as an object; callers that need a JSON null must use the
        // nullSafe wrapper that the message names.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("admissionDate")
        nullableStringAdapter.toJson(writer, value.admissionDate)
        writer.name("approvedBy")
        nullableStringAdapter.toJson(writer, value.approvedBy)
        writer.name("assignedTo")
        nullableStringAdapter.toJson(writer, value.assignedTo)
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value.countryCode)
        writer.name("createdtime")
        nullableStringAdapter.toJson(writer, value.createdTime)
        writer.name("diagnosisDetails")
        nullableStringAdapter.toJson(writer, value.diagnosisDetails)
        writer.name("dischargeDate")
        nullableStringAdapter.toJson(writer, value.dischargeDate)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("employmentlessthan1year")
        nullableBooleanAdapter.toJson(writer, value.employmentLessThan1Year)
        writer.name("hospital")
        nullableStringAdapter.toJson(writer, value.hospital)
        writer.name("hospitalName")
        nullableStringAdapter.toJson(writer, value.hospitalName)
        writer.name("id")
        // id is non-null in the model, so the primitive adapter can write it without a null check.
        intAdapter.toJson(writer, value.id)
        writer.name("lengthofStay")
        nullableIntAdapter.toJson(writer, value.lengthOfStay)
        writer.name("medicalConditions")
        nullableStringAdapter.toJson(writer, value.medicalConditions)
        writer.name("memberName")
        nullableStringAdapter.toJson(writer, value.memberName)
        writer.name("memberSubmit")
        nullableBooleanAdapter.toJson(writer, value.memberSubmit)
        writer.name("membercode")
        nullableStringAdapter.toJson(writer, value.memberCode)
        writer.name("nric")
        nullableStringAdapter.toJson(writer, value.nric)
        writer.name("paclogreferenceno")
        nullableStringAdapter.toJson(writer, value.pacLogReferenceNo)
        writer.name("patientName")
        nullableStringAdapter.toJson(writer, value.patientName)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("requestLogNo")
        nullableStringAdapter.toJson(writer, value.requestLogNo)
        writer.name("statusId")
        nullableIntAdapter.toJson(writer, value.statusId)
        writer.name("statusName")
        nullableStringAdapter.toJson(writer, value.statusName)
        writer.endObject()
    }
}
