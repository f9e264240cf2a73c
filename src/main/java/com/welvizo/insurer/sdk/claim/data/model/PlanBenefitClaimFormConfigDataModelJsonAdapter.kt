/*
 * Reads and writes PlanBenefitClaimFormConfigDataModel as JSON with Moshi. The model pairs most
 * form fields with a Boolean flag and a companion Text string, and adds audit strings and three
 * integer ids. fromJson matches each key against one option list, keeps the values in local
 * variables and builds the model at the end. Only id, parentInPatientPlanBenefitId and
 * parentOutPatientPlanBenefitId are required, and every other field may be absent or null. toJson
 * writes all 35 keys back in option-list order, with the same JSON spellings, so fromJson can read
 * its output again.
 */
package com.welvizo.insurer.sdk.claim.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlanBenefitClaimFormConfigDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlanBenefitClaimFormConfigDataModel>() {
    /**
     * The 35 keys here, indices 0 to 34, must line up with the when branches in fromJson. For
     * example, "id" sits at 16 and "parentOutPatientPlanBenefitId" at 28. Several keys are spelled
     * differently from the model properties, such as "adminssionDate" for admissionDate and
     * "hospitalorClinicCode" for hospitalOrClinicCode. Those JSON spellings are what the reader
     * matches and what the writer emits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "adminssionDate", "adminssionDateText", "admissionPeriod", "admissionPeriodText",
        "benefitType", "benefitTypeText", "createdBy", "createdTime", "dateofExpenseIncurred", "dateofExpenseIncurredText",
        "diagnosisDescription", "diagnosisDescriptionText", "downloadForm", "downloadFormText", "hospitalorClinicCode",
        "hospitalorClinicCodeText", "id", "incurredAmount", "incurredAmountText", "isPreviousHospitalisation",
        "isPreviousHospitalisationText", "logReference", "logReferenceText", "memberRemarks", "memberRemarksText",
        "modifiedBy", "modifiedTime", "parentInPatientPlanBenefitId", "parentOutPatientPlanBenefitId",
        "planBenefitDescription", "planCode", "receiptNo", "receiptNoText", "specialistClaim", "specialistClaimText"
    )

    /**
     * This adapter is built for the boxed Boolean type, so a JSON null can come back as a Kotlin
     * null. One instance serves every flag field, although its lookup names only admissionDate.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "admissionDate"
    )

    /**
     * This one instance serves every optional string field, both the Text companions and audit
     * fields such as createdBy and planCode. Its result is assigned directly, so a null read
     * leaves the field null and raises no error.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "admissionDateText"
    )

    /**
     * This adapter serves the three required integer fields and uses the primitive int type,
     * unlike the boxed Boolean adapter above.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(), "id"
    )

    /**
     * The capacity 57 is the exact output length: 21 characters of prefix, 35 for the model name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("PlanBenefitClaimFormConfigDataModel")
        append(')')
    }

    override fun fromJson(reader: JsonReader): PlanBenefitClaimFormConfigDataModel {
        reader.beginObject()

        // Each local starts as null. For the required ids, null marks a key not yet seen. For
        // optional fields that never appear, null is the final value passed to the model.
        var admissionDate: Boolean? = null
        var admissionDateText: String? = null
        var admissionPeriod: Boolean? = null
        var admissionPeriodText: String? = null
        var benefitType: Boolean? = null
        var benefitTypeText: String? = null
        var createdBy: String? = null
        var createdTime: String? = null
        var dateOfExpenseIncurred: Boolean? = null
        var dateOfExpenseIncurredText: String? = null
        var diagnosisDescription: Boolean? = null
        var diagnosisDescriptionText: String? = null
        var downloadForm: Boolean? = null
        var downloadFormText: String? = null
        var hospitalOrClinicCode: Boolean? = null
        var hospitalOrClinicCodeText: String? = null
        var id: Int? = null
        var incurredAmount: Boolean? = null
        var incurredAmountText: String? = null
        var isPreviousHospitalisation: Boolean? = null
        var isPreviousHospitalisationText: String? = null
        var logReference: Boolean? = null
        var logReferenceText: String? = null
        var memberRemarks: Boolean? = null
        var memberRemarksText: String? = null
        var modifiedBy: String? = null
        var modifiedTime: String? = null
        var parentInPatientPlanBenefitId: Int? = null
        var parentOutPatientPlanBenefitId: Int? = null
        var planBenefitDescription: String? = null
        var planCode: String? = null
        var receiptNo: Boolean? = null
        var receiptNoText: String? = null
        var specialistClaim: Boolean? = null
        var specialistClaimText: String? = null

        // Keys may come in any order, and a repeated key overwrites its earlier value. An optional
        // key given as JSON null leaves its field null, just as if it were absent.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> admissionDate = nullableBooleanAdapter.fromJson(reader)
                1 -> admissionDateText = nullableStringAdapter.fromJson(reader)
                2 -> admissionPeriod = nullableBooleanAdapter.fromJson(reader)
                3 -> admissionPeriodText = nullableStringAdapter.fromJson(reader)
                4 -> benefitType = nullableBooleanAdapter.fromJson(reader)
                5 -> benefitTypeText = nullableStringAdapter.fromJson(reader)
                6 -> createdBy = nullableStringAdapter.fromJson(reader)
                7 -> createdTime = nullableStringAdapter.fromJson(reader)
                8 -> dateOfExpenseIncurred = nullableBooleanAdapter.fromJson(reader)
                9 -> dateOfExpenseIncurredText = nullableStringAdapter.fromJson(reader)
                10 -> diagnosisDescription = nullableBooleanAdapter.fromJson(reader)
                11 -> diagnosisDescriptionText = nullableStringAdapter.fromJson(reader)
                12 -> downloadForm = nullableBooleanAdapter.fromJson(reader)
                13 -> downloadFormText = nullableStringAdapter.fromJson(reader)
                14 -> hospitalOrClinicCode = nullableBooleanAdapter.fromJson(reader)
                15 -> hospitalOrClinicCodeText = nullableStringAdapter.fromJson(reader)
                // id is required, so a JSON null here throws at once, naming the Kotlin property
                // and the JSON key. The check does not wait for the missing-property step after
                // the loop.
                16 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id",
                    reader
                )
                17 -> incurredAmount = nullableBooleanAdapter.fromJson(reader)
                18 -> incurredAmountText = nullableStringAdapter.fromJson(reader)
                19 -> isPreviousHospitalisation = nullableBooleanAdapter.fromJson(reader)
                20 -> isPreviousHospitalisationText = nullableStringAdapter.fromJson(reader)
                21 -> logReference = nullableBooleanAdapter.fromJson(reader)
                22 -> logReferenceText = nullableStringAdapter.fromJson(reader)
                23 -> memberRemarks = nullableBooleanAdapter.fromJson(reader)
                24 -> memberRemarksText = nullableStringAdapter.fromJson(reader)
                25 -> modifiedBy = nullableStringAdapter.fromJson(reader)
                26 -> modifiedTime = nullableStringAdapter.fromJson(reader)
                // Both parent plan benefit ids follow the same required rule as id. An object with
                // "parentInPatientPlanBenefitId": null therefore fails even when every other field
                // is valid.
                27 -> parentInPatientPlanBenefitId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "parentInPatientPlanBenefitId", "parentInPatientPlanBenefitId",
                    reader
                )
                28 -> parentOutPatientPlanBenefitId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "parentOutPatientPlanBenefitId", "parentOutPatientPlanBenefitId",
                    reader
                )
                29 -> planBenefitDescription = nullableStringAdapter.fromJson(reader)
                30 -> planCode = nullableStringAdapter.fromJson(reader)
                31 -> receiptNo = nullableBooleanAdapter.fromJson(reader)
                32 -> receiptNoText = nullableStringAdapter.fromJson(reader)
                33 -> specialistClaim = nullableBooleanAdapter.fromJson(reader)
                34 -> specialistClaimText = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unknown key unconsumed, so both its name and its value
                    // are skipped to put the reader at the next key. Keys outside the option list
                    // are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // endObject runs before the required checks, so a missing id is reported only after the
        // whole object has been consumed.
        reader.endObject()
        // Optional fields pass through as collected, and only the three integer ids go through
        // missingProperty, which throws when the loop never set them. For example, an object
        // holding only "id": 5 passes the id check but fails on parentInPatientPlanBenefitId.
        return PlanBenefitClaimFormConfigDataModel(
            admissionDate = admissionDate,
            admissionDateText = admissionDateText,
            admissionPeriod = admissionPeriod,
            admissionPeriodText = admissionPeriodText,
            benefitType = benefitType,
            benefitTypeText = benefitTypeText,
            createdBy = createdBy,
            createdTime = createdTime,
            dateOfExpenseIncurred = dateOfExpenseIncurred,
            dateOfExpenseIncurredText = dateOfExpenseIncurredText,
            diagnosisDescription = diagnosisDescription,
            diagnosisDescriptionText = diagnosisDescriptionText,
            downloadForm = downloadForm,
            downloadFormText = downloadFormText,
            hospitalOrClinicCode = hospitalOrClinicCode,
            hospitalOrClinicCodeText = hospitalOrClinicCodeText,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            incurredAmount = incurredAmount,
            incurredAmountText = incurredAmountText,
            isPreviousHospitalisation = isPreviousHospitalisation,
            isPreviousHospitalisationText = isPreviousHospitalisationText,
            logReference = logReference,
            logReferenceText = logReferenceText,
            memberRemarks = memberRemarks,
            memberRemarksText = memberRemarksText,
            modifiedBy = modifiedBy,
            modifiedTime = modifiedTime,
            parentInPatientPlanBenefitId = parentInPatientPlanBenefitId
                ?: throw Util.missingProperty("parentInPatientPlanBenefitId", "parentInPatientPlanBenefitId", reader),
            parentOutPatientPlanBenefitId
            = parentOutPatientPlanBenefitId
                ?: throw Util.missingProperty("parentOutPatientPlanBenefitId", "parentOutPatientPlanBenefitId", reader),
            planBenefitDescription = planBenefitDescription,
            planCode = planCode,
            receiptNo = receiptNo,
            receiptNoText = receiptNoText,
            specialistClaim = specialistClaim,
            specialistClaimText = specialistClaimText
        )
    }

    /**
     * A name is written for each of the 35 fields in option-list order. For a null optional value,
     * the writer's serializeNulls setting decides whether the name is kept with a null or dropped.
     */
    override fun toJson(writer: JsonWriter, value: PlanBenefitClaimFormConfigDataModel?) {
        if (value == null) {
            // A null model is rejected here, and callers that may hold null must wrap this adapter
            // with nullSafe, as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written as "adminssionDate" to match the reader's option, while the value
        // comes from the admissionDate property.
        writer.name("adminssionDate")
        nullableBooleanAdapter.toJson(writer, value.admissionDate)
        writer.name("adminssionDateText")
        nullableStringAdapter.toJson(writer, value.admissionDateText)
        writer.name("admissionPeriod")
        nullableBooleanAdapter.toJson(writer, value.admissionPeriod)
        writer.name("admissionPeriodText")
        nullableStringAdapter.toJson(writer, value.admissionPeriodText)
        writer.name("benefitType")
        nullableBooleanAdapter.toJson(writer, value.benefitType)
        writer.name("benefitTypeText")
        nullableStringAdapter.toJson(writer, value.benefitTypeText)
        writer.name("createdBy")
        nullableStringAdapter.toJson(writer, value.createdBy)
        writer.name("createdTime")
        nullableStringAdapter.toJson(writer, value.createdTime)
        writer.name("dateofExpenseIncurred")
        nullableBooleanAdapter.toJson(writer, value.dateOfExpenseIncurred)
        writer.name("dateofExpenseIncurredText")
        nullableStringAdapter.toJson(writer, value.dateOfExpenseIncurredText)
        writer.name("diagnosisDescription")
        nullableBooleanAdapter.toJson(writer, value.diagnosisDescription)
        writer.name("diagnosisDescriptionText")
        nullableStringAdapter.toJson(writer, value.diagnosisDescriptionText)
        writer.name("downloadForm")
        nullableBooleanAdapter.toJson(writer, value.downloadForm)
        writer.name("downloadFormText")
        nullableStringAdapter.toJson(writer, value.downloadFormText)
        writer.name("hospitalorClinicCode")
        nullableBooleanAdapter.toJson(writer, value.hospitalOrClinicCode)
        writer.name("hospitalorClinicCodeText")
        nullableStringAdapter.toJson(writer, value.hospitalOrClinicCodeText)
        // id goes through the primitive-int adapter, and so do the two parent ids further down.
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("incurredAmount")
        nullableBooleanAdapter.toJson(writer, value.incurredAmount)
        writer.name("incurredAmountText")
        nullableStringAdapter.toJson(writer, value.incurredAmountText)
        writer.name("isPreviousHospitalisation")
        nullableBooleanAdapter.toJson(writer, value.isPreviousHospitalisation)
        writer.name("isPreviousHospitalisationText")
        nullableStringAdapter.toJson(writer, value.isPreviousHospitalisationText)
        writer.name("logReference")
        nullableBooleanAdapter.toJson(writer, value.logReference)
        writer.name("logReferenceText")
        nullableStringAdapter.toJson(writer, value.logReferenceText)
        writer.name("memberRemarks")
        nullableBooleanAdapter.toJson(writer, value.memberRemarks)
        writer.name("memberRemarksText")
        nullableStringAdapter.toJson(writer, value.memberRemarksText)
        writer.name("modifiedBy")
        nullableStringAdapter.toJson(writer, value.modifiedBy)
        writer.name("modifiedTime")
        nullableStringAdapter.toJson(writer, value.modifiedTime)
        // The two parent ids are written between modifiedTime and planBenefitDescription, the same
        // positions they hold in the option list.
        writer.name("parentInPatientPlanBenefitId")
        intAdapter.toJson(writer, value.parentInPatientPlanBenefitId)
        writer.name("parentOutPatientPlanBenefitId")
        intAdapter.toJson(writer, value.parentOutPatientPlanBenefitId)
        writer.name("planBenefitDescription")
        nullableStringAdapter.toJson(writer, value.planBenefitDescription)
        writer.name("planCode")
        nullableStringAdapter.toJson(writer, value.planCode)
        writer.name("receiptNo")
        nullableBooleanAdapter.toJson(writer, value.receiptNo)
        writer.name("receiptNoText")
        nullableStringAdapter.toJson(writer, value.receiptNoText)
        writer.name("specialistClaim")
        nullableBooleanAdapter.toJson(writer, value.specialistClaim)
        writer.name("specialistClaimText")
        nullableStringAdapter.toJson(writer, value.specialistClaimText)
        writer.endObject()
    }
}
