/*
 * Converts ClaimDetailDataModel to and from a JSON object with snake_case keys, using Moshi. The
 * constructor gets one delegate adapter per value type from the given Moshi and keeps it in a
 * field: nullable string, int, long, double and boolean, one required string, and four list types.
 * fromJson and toJson both send each property through its matching delegate. Reading fills one
 * local per key, skips unknown keys and then builds the model in a single constructor call.
 * Writing emits all 55 keys in one fixed order.
 */
package com.da.nb2b.insurer.sdk.claim.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * All delegate lookups run in the field initialisers, so they happen once, when this adapter is
 * constructed. Moshi must be able to build adapters for lists of ClaimRemarkDataModel,
 * DiagnosisDataModel, ClaimNotificationDataModel, SupportingDocDataModel and ClaimPayment. If it
 * cannot, construction fails instead of the first parse.
 */
class ClaimDetailDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClaimDetailDataModel>() {
    /**
     * Holds 55 keys, indexed 0 to 54, and selectName in fromJson returns a key's position in this
     * table. The when branches must use the same indices: "claim_status_code" is index 6, so it
     * lands in branch 6 and is read as an Int. Reordering or inserting a name shifts every later
     * index. A new key should be appended and given a branch with the next number. Some keys
     * differ from their property names; for example, "manual_reason", "reason_classification" and
     * "reason_id" fill the rejectManualReason, rejectReasonClassification and rejectReasonId
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("benefit_type",
            "benefit_type_display_name", "claim_code", "claim_received_date", "claim_remarks",
            "claim_status", "claim_status_code", "claim_type", "company_id", "company_name",
            "created_by", "currency_code", "date_of_visit_end", "date_of_visit_start", "diagnosis",
            "external_claim_id", "id", "incurred_amount", "incurred_date", "insert_date_time",
            "insurance_reference", "insurer_panel_code", "member_input_receipt_amount",
            "member_id_claimant", "member_id_main", "member_name_claimant", "member_name_main",
            "member_nric_claimant", "member_nric_main", "member_type", "modified_by",
            "notifications", "panel_type", "policy_id", "prev_hosp_admission_date",
            "provider_company_id", "provider_company_name", "provider_company_type", "receipt_no",
            "manual_reason", "reason_classification", "reason_id", "source_system",
            "submission_no", "supporting_docs", "total_claimable_amount", "total_payable_amount",
            "update_date_time", "uuid", "is_claim_for_other_insurer", "party",
            "member_batch_status", "claim_payment", "submit_reason", "manual_submit_reason")

    /**
     * One shared delegate serves every nullable string key, not only benefit_type. The last
     * argument only names the property in Moshi's error messages. A JSON null gives a null
     * property instead of an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "benefitType")

    /**
     * Moshi builds a list adapter from the element type. Each remark object inside claim_remarks
     * is therefore parsed by whatever adapter Moshi has for ClaimRemarkDataModel, and a null list
     * stays null.
     */
    private val nullableListOfClaimRemarkDataModelAdapter:
            JsonAdapter<List<ClaimRemarkDataModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            ClaimRemarkDataModel::class.java), emptySet(), "claimRemarks")

    /**
     * javaObjectType asks for the boxed Integer type, so a JSON null becomes a null property. The
     * same delegate reads claim_status_code, id and reason_id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "claimStatusCode")

    /**
     * This is the only non-nullable delegate, and only date_of_visit_start uses it. fromJson still
     * checks its result for null and raises its own error, which names both the property and the
     * JSON key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "dateOfVisitStart")

    private val nullableListOfDiagnosisDataModelAdapter:
            JsonAdapter<List<DiagnosisDataModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            DiagnosisDataModel::class.java), emptySet(), "diagnosis")

    /**
     * Boxed Double delegate shared by incurred_amount, member_input_receipt_amount,
     * total_claimable_amount and total_payable_amount.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "incurredAmount")

    private val nullableListOfClaimNotificationDataModelAdapter:
            JsonAdapter<List<ClaimNotificationDataModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            ClaimNotificationDataModel::class.java), emptySet(), "notifications")

    /**
     * Used only for provider_company_id, which is the only 64-bit integer in the model. The other
     * integer keys go through the Int delegate.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "providerCompanyId")

    private val nullableListOfSupportingDocDataModelAdapter:
            JsonAdapter<List<SupportingDocDataModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            SupportingDocDataModel::class.java), emptySet(), "supportingDocs")

    /**
     * Reads and writes is_claim_for_other_insurer into the claimOtherInsurer property. Because the
     * type is boxed, absent and null both leave the property null rather than false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "claimOtherInsurer")

    private val nullableListOfClaimPaymentAdapter: JsonAdapter<List<ClaimPayment>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ClaimPayment::class.java), emptySet(), "claimPayment")

    /**
     * The initial capacity of 42 matches the result exactly: "GeneratedJsonAdapter(" is 21
     * characters, "ClaimDetailDataModel" is 20 and ")" is 1.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ClaimDetailDataModel").append(')')
    }

    /**
     * Every local starts as null, so any key missing from the input leaves its property null.
     * date_of_visit_start is the only exception, since the constructor call below requires it. If
     * a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): ClaimDetailDataModel {
        var benefitType: String? = null
        var benefitTypeDisplayName: String? = null
        var claimCode: String? = null
        var claimReceivedDate: String? = null
        var claimRemarks: List<ClaimRemarkDataModel>? = null
        var claimStatus: String? = null
        var claimStatusCode: Int? = null
        var claimType: String? = null
        var companyId: String? = null
        var companyName: String? = null
        var createdBy: String? = null
        var currencyCode: String? = null
        var dateOfVisitEnd: String? = null
        var dateOfVisitStart: String? = null
        var diagnosis: List<DiagnosisDataModel>? = null
        var externalClaimId: String? = null
        var id: Int? = null
        var incurredAmount: Double? = null
        var incurredDate: String? = null
        var insertDateTime: String? = null
        var insuranceReference: String? = null
        var insurerPanelCode: String? = null
        var memberInputReceiptAmount: Double? = null
        var memberIdClaimant: String? = null
        var memberIdMain: String? = null
        var memberNameClaimant: String? = null
        var memberNameMain: String? = null
        var memberNricClaimant: String? = null
        var memberNricMain: String? = null
        var memberType: String? = null
        var modifiedBy: String? = null
        var notifications: List<ClaimNotificationDataModel>? = null
        var panelType: String? = null
        var policyId: String? = null
        var prevHospAdmissionDate: String? = null
        var providerCompanyId: Long? = null
        var providerCompanyName: String? = null
        var providerCompanyType: String? = null
        var receiptNo: String? = null
        var rejectManualReason: String? = null
        var rejectReasonClassification: String? = null
        var rejectReasonId: Int? = null
        var sourceSystem: String? = null
        var submissionNo: String? = null
        var supportingDocs: List<SupportingDocDataModel>? = null
        var totalClaimableAmount: Double? = null
        var totalPayableAmount: Double? = null
        var updateDateTime: String? = null
        var uuid: String? = null
        var claimOtherInsurer: Boolean? = null
        var party: String? = null
        var memberBatchStatus: String? = null
        var claimPayment: List<ClaimPayment>? = null
        var submitReason: String? = null
        var manualSubmitReason: String? = null
        // Fails if the next token is not an object, so the reader must be positioned on the
        // claim's opening brace.
        reader.beginObject()
        while (reader.hasNext()) {
            // Matches the current key against the options table and returns its index, or -1 for a
            // key that is not listed. The reader then sits on that key's value, which the chosen
            // branch must consume.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the whole value, including any nested object or array, so the loop
                    // continues at the next key. If the reader is set to fail on unknown names,
                    // this call throws instead.
                    reader.skipValue()
                }
                0 -> {
                    benefitType = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    benefitTypeDisplayName = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    claimCode = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    claimReceivedDate = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    claimRemarks = nullableListOfClaimRemarkDataModelAdapter.fromJson(reader)
                }
                5 -> {
                    claimStatus = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    claimStatusCode = nullableIntAdapter.fromJson(reader)
                }
                7 -> {
                    claimType = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    companyId = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    companyName = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    createdBy = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    currencyCode = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    dateOfVisitEnd = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    // Explicit JSON null is rejected here with the key name and reader path. An
                    // absent key gets through the loop and is caught when the model is built.
                    dateOfVisitStart = stringAdapter.fromJson(reader)
                    if (dateOfVisitStart == null) {
                        throw Util.unexpectedNull("dateOfVisitStart", "date_of_visit_start",
                                reader)
                    }
                }
                14 -> {
                    diagnosis = nullableListOfDiagnosisDataModelAdapter.fromJson(reader)
                }
                15 -> {
                    externalClaimId = nullableStringAdapter.fromJson(reader)
                }
                16 -> {
                    // Branch 16 reads the "id" key into a nullable Int, so a missing or null id
                    // does not stop parsing.
                    id = nullableIntAdapter.fromJson(reader)
                }
                17 -> {
                    incurredAmount = nullableDoubleAdapter.fromJson(reader)
                }
                18 -> {
                    incurredDate = nullableStringAdapter.fromJson(reader)
                }
                19 -> {
                    insertDateTime = nullableStringAdapter.fromJson(reader)
                }
                20 -> {
                    insuranceReference = nullableStringAdapter.fromJson(reader)
                }
                21 -> {
                    insurerPanelCode = nullableStringAdapter.fromJson(reader)
                }
                22 -> {
                    memberInputReceiptAmount = nullableDoubleAdapter.fromJson(reader)
                }
                23 -> {
                    memberIdClaimant = nullableStringAdapter.fromJson(reader)
                }
                24 -> {
                    memberIdMain = nullableStringAdapter.fromJson(reader)
                }
                25 -> {
                    memberNameClaimant = nullableStringAdapter.fromJson(reader)
                }
                26 -> {
                    memberNameMain = nullableStringAdapter.fromJson(reader)
                }
                27 -> {
                    memberNricClaimant = nullableStringAdapter.fromJson(reader)
                }
                28 -> {
                    memberNricMain = nullableStringAdapter.fromJson(reader)
                }
                29 -> {
                    memberType = nullableStringAdapter.fromJson(reader)
                }
                30 -> {
                    modifiedBy = nullableStringAdapter.fromJson(reader)
                }
                31 -> {
                    notifications = nullableListOfClaimNotificationDataModelAdapter.fromJson(reader)
                }
                32 -> {
                    panelType = nullableStringAdapter.fromJson(reader)
                }
                33 -> {
                    policyId = nullableStringAdapter.fromJson(reader)
                }
                34 -> {
                    prevHospAdmissionDate = nullableStringAdapter.fromJson(reader)
                }
                35 -> {
                    // A provider_company_id that does not fit a Long cannot be read by this
                    // delegate.
                    providerCompanyId = nullableLongAdapter.fromJson(reader)
                }
                36 -> {
                    providerCompanyName = nullableStringAdapter.fromJson(reader)
                }
                37 -> {
                    providerCompanyType = nullableStringAdapter.fromJson(reader)
                }
                38 -> {
                    receiptNo = nullableStringAdapter.fromJson(reader)
                }
                39 -> {
                    // The JSON key for this branch is "manual_reason", without the reject prefix
                    // that the property name carries.
                    rejectManualReason = nullableStringAdapter.fromJson(reader)
                }
                40 -> {
                    rejectReasonClassification = nullableStringAdapter.fromJson(reader)
                }
                41 -> {
                    // "reason_id" is read as an Int, unlike the other two reason keys, which are
                    // strings.
                    rejectReasonId = nullableIntAdapter.fromJson(reader)
                }
                42 -> {
                    sourceSystem = nullableStringAdapter.fromJson(reader)
                }
                43 -> {
                    submissionNo = nullableStringAdapter.fromJson(reader)
                }
                44 -> {
                    supportingDocs = nullableListOfSupportingDocDataModelAdapter.fromJson(reader)
                }
                45 -> {
                    totalClaimableAmount = nullableDoubleAdapter.fromJson(reader)
                }
                46 -> {
                    totalPayableAmount = nullableDoubleAdapter.fromJson(reader)
                }
                47 -> {
                    updateDateTime = nullableStringAdapter.fromJson(reader)
                }
                48 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                }
                49 -> {
                    // Branch 49 is "is_claim_for_other_insurer". The name mismatch with
                    // claimOtherInsurer must be kept in step with the name written in toJson.
                    claimOtherInsurer = nullableBooleanAdapter.fromJson(reader)
                }
                50 -> {
                    party = nullableStringAdapter.fromJson(reader)
                }
                51 -> {
                    memberBatchStatus = nullableStringAdapter.fromJson(reader)
                }
                52 -> {
                    // claim_payment goes through the ClaimPayment list delegate. A present but
                    // empty array gives an empty list, while a null or missing key gives null.
                    claimPayment = nullableListOfClaimPaymentAdapter.fromJson(reader)
                }
                53 -> {
                    submitReason = nullableStringAdapter.fromJson(reader)
                }
                54 -> {
                    manualSubmitReason = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        // Consumes the closing brace before the model is built. The reader then sits after this
        // object, which is where an enclosing adapter expects it.
        reader.endObject()
        // Only dateOfVisitStart can fail at this point; if its key never appeared, the constructor
        // argument throws a missing-property error. For {"id": 5}, the loop sets id to 5 and then
        // this call throws. For {"date_of_visit_start": "x", "foo": 1}, "foo" is skipped and the
        // model has dateOfVisitStart "x" with every other property null.
        return ClaimDetailDataModel(
                benefitType = benefitType,
                benefitTypeDisplayName = benefitTypeDisplayName,
                claimCode = claimCode,
                claimReceivedDate = claimReceivedDate,
                claimRemarks = claimRemarks,
                claimStatus = claimStatus,
                claimStatusCode = claimStatusCode,
                claimType = claimType,
                companyId = companyId,
                companyName = companyName,
                createdBy = createdBy,
                currencyCode = currencyCode,
                dateOfVisitEnd = dateOfVisitEnd,
                dateOfVisitStart = dateOfVisitStart ?: throw Util.missingProperty("dateOfVisitStart",
                        "date_of_visit_start", reader),
                diagnosis = diagnosis,
                externalClaimId = externalClaimId,
                id = id,
                incurredAmount = incurredAmount,
                incurredDate = incurredDate,
                insertDateTime = insertDateTime,
                insuranceReference = insuranceReference,
                insurerPanelCode = insurerPanelCode,
                memberInputReceiptAmount = memberInputReceiptAmount,
                memberIdClaimant = memberIdClaimant,
                memberIdMain = memberIdMain,
                memberNameClaimant = memberNameClaimant,
                memberNameMain = memberNameMain,
                memberNricClaimant = memberNricClaimant,
                memberNricMain = memberNricMain,
                memberType = memberType,
                modifiedBy = modifiedBy,
                notifications = notifications,
                panelType = panelType,
                policyId = policyId,
                prevHospAdmissionDate = prevHospAdmissionDate,
                providerCompanyId = providerCompanyId,
                providerCompanyName = providerCompanyName,
                providerCompanyType = providerCompanyType,
                receiptNo = receiptNo,
                rejectManualReason = rejectManualReason,
                rejectReasonClassification = rejectReasonClassification,
                rejectReasonId = rejectReasonId,
                sourceSystem = sourceSystem,
                submissionNo = submissionNo,
                supportingDocs = supportingDocs,
                totalClaimableAmount = totalClaimableAmount,
                totalPayableAmount = totalPayableAmount,
                updateDateTime = updateDateTime,
                uuid = uuid,
                claimOtherInsurer = claimOtherInsurer,
                party = party,
                memberBatchStatus = memberBatchStatus,
                claimPayment = claimPayment,
                submitReason = submitReason,
                manualSubmitReason = manualSubmitReason
        )
    }

    /**
     * A null claim is refused outright, so callers that need to write JSON null must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ClaimDetailDataModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order and with the same names as the options table. Output
        // from this method therefore reads back through fromJson into the same properties. Whether
        // null values appear in the output depends on the writer's null-serialization setting.
        writer.beginObject()
        writer.name("benefit_type")
        nullableStringAdapter.toJson(writer, value.benefitType)
        writer.name("benefit_type_display_name")
        nullableStringAdapter.toJson(writer, value.benefitTypeDisplayName)
        writer.name("claim_code")
        nullableStringAdapter.toJson(writer, value.claimCode)
        writer.name("claim_received_date")
        nullableStringAdapter.toJson(writer, value.claimReceivedDate)
        writer.name("claim_remarks")
        nullableListOfClaimRemarkDataModelAdapter.toJson(writer, value.claimRemarks)
        writer.name("claim_status")
        nullableStringAdapter.toJson(writer, value.claimStatus)
        writer.name("claim_status_code")
        nullableIntAdapter.toJson(writer, value.claimStatusCode)
        writer.name("claim_type")
        nullableStringAdapter.toJson(writer, value.claimType)
        writer.name("company_id")
        nullableStringAdapter.toJson(writer, value.companyId)
        writer.name("company_name")
        nullableStringAdapter.toJson(writer, value.companyName)
        writer.name("created_by")
        nullableStringAdapter.toJson(writer, value.createdBy)
        writer.name("currency_code")
        nullableStringAdapter.toJson(writer, value.currencyCode)
        writer.name("date_of_visit_end")
        nullableStringAdapter.toJson(writer, value.dateOfVisitEnd)
        writer.name("date_of_visit_start")
        // The only required property. It goes through the non-null delegate, matching the check on
        // the read side.
        stringAdapter.toJson(writer, value.dateOfVisitStart)
        writer.name("diagnosis")
        nullableListOfDiagnosisDataModelAdapter.toJson(writer, value.diagnosis)
        writer.name("external_claim_id")
        nullableStringAdapter.toJson(writer, value.externalClaimId)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("incurred_amount")
        nullableDoubleAdapter.toJson(writer, value.incurredAmount)
        writer.name("incurred_date")
        nullableStringAdapter.toJson(writer, value.incurredDate)
        writer.name("insert_date_time")
        nullableStringAdapter.toJson(writer, value.insertDateTime)
        writer.name("insurance_reference")
        nullableStringAdapter.toJson(writer, value.insuranceReference)
        writer.name("insurer_panel_code")
        nullableStringAdapter.toJson(writer, value.insurerPanelCode)
        writer.name("member_input_receipt_amount")
        nullableDoubleAdapter.toJson(writer, value.memberInputReceiptAmount)
        writer.name("member_id_claimant")
        nullableStringAdapter.toJson(writer, value.memberIdClaimant)
        writer.name("member_id_main")
        nullableStringAdapter.toJson(writer, value.memberIdMain)
        writer.name("member_name_claimant")
        nullableStringAdapter.toJson(writer, value.memberNameClaimant)
        writer.name("member_name_main")
        nullableStringAdapter.toJson(writer, value.memberNameMain)
        writer.name("member_nric_claimant")
        nullableStringAdapter.toJson(writer, value.memberNricClaimant)
        writer.name("member_nric_main")
        nullableStringAdapter.toJson(writer, value.memberNricMain)
        writer.name("member_type")
        nullableStringAdapter.toJson(writer, value.memberType)
        writer.name("modified_by")
        nullableStringAdapter.toJson(writer, value.modifiedBy)
        writer.name("notifications")
        nullableListOfClaimNotificationDataModelAdapter.toJson(writer, value.notifications)
        writer.name("panel_type")
        nullableStringAdapter.toJson(writer, value.panelType)
        writer.name("policy_id")
        nullableStringAdapter.toJson(writer, value.policyId)
        writer.name("prev_hosp_admission_date")
        nullableStringAdapter.toJson(writer, value.prevHospAdmissionDate)
        writer.name("provider_company_id")
        nullableLongAdapter.toJson(writer, value.providerCompanyId)
        writer.name("provider_company_name")
        nullableStringAdapter.toJson(writer, value.providerCompanyName)
        writer.name("provider_company_type")
        nullableStringAdapter.toJson(writer, value.providerCompanyType)
        writer.name("receipt_no")
        nullableStringAdapter.toJson(writer, value.receiptNo)
        // Writes rejectManualReason under "manual_reason", mirroring branch 39 of fromJson.
        // Renaming the key means changing it here, in options and nowhere else.
        writer.name("manual_reason")
        nullableStringAdapter.toJson(writer, value.rejectManualReason)
        writer.name("reason_classification")
        nullableStringAdapter.toJson(writer, value.rejectReasonClassification)
        writer.name("reason_id")
        // Written with the Int delegate, matching branch 41, so a round trip keeps reason_id
        // numeric.
        nullableIntAdapter.toJson(writer, value.rejectReasonId)
        writer.name("source_system")
        nullableStringAdapter.toJson(writer, value.sourceSystem)
        writer.name("submission_no")
        nullableStringAdapter.toJson(writer, value.submissionNo)
        writer.name("supporting_docs")
        nullableListOfSupportingDocDataModelAdapter.toJson(writer, value.supportingDocs)
        writer.name("total_claimable_amount")
        nullableDoubleAdapter.toJson(writer, value.totalClaimableAmount)
        writer.name("total_payable_amount")
        nullableDoubleAdapter.toJson(writer, value.totalPayableAmount)
        writer.name("update_date_time")
        nullableStringAdapter.toJson(writer, value.updateDateTime)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value.uuid)
        writer.name("is_claim_for_other_insurer")
        // Written under "is_claim_for_other_insurer", the same key that branch 49 reads.
        nullableBooleanAdapter.toJson(writer, value.claimOtherInsurer)
        writer.name("party")
        nullableStringAdapter.toJson(writer, value.party)
        writer.name("member_batch_status")
        nullableStringAdapter.toJson(writer, value.memberBatchStatus)
        writer.name("claim_payment")
        nullableListOfClaimPaymentAdapter.toJson(writer, value.claimPayment)
        writer.name("submit_reason")
        nullableStringAdapter.toJson(writer, value.submitReason)
        writer.name("manual_submit_reason")
        nullableStringAdapter.toJson(writer, value.manualSubmitReason)
        // Closes the object opened above. Every beginObject must be matched here, or the writer is
        // left inside an unfinished object.
        writer.endObject()
    }
}
