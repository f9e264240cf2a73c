/*
 * Maps the PlanBenefitClaimFormConfig model to and from one flat JSON object of 29 snake_case keys
 * through Moshi. Of its fields, 13 are Boolean flags, 13 are Strings and 3 are Ints. Twelve of the
 * flags have a String partner whose key adds _text, while download_form has none. fromJson reads
 * keys in any order into local slots and builds the model once the object closes. toJson writes
 * every field in the order of the options table. The three shared adapters and the options table
 * are fixed at construction and are reused by every call.
 */
package com.da.nb2b.insurer.sdk.jellyfish.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MigrateClaimDetailInfo_PlanBenefitClaimFormConfigJsonAdapter(moshi: Moshi) :
    JsonAdapter<MigrateClaimDetailInfo.PlanBenefitClaimFormConfig>() {
    /**
     * A key's position in this list is the number selectName returns and the branch that handles
     * it: "adminssion_date" is 0, "id" is 13, "parent_in_patient_plan_benefit_id" is 22 and
     * "specialist_claim_text" is 28. Matching is exact, so a key spelled any other way, such as
     * "admission_date", returns -1 and is skipped. Inserting a key here shifts every later index,
     * and the when branches below must shift with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("adminssion_date", "adminssion_date_text",
            "admission_period", "admission_period_text", "benefit_type", "benefit_type_text",
            "dateof_expense_incurred", "dateof_expense_incurred_text", "diagnosis_description",
            "diagnosis_description_text", "download_form", "hospitalor_clinic_code",
            "hospitalor_clinic_code_text", "id", "incurred_amount", "incurred_amount_text",
            "is_previous_hospitalisation", "is_previous_hospitalisation_text", "log_reference",
            "log_reference_text", "member_remarks", "member_remarks_text",
            "parent_in_patient_plan_benefit_id", "parent_out_patient_plan_benefit_id",
            "plan_benefit_description", "receipt_no", "receipt_no_text", "specialist_claim",
            "specialist_claim_text")

    /**
     * This one Boolean adapter reads and writes all 13 flag fields, not only the one named in the
     * call; that name only labels the lookup.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "adminssionDate")

    /**
     * Shared by the twelve _text fields and plan_benefit_description, 13 String fields in all.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "adminssionDateText")

    /**
     * Shared by id and the two parent plan benefit ids; it reads each into a boxed Int so that a
     * JSON null or an absent key can stay null.
     */
    private val nullableIntAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * 71 is the exact final length: 21 for the prefix, 49 for the type name and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(71) {
        append("GeneratedJsonAdapter(").append("MigrateClaimDetailInfo.PlanBenefitClaimFormConfig").append(
            ')'
        )
    }

    public override fun fromJson(reader: JsonReader): MigrateClaimDetailInfo.PlanBenefitClaimFormConfig {
        var _reader: JsonReader = reader
        _reader.beginObject()
        // Every slot starts null and stays null unless its key is read, so a partial object still
        // builds a model with the rest of the fields left null.
        var adminssionDate: Boolean? = null
        var adminssionDateText: String? = null
        var admissionPeriod: Boolean? = null
        var admissionPeriodText: String? = null
        var benefitType: Boolean? = null
        var benefitTypeText: String? = null
        var dateofExpenseIncurred: Boolean? = null
        var dateofExpenseIncurredText: String? = null
        var diagnosisDescription: Boolean? = null
        var diagnosisDescriptionText: String? = null
        var downloadForm: Boolean? = null
        var hospitalorClinicCode: Boolean? = null
        var hospitalorClinicCodeText: String? = null
        var id: Int? = null
        var incurredAmount: Boolean? = null
        var incurredAmountText: String? = null
        var isPreviousHospitalisation: Boolean? = null
        var isPreviousHospitalisationText: String? = null
        var logReference: Boolean? = null
        var logReferenceText: String? = null
        var memberRemarks: Boolean? = null
        var memberRemarksText: String? = null
        var parentInPatientPlanBenefitId: Int? = null
        var parentOutPatientPlanBenefitId: Int? = null
        var planBenefitDescription: String? = null
        var receiptNo: Boolean? = null
        var receiptNoText: String? = null
        var specialistClaim: Boolean? = null
        var specialistClaimText: String? = null
        // A key that appears twice overwrites its slot, so the last occurrence wins; the order of
        // keys in the input does not matter.
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    // selectName did not consume the unmatched name, so skipName comes first, then
                    // skipValue drops the value, even a nested object or array.
                    _reader.skipName()
                    _reader.skipValue()
                }
                // Each branch index must line up with the key at the same position in options; for
                // example, "benefit_type_text" at position 5 lands in benefitTypeText.
                0 -> {
                    adminssionDate = nullableBooleanAdapter.fromJson(_reader)
                }
                1 -> {
                    adminssionDateText = nullableStringAdapter.fromJson(_reader)
                }
                2 -> {
                    admissionPeriod = nullableBooleanAdapter.fromJson(_reader)
                }
                3 -> {
                    admissionPeriodText = nullableStringAdapter.fromJson(_reader)
                }
                4 -> {
                    benefitType = nullableBooleanAdapter.fromJson(_reader)
                }
                5 -> {
                    benefitTypeText = nullableStringAdapter.fromJson(_reader)
                }
                6 -> {
                    dateofExpenseIncurred = nullableBooleanAdapter.fromJson(_reader)
                }
                7 -> {
                    dateofExpenseIncurredText = nullableStringAdapter.fromJson(_reader)
                }
                8 -> {
                    diagnosisDescription = nullableBooleanAdapter.fromJson(_reader)
                }
                9 -> {
                    diagnosisDescriptionText = nullableStringAdapter.fromJson(_reader)
                }
                // download_form is the one flag read with no matching _text key.
                10 -> {
                    downloadForm = nullableBooleanAdapter.fromJson(_reader)
                }
                11 -> {
                    hospitalorClinicCode = nullableBooleanAdapter.fromJson(_reader)
                }
                12 -> {
                    hospitalorClinicCodeText = nullableStringAdapter.fromJson(_reader)
                }
                // A JSON number that isn't a whole Int, such as 1.5, makes this read fail rather
                // than round.
                13 -> {
                    id = nullableIntAdapter.fromJson(_reader)
                }
                14 -> {
                    incurredAmount = nullableBooleanAdapter.fromJson(_reader)
                }
                15 -> {
                    incurredAmountText = nullableStringAdapter.fromJson(_reader)
                }
                16 -> {
                    isPreviousHospitalisation = nullableBooleanAdapter.fromJson(_reader)
                }
                17 -> {
                    isPreviousHospitalisationText = nullableStringAdapter.fromJson(_reader)
                }
                18 -> {
                    logReference = nullableBooleanAdapter.fromJson(_reader)
                }
                19 -> {
                    logReferenceText = nullableStringAdapter.fromJson(_reader)
                }
                20 -> {
                    memberRemarks = nullableBooleanAdapter.fromJson(_reader)
                }
                21 -> {
                    memberRemarksText = nullableStringAdapter.fromJson(_reader)
                }
                // Indices 22 and 23 both go through the Int adapter, unlike their neighbours,
                // which alternate between the Boolean and String adapters.
                22 -> {
                    parentInPatientPlanBenefitId = nullableIntAdapter.fromJson(_reader)
                }
                23 -> {
                    parentOutPatientPlanBenefitId = nullableIntAdapter.fromJson(_reader)
                }
                // plan_benefit_description is the one String field that is not a _text partner of
                // a flag.
                24 -> {
                    planBenefitDescription = nullableStringAdapter.fromJson(_reader)
                }
                25 -> {
                    receiptNo = nullableBooleanAdapter.fromJson(_reader)
                }
                26 -> {
                    receiptNoText = nullableStringAdapter.fromJson(_reader)
                }
                27 -> {
                    specialistClaim = nullableBooleanAdapter.fromJson(_reader)
                }
                28 -> {
                    specialistClaimText = nullableStringAdapter.fromJson(_reader)
                }
            }
        }
        // endObject must match the beginObject above; it consumes the closing brace so the
        // caller's reader is positioned after this object.
        _reader.endObject()
        // Named arguments tie each slot to its constructor parameter, so the order of the local
        // slots need not match the order of the parameters.
        return MigrateClaimDetailInfo.PlanBenefitClaimFormConfig(
            adminssionDate = adminssionDate,
            adminssionDateText = adminssionDateText,
            admissionPeriod = admissionPeriod,
            admissionPeriodText = admissionPeriodText,
            benefitType = benefitType,
            benefitTypeText = benefitTypeText,
            dateofExpenseIncurred = dateofExpenseIncurred,
            dateofExpenseIncurredText = dateofExpenseIncurredText,
            diagnosisDescription = diagnosisDescription,
            diagnosisDescriptionText = diagnosisDescriptionText,
            downloadForm = downloadForm,
            hospitalorClinicCode = hospitalorClinicCode,
            hospitalorClinicCodeText = hospitalorClinicCodeText,
            id = id,
            incurredAmount = incurredAmount,
            incurredAmountText = incurredAmountText,
            isPreviousHospitalisation = isPreviousHospitalisation,
            isPreviousHospitalisationText = isPreviousHospitalisationText,
            logReference = logReference,
            logReferenceText = logReferenceText,
            memberRemarks = memberRemarks,
            memberRemarksText = memberRemarksText,
            parentInPatientPlanBenefitId = parentInPatientPlanBenefitId,
            parentOutPatientPlanBenefitId = parentOutPatientPlanBenefitId,
            planBenefitDescription = planBenefitDescription,
            receiptNo = receiptNo,
            receiptNoText = receiptNoText,
            specialistClaim = specialistClaim,
            specialistClaimText = specialistClaimText
        )
    }

    public override fun toJson(writer: JsonWriter, value_: MigrateClaimDetailInfo.PlanBenefitClaimFormConfig?) {
        var _writer: JsonWriter = writer
        // A null model can't be written as an object; wrapping this adapter with nullSafe() writes
        // JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 29 keys are written in options order whatever their values; a null field goes out as
        // JSON null or is dropped, depending on the writer's serializeNulls setting.
        _writer.beginObject()
        _writer.name("adminssion_date")
        nullableBooleanAdapter.toJson(_writer, value_.adminssionDate)
        _writer.name("adminssion_date_text")
        nullableStringAdapter.toJson(_writer, value_.adminssionDateText)
        _writer.name("admission_period")
        nullableBooleanAdapter.toJson(_writer, value_.admissionPeriod)
        _writer.name("admission_period_text")
        nullableStringAdapter.toJson(_writer, value_.admissionPeriodText)
        _writer.name("benefit_type")
        nullableBooleanAdapter.toJson(_writer, value_.benefitType)
        _writer.name("benefit_type_text")
        nullableStringAdapter.toJson(_writer, value_.benefitTypeText)
        _writer.name("dateof_expense_incurred")
        nullableBooleanAdapter.toJson(_writer, value_.dateofExpenseIncurred)
        _writer.name("dateof_expense_incurred_text")
        nullableStringAdapter.toJson(_writer, value_.dateofExpenseIncurredText)
        _writer.name("diagnosis_description")
        nullableBooleanAdapter.toJson(_writer, value_.diagnosisDescription)
        _writer.name("diagnosis_description_text")
        nullableStringAdapter.toJson(_writer, value_.diagnosisDescriptionText)
        _writer.name("download_form")
        nullableBooleanAdapter.toJson(_writer, value_.downloadForm)
        _writer.name("hospitalor_clinic_code")
        nullableBooleanAdapter.toJson(_writer, value_.hospitalorClinicCode)
        _writer.name("hospitalor_clinic_code_text")
        nullableStringAdapter.toJson(_writer, value_.hospitalorClinicCodeText)
        // id is written between hospitalor_clinic_code_text and incurred_amount, matching its
        // index 13 in options, so the output key order follows the table.
        _writer.name("id")
        nullableIntAdapter.toJson(_writer, value_.id)
        _writer.name("incurred_amount")
        nullableBooleanAdapter.toJson(_writer, value_.incurredAmount)
        _writer.name("incurred_amount_text")
        nullableStringAdapter.toJson(_writer, value_.incurredAmountText)
        _writer.name("is_previous_hospitalisation")
        nullableBooleanAdapter.toJson(_writer, value_.isPreviousHospitalisation)
        _writer.name("is_previous_hospitalisation_text")
        nullableStringAdapter.toJson(_writer, value_.isPreviousHospitalisationText)
        _writer.name("log_reference")
        nullableBooleanAdapter.toJson(_writer, value_.logReference)
        _writer.name("log_reference_text")
        nullableStringAdapter.toJson(_writer, value_.logReferenceText)
        _writer.name("member_remarks")
        nullableBooleanAdapter.toJson(_writer, value_.memberRemarks)
        _writer.name("member_remarks_text")
        nullableStringAdapter.toJson(_writer, value_.memberRemarksText)
        // Both parent plan benefit ids use the Int adapter on the way out, just as they did on the
        // way in.
        _writer.name("parent_in_patient_plan_benefit_id")
        nullableIntAdapter.toJson(_writer, value_.parentInPatientPlanBenefitId)
        _writer.name("parent_out_patient_plan_benefit_id")
        nullableIntAdapter.toJson(_writer, value_.parentOutPatientPlanBenefitId)
        _writer.name("plan_benefit_description")
        nullableStringAdapter.toJson(_writer, value_.planBenefitDescription)
        _writer.name("receipt_no")
        nullableBooleanAdapter.toJson(_writer, value_.receiptNo)
        _writer.name("receipt_no_text")
        nullableStringAdapter.toJson(_writer, value_.receiptNoText)
        _writer.name("specialist_claim")
        nullableBooleanAdapter.toJson(_writer, value_.specialistClaim)
        _writer.name("specialist_claim_text")
        nullableStringAdapter.toJson(_writer, value_.specialistClaimText)
        // Keys that fromJson skipped are not kept in the model, so a read followed by a write
        // gives back only these 29 keys.
        _writer.endObject()
    }
}
