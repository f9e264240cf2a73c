/*
 * Converts claim detail records between JSON objects and ClaimDetailDataModelV2 values through
 * Moshi. The constructor resolves one shared name table and a small set of per-type adapters, and
 * both fromJson and toJson reuse them for every call. Reading walks the object key by key, matches
 * each key to a slot in the name table, and stores the decoded value in a local variable. Required
 * values are then checked while the model is built, so a missing key is reported only after the
 * whole object has been consumed. Writing emits all fifty keys in a fixed order, delegating each
 * value to the adapter for its type.
 */
package com.welvizo.insurer.sdk.claim.data.model.v2

import com.welvizo.insurer.sdk.claim.data.model.ClaimFileUploadDataModel
import com.welvizo.insurer.sdk.claim.data.model.ClaimMemberRemarkDataModel
import com.welvizo.insurer.sdk.claim.data.model.ClaimRemarkDataModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ClaimDetailDataModelV2 JsonAdapter.
 */
class ClaimDetailDataModelV2JsonAdapter(moshi: Moshi) :
    JsonAdapter<ClaimDetailDataModelV2>() {
    /**
     * Fifty JSON key names, matched by position: the index that selectName returns for a key is
     * the branch number in fromJson's when block, so the list order and the branch numbers must
     * change together.
     */
    private val options: JsonReader.Options
    /**
     * Used for keys whose model property may be null; a JSON null simply leaves the matching local
     * null, and no error is raised for it.
     */
    private val nullableStringAdapter: JsonAdapter<String?>
    /**
     * Built from the primitive double type and shared by amountPaid and incurredAmount; fromJson
     * treats a null result from it as an error.
     */
    private val doubleAdapter: JsonAdapter<Double>
    /**
     * One non-null String adapter serves every required text key, not only the key whose name was
     * passed when it was looked up.
     */
    private val stringAdapter: JsonAdapter<String>
    private val listOfClaimFileUploadDataModelAdapter:
        JsonAdapter<List<@JvmSuppressWildcards ClaimFileUploadDataModel>>
    /**
     * Shared by claimServiceTypeID, id, parentClaimDiagnosisID, parentPlanID and policyMemberID,
     * all of which are required.
     */
    private val intAdapter: JsonAdapter<Int>
    /**
     * Shared by the three required flags; claimOtherInsurer uses the nullable Boolean adapter
     * instead.
     */
    private val booleanAdapter: JsonAdapter<Boolean>
    private val listOfClaimRemarkDataModelAdapter:
        JsonAdapter<List<@JvmSuppressWildcards ClaimRemarkDataModel>>
    private val listOfClaimMemberRemarkDataModelAdapter:
        JsonAdapter<List<@JvmSuppressWildcards ClaimMemberRemarkDataModel>>
    /**
     * Boxed-type adapters that let memberInputIncurredAmount and claimOtherInsurer carry null
     * through both reading and writing.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?>
    private val nullableBooleanAdapter: JsonAdapter<Boolean?>

    /**
     * Runs once for each adapter instance, so the name table and every delegate adapter are
     * resolved up front and reused by all later reads and writes.
     */
    init {
        options = JsonReader.Options.of(
            "admissionDate",
            "admissionDateText",
            "amountPaid",
            "assessorRemark",
            "claimAssessmentStatus",
            "claimCode",
            "claimColorCode",
            "claimFileUploads",
            "claimGeneratedBy",
            "claimServiceType",
            "claimServiceTypeID",
            "claimStatus",
            "claimantName",
            "createdBy",
            "createdTime",
            "diagnosisDescription",
            "id",
            "incurredAmount",
            "incurredDate",
            "isClaimRelatedToPrevHospitalisation",
            "isRecieptIncludeGST",
            "isReferralLetterSubmitted",
            "lstClaimRemarks",
            "lstMemberRemarks",
            "memberInputCurrencyCode",
            "memberInputIncurredAmount",
            "memberRemarks",
            "modifiedBy",
            "modifiedTime",
            "parentClaimDiagnosisID",
            "parentPlanID",
            "policyMemberID",
            "prevHospitlisationAdmissionDate",
            "reasonClassification",
            "reasonShortDesc",
            "receiptNumber",
            "remarks",
            "requestLOGReferenceNumber",
            "serviceProviderName",
            "submissionDate",
            "submissionNo",
            "submissionStatus",
            "submitClaimBenefitDescription",
            "submitClaimTag",
            "textColorCode",
            "visibleClaimStatus",
            "visitDate",
            "visitDateTo",
            "claimOtherInsurer",
            "party"
        )
        // No qualifier annotations apply to any property, so each lookup asks Moshi for the
        // unqualified adapter of its type.
        val emptySet: Set<Annotation> = emptySet()
        // The third argument is a property name that Moshi can include in its error message if the
        // lookup fails; it does not limit which keys the adapter later handles.
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet, "admissionDate")
        // javaPrimitiveType asks for the primitive double adapter, while nullableDoubleAdapter
        // below asks for the boxed type through javaObjectType, and the two handle null
        // differently.
        doubleAdapter = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet, "amountPaid")
        stringAdapter = moshi.adapter(String::class.java, emptySet, "assessorRemark")
        // Types.newParameterizedType builds the runtime type List<ClaimFileUploadDataModel>, so
        // Moshi resolves an element adapter for that model inside the list adapter.
        listOfClaimFileUploadDataModelAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, ClaimFileUploadDataModel::class.java), emptySet, "claimFileUploads")
        intAdapter = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet, "claimServiceTypeID")
        booleanAdapter = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet, "isClaimRelatedToPrevHospitalisation")
        listOfClaimRemarkDataModelAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, ClaimRemarkDataModel::class.java), emptySet, "lstClaimRemarks")
        listOfClaimMemberRemarkDataModelAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, ClaimMemberRemarkDataModel::class.java), emptySet, "lstMemberRemarks")
        nullableDoubleAdapter = moshi.adapter(Double::class.javaObjectType, emptySet, "memberInputIncurredAmount")
        nullableBooleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet, "claimOtherInsurer")
    }

    /**
     * Returns a fixed label so the adapter is recognisable when printed, for example in a Moshi
     * error message or a debug log.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ClaimDetailDataModelV2)"
    }

    /**
     * Decodes one JSON object into a ClaimDetailDataModelV2. Keys may come in any order, unknown
     * keys are skipped, and if a key appears twice the later value wins because the local variable
     * is simply overwritten. A JSON null on a required key fails at once with unexpectedNull. A
     * required key that never appears fails only after the object ends, with missingProperty, and
     * the check follows constructor argument order. For example, an object holding only {"id": 7}
     * is fully read and then fails on amountPaid, which is checked before any other required
     * value.
     */
    override fun fromJson(reader: JsonReader): ClaimDetailDataModelV2 {
        // Every local starts as null to mean "not seen yet"; for required properties that null is
        // what the constructor call later turns into a missingProperty error.
        var admissionDate: String? = null
        var admissionDateText: String? = null
        var amountPaid: Double? = null
        var assessorRemark: String? = null
        var claimAssessmentStatus: String? = null
        var claimCode: String? = null
        var claimColorCode: String? = null
        var claimFileUploads: List<@JvmSuppressWildcards ClaimFileUploadDataModel>? = null
        var claimGeneratedBy: String? = null
        var claimServiceType: String? = null
        var claimServiceTypeID: Int? = null
        var claimStatus: String? = null
        var claimantName: String? = null
        var createdBy: String? = null
        var createdTime: String? = null
        var diagnosisDescription: String? = null
        var id: Int? = null
        var incurredAmount: Double? = null
        var incurredDate: String? = null
        var isClaimRelatedToPrevHospitalisation: Boolean? = null
        var isReceiptIncludeGST: Boolean? = null
        var isReferralLetterSubmitted: Boolean? = null
        var lstClaimRemarks: List<@JvmSuppressWildcards ClaimRemarkDataModel>? = null
        var lstMemberRemarks: List<@JvmSuppressWildcards ClaimMemberRemarkDataModel>? = null
        var memberInputCurrencyCode: String? = null
        var memberInputIncurredAmount: Double? = null
        var memberRemarks: String? = null
        var modifiedBy: String? = null
        var modifiedTime: String? = null
        var parentClaimDiagnosisID: Int? = null
        var parentPlanID: Int? = null
        var policyMemberID: Int? = null
        var prevHospitlisationAdmissionDate: String? = null
        var reasonClassification: String? = null
        var reasonShortDesc: String? = null
        var receiptNumber: String? = null
        var remarks: String? = null
        var requestLOGReferenceNumber: String? = null
        var serviceProviderName: String? = null
        var submissionDate: String? = null
        var submissionNo: String? = null
        var submissionStatus: String? = null
        var submitClaimBenefitDescription: String? = null
        var submitClaimTag: String? = null
        var textColorCode: String? = null
        var visibleClaimStatus: String? = null
        var visitDate: String? = null
        var visitDateTo: String? = null
        var claimOtherInsurer: Boolean? = null
        var party: String? = null
        // The reader must be at the start of an object; any other token makes the reader throw
        // before a single key is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any name not in the table.
            // For example, "claimCode" gives 5 and "foo" gives -1.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the next loop iteration
                    // would see the unread value in the position where it expects a key.
                    reader.skipValue()
                }
                // Nullable keys are assigned directly, so a JSON null and an absent key both end
                // as a null property.
                0 -> admissionDate = nullableStringAdapter.fromJson(reader)
                1 -> admissionDateText = nullableStringAdapter.fromJson(reader)
                // If the adapter yields null, unexpectedNull raises an error carrying the property
                // name, the JSON key and the reader's current path.
                2 -> {
                    amountPaid = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountPaid", "amountPaid",
                        reader)
                }
                3 -> {
                    assessorRemark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assessorRemark",
                        "assessorRemark", reader)
                }
                4 -> claimAssessmentStatus = nullableStringAdapter.fromJson(reader)
                5 -> {
                    claimCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("claimCode", "claimCode",
                        reader)
                }
                6 -> {
                    claimColorCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("claimColorCode",
                        "claimColorCode", reader)
                }
                7 -> {
                    // An empty JSON array is accepted here and gives an empty list; only a null
                    // list is rejected.
                    claimFileUploads = listOfClaimFileUploadDataModelAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("claimFileUploads", "claimFileUploads", reader)
                }
                8 -> {
                    claimGeneratedBy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("claimGeneratedBy",
                        "claimGeneratedBy", reader)
                }
                9 -> {
                    claimServiceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("claimServiceType",
                        "claimServiceType", reader)
                }
                10 -> {
                    // The int adapter reads a JSON number; the Kotlin local is a nullable Int only
                    // so that a key that never appears can still be told apart from one that was
                    // read.
                    claimServiceTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "claimServiceTypeID", "claimServiceTypeID", reader)
                }
                11 -> {
                    claimStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("claimStatus",
                        "claimStatus", reader)
                }
                12 -> {
                    claimantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("claimantName",
                        "claimantName", reader)
                }
                13 -> {
                    createdBy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdBy", "createdBy",
                        reader)
                }
                14 -> {
                    createdTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdTime",
                        "createdTime", reader)
                }
                15 -> {
                    diagnosisDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "diagnosisDescription", "diagnosisDescription", reader)
                }
                16 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                17 -> {
                    incurredAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("incurredAmount",
                        "incurredAmount", reader)
                }
                18 -> {
                    incurredDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("incurredDate",
                        "incurredDate", reader)
                }
                19 -> {
                    isClaimRelatedToPrevHospitalisation = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull(
                        "isClaimRelatedToPrevHospitalisation", "isClaimRelatedToPrevHospitalisation", reader)
                }
                20 -> {
                    // The property name and the JSON key are spelled differently here: the error
                    // names isReceiptIncludeGST as the property and isRecieptIncludeGST as the
                    // key, matching the spelling stored in options.
                    isReceiptIncludeGST = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isReceiptIncludeGST", "isRecieptIncludeGST", reader)
                }
                21 -> {
                    isReferralLetterSubmitted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isReferralLetterSubmitted", "isReferralLetterSubmitted", reader)
                }
                22 -> {
                    lstClaimRemarks = listOfClaimRemarkDataModelAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("lstClaimRemarks", "lstClaimRemarks", reader)
                }
                23 -> {
                    lstMemberRemarks = listOfClaimMemberRemarkDataModelAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("lstMemberRemarks", "lstMemberRemarks", reader)
                }
                24 -> memberInputCurrencyCode = nullableStringAdapter.fromJson(reader)
                25 -> memberInputIncurredAmount = nullableDoubleAdapter.fromJson(reader)
                26 -> {
                    memberRemarks = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberRemarks",
                        "memberRemarks", reader)
                }
                27 -> {
                    modifiedBy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modifiedBy", "modifiedBy",
                        reader)
                }
                28 -> {
                    modifiedTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modifiedTime",
                        "modifiedTime", reader)
                }
                29 -> {
                    parentClaimDiagnosisID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "parentClaimDiagnosisID", "parentClaimDiagnosisID", reader)
                }
                30 -> {
                    parentPlanID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentPlanID",
                        "parentPlanID", reader)
                }
                31 -> {
                    policyMemberID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("policyMemberID",
                        "policyMemberID", reader)
                }
                32 -> {
                    // The local keeps the JSON key's spelling, prevHospitlisationAdmissionDate,
                    // and is passed to the model's prevHospitalisationAdmissionDate property when
                    // the model is built.
                    prevHospitlisationAdmissionDate = nullableStringAdapter.fromJson(reader)
                }
                33 -> {
                    reasonClassification = nullableStringAdapter.fromJson(reader)
                }
                34 -> {
                    reasonShortDesc = nullableStringAdapter.fromJson(reader)
                }
                35 -> {
                    receiptNumber = nullableStringAdapter.fromJson(reader)
                }
                36 -> {
                    remarks = nullableStringAdapter.fromJson(reader)
                }
                37 -> {
                    requestLOGReferenceNumber = nullableStringAdapter.fromJson(reader)
                }
                38 -> {
                    serviceProviderName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "serviceProviderName", "serviceProviderName", reader)
                }
                39 -> {
                    submissionDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("submissionDate",
                        "submissionDate", reader)
                }
                40 -> {
                    submissionNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("submissionNo",
                        "submissionNo", reader)
                }
                41 -> {
                    submissionStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("submissionStatus",
                        "submissionStatus", reader)
                }
                42 -> {
                    submitClaimBenefitDescription = nullableStringAdapter.fromJson(reader)
                }
                43 -> {
                    submitClaimTag = nullableStringAdapter.fromJson(reader)
                }
                44 -> {
                    textColorCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textColorCode",
                        "textColorCode", reader)
                }
                45 -> {
                    visibleClaimStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "visibleClaimStatus", "visibleClaimStatus", reader)
                }
                46 -> {
                    visitDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visitDate", "visitDate",
                        reader)
                }
                47 -> {
                    visitDateTo = nullableStringAdapter.fromJson(reader)
                }
                48 -> {
                    // Unlike the three flags read with booleanAdapter, this flag may be null or
                    // absent without any error.
                    claimOtherInsurer = nullableBooleanAdapter.fromJson(reader)
                }
                49 -> {
                    party = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        // Consumes the closing brace; the constructor checks that follow run only after the whole
        // object has been read.
        reader.endObject()
        // Each required value is unwrapped with the Elvis operator, and the first null in argument
        // order throws missingProperty, so only one missing key is reported per failed read even
        // when several are absent. Nullable values pass through unchanged.
        return ClaimDetailDataModelV2(
            admissionDate = admissionDate,
            admissionDateText = admissionDateText,
            amountPaid = amountPaid ?: throw Util.missingProperty("amountPaid", "amountPaid",
                reader),
            assessorRemark = assessorRemark ?: throw Util.missingProperty("assessorRemark",
                "assessorRemark", reader),
            claimAssessmentStatus = claimAssessmentStatus,
            claimCode = claimCode ?: throw Util.missingProperty("claimCode", "claimCode",
                reader),
            claimColorCode = claimColorCode ?: throw Util.missingProperty("claimColorCode",
                "claimColorCode", reader),
            claimFileUploads = claimFileUploads ?: throw Util.missingProperty("claimFileUploads",
                "claimFileUploads", reader),
            claimGeneratedBy = claimGeneratedBy ?: throw Util.missingProperty("claimGeneratedBy",
                "claimGeneratedBy", reader),
            claimServiceType = claimServiceType ?: throw Util.missingProperty("claimServiceType",
                "claimServiceType", reader),
            claimServiceTypeID = claimServiceTypeID ?: throw Util.missingProperty("claimServiceTypeID",
                "claimServiceTypeID", reader),
            claimStatus = claimStatus ?: throw Util.missingProperty("claimStatus",
                "claimStatus", reader),
            claimantName = claimantName ?: throw Util.missingProperty("claimantName",
                "claimantName", reader),
            createdBy = createdBy ?: throw Util.missingProperty("createdBy", "createdBy",
                reader),
            createdTime = createdTime ?: throw Util.missingProperty("createdTime", "createdTime",
                reader),
            diagnosisDescription = diagnosisDescription ?: throw Util.missingProperty("diagnosisDescription",
                "diagnosisDescription", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            incurredAmount = incurredAmount ?: throw Util.missingProperty("incurredAmount",
                "incurredAmount", reader),
            incurredDate = incurredDate ?: throw Util.missingProperty("incurredDate",
                "incurredDate", reader),
            isClaimRelatedToPrevHospitalisation = isClaimRelatedToPrevHospitalisation ?: throw
            Util.missingProperty("isClaimRelatedToPrevHospitalisation",
                "isClaimRelatedToPrevHospitalisation", reader),
            isReceiptIncludeGST = isReceiptIncludeGST ?: throw Util.missingProperty("isReceiptIncludeGST",
                "isRecieptIncludeGST", reader),
            isReferralLetterSubmitted = isReferralLetterSubmitted ?: throw Util.missingProperty("isReferralLetterSubmitted",
                "isReferralLetterSubmitted", reader),
            lstClaimRemarks = lstClaimRemarks ?: throw Util.missingProperty("lstClaimRemarks",
                "lstClaimRemarks", reader),
            lstMemberRemarks = lstMemberRemarks ?: throw Util.missingProperty("lstMemberRemarks",
                "lstMemberRemarks", reader),
            memberInputCurrencyCode = memberInputCurrencyCode,
            memberInputIncurredAmount = memberInputIncurredAmount,
            memberRemarks = memberRemarks ?: throw Util.missingProperty("memberRemarks",
                "memberRemarks", reader),
            modifiedBy = modifiedBy ?: throw Util.missingProperty("modifiedBy", "modifiedBy",
                reader),
            modifiedTime = modifiedTime ?: throw Util.missingProperty("modifiedTime", "modifiedTime",
                reader),
            parentClaimDiagnosisID = parentClaimDiagnosisID ?: throw Util.missingProperty("parentClaimDiagnosisID",
                "parentClaimDiagnosisID", reader),
            parentPlanID = parentPlanID ?: throw Util.missingProperty("parentPlanID",
                "parentPlanID", reader),
            policyMemberID = policyMemberID ?: throw Util.missingProperty("policyMemberID",
                "policyMemberID", reader),
            prevHospitalisationAdmissionDate = prevHospitlisationAdmissionDate,
            reasonClassification = reasonClassification,
            reasonShortDesc = reasonShortDesc,
            receiptNumber = receiptNumber,
            remarks = remarks,
            requestLOGReferenceNumber = requestLOGReferenceNumber,
            serviceProviderName = serviceProviderName ?: throw Util.missingProperty("serviceProviderName",
                "serviceProviderName", reader),
            submissionDate = submissionDate ?: throw Util.missingProperty("submissionDate",
                "submissionDate", reader),
            submissionNo = submissionNo ?: throw Util.missingProperty("submissionNo",
                "submissionNo", reader),
            submissionStatus = submissionStatus ?: throw Util.missingProperty("submissionStatus",
                "submissionStatus", reader),
            submitClaimBenefitDescription = submitClaimBenefitDescription,
            submitClaimTag = submitClaimTag,
            textColorCode = textColorCode ?: throw Util.missingProperty("textColorCode",
                "textColorCode", reader),
            visibleClaimStatus = visibleClaimStatus ?: throw Util.missingProperty("visibleClaimStatus",
                "visibleClaimStatus", reader),
            visitDate = visitDate ?: throw Util.missingProperty("visitDate", "visitDate",
                reader),
            visitDateTo = visitDateTo,
            claimOtherInsurer = claimOtherInsurer,
            party = party
        )
    }

    /**
     * Writes every property under its JSON key in the same order as the options table, including
     * keys whose value is null. The key names must stay identical to those in options, including
     * isRecieptIncludeGST and prevHospitlisationAdmissionDate, so that fromJson can read back what
     * this method writes.
     */
    override fun toJson(writer: JsonWriter, value: ClaimDetailDataModelV2?) {
        // A null model is rejected rather than written as JSON null; callers that need nulls wrap
        // this adapter with nullSafe(), which handles null before this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Opens the object; each following name call must be paired with exactly one value write,
        // or the writer throws on the next name or on endObject.
        writer.beginObject()
        writer.name("admissionDate")
        // For a null value the nullable adapter writes a JSON null, and whether that key and its
        // null value reach the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.admissionDate)
        writer.name("admissionDateText")
        nullableStringAdapter.toJson(writer, value.admissionDateText)
        writer.name("amountPaid")
        // The required number is written as is; a non-finite double such as NaN is accepted only
        // if the writer is lenient.
        doubleAdapter.toJson(writer, value.amountPaid)
        writer.name("assessorRemark")
        stringAdapter.toJson(writer, value.assessorRemark)
        writer.name("claimAssessmentStatus")
        nullableStringAdapter.toJson(writer, value.claimAssessmentStatus)
        writer.name("claimCode")
        stringAdapter.toJson(writer, value.claimCode)
        writer.name("claimColorCode")
        stringAdapter.toJson(writer, value.claimColorCode)
        writer.name("claimFileUploads")
        // The list adapter writes a JSON array and delegates each element to the
        // ClaimFileUploadDataModel adapter that Moshi resolved in init.
        listOfClaimFileUploadDataModelAdapter.toJson(writer, value.claimFileUploads)
        writer.name("claimGeneratedBy")
        stringAdapter.toJson(writer, value.claimGeneratedBy)
        writer.name("claimServiceType")
        stringAdapter.toJson(writer, value.claimServiceType)
        writer.name("claimServiceTypeID")
        intAdapter.toJson(writer, value.claimServiceTypeID)
        writer.name("claimStatus")
        stringAdapter.toJson(writer, value.claimStatus)
        writer.name("claimantName")
        stringAdapter.toJson(writer, value.claimantName)
        writer.name("createdBy")
        stringAdapter.toJson(writer, value.createdBy)
        writer.name("createdTime")
        stringAdapter.toJson(writer, value.createdTime)
        writer.name("diagnosisDescription")
        stringAdapter.toJson(writer, value.diagnosisDescription)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("incurredAmount")
        doubleAdapter.toJson(writer, value.incurredAmount)
        writer.name("incurredDate")
        stringAdapter.toJson(writer, value.incurredDate)
        writer.name("isClaimRelatedToPrevHospitalisation")
        booleanAdapter.toJson(writer, value.isClaimRelatedToPrevHospitalisation)
        // The key written here uses the options spelling rather than the property name
        // isReceiptIncludeGST, which keeps the output readable by fromJson.
        writer.name("isRecieptIncludeGST")
        booleanAdapter.toJson(writer, value.isReceiptIncludeGST)
        writer.name("isReferralLetterSubmitted")
        booleanAdapter.toJson(writer, value.isReferralLetterSubmitted)
        writer.name("lstClaimRemarks")
        listOfClaimRemarkDataModelAdapter.toJson(writer, value.lstClaimRemarks)
        writer.name("lstMemberRemarks")
        listOfClaimMemberRemarkDataModelAdapter.toJson(writer, value.lstMemberRemarks)
        writer.name("memberInputCurrencyCode")
        nullableStringAdapter.toJson(writer, value.memberInputCurrencyCode)
        writer.name("memberInputIncurredAmount")
        nullableDoubleAdapter.toJson(writer, value.memberInputIncurredAmount)
        writer.name("memberRemarks")
        stringAdapter.toJson(writer, value.memberRemarks)
        writer.name("modifiedBy")
        stringAdapter.toJson(writer, value.modifiedBy)
        writer.name("modifiedTime")
        stringAdapter.toJson(writer, value.modifiedTime)
        writer.name("parentClaimDiagnosisID")
        intAdapter.toJson(writer, value.parentClaimDiagnosisID)
        writer.name("parentPlanID")
        intAdapter.toJson(writer, value.parentPlanID)
        writer.name("policyMemberID")
        intAdapter.toJson(writer, value.policyMemberID)
        // Written with the prevHospitlisation spelling used in options, while the value comes from
        // the model's prevHospitalisationAdmissionDate property.
        writer.name("prevHospitlisationAdmissionDate")
        nullableStringAdapter.toJson(writer, value.prevHospitalisationAdmissionDate)
        writer.name("reasonClassification")
        nullableStringAdapter.toJson(writer, value.reasonClassification)
        writer.name("reasonShortDesc")
        nullableStringAdapter.toJson(writer, value.reasonShortDesc)
        writer.name("receiptNumber")
        nullableStringAdapter.toJson(writer, value.receiptNumber)
        writer.name("remarks")
        nullableStringAdapter.toJson(writer, value.remarks)
        writer.name("requestLOGReferenceNumber")
        nullableStringAdapter.toJson(writer, value.requestLOGReferenceNumber)
        writer.name("serviceProviderName")
        stringAdapter.toJson(writer, value.serviceProviderName)
        writer.name("submissionDate")
        stringAdapter.toJson(writer, value.submissionDate)
        writer.name("submissionNo")
        stringAdapter.toJson(writer, value.submissionNo)
        writer.name("submissionStatus")
        stringAdapter.toJson(writer, value.submissionStatus)
        writer.name("submitClaimBenefitDescription")
        nullableStringAdapter.toJson(writer, value.submitClaimBenefitDescription)
        writer.name("submitClaimTag")
        nullableStringAdapter.toJson(writer, value.submitClaimTag)
        writer.name("textColorCode")
        stringAdapter.toJson(writer, value.textColorCode)
        writer.name("visibleClaimStatus")
        stringAdapter.toJson(writer, value.visibleClaimStatus)
        writer.name("visitDate")
        stringAdapter.toJson(writer, value.visitDate)
        writer.name("visitDateTo")
        nullableStringAdapter.toJson(writer, value.visitDateTo)
        writer.name("claimOtherInsurer")
        // The boxed Boolean adapter passes a null flag through as JSON null instead of failing,
        // the same way it accepts null when reading.
        nullableBooleanAdapter.toJson(writer, value.claimOtherInsurer)
        writer.name("party")
        nullableStringAdapter.toJson(writer, value.party)
        // Closes the object; the writer throws here if a name was written without a value after
        // it.
        writer.endObject()
    }
}
