/*
 * Converts claim records between JSON objects and ClaimDataModelV2 instances using Moshi's
 * streaming reader and writer. A fixed table of JSON key names maps each incoming key to a numeric
 * slot, and fromJson fills one local per slot through shared per-type delegate adapters. After the
 * whole object is read, every property except three nullable strings must have appeared with a
 * non-null value, or reading fails with a JsonDataException built by Moshi's Util helpers. toJson
 * writes the same keys in the same order, so its output can be read back by fromJson.
 */
package com.welvizo.insurer.sdk.claim.data.model.v2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Holds no mutable state after construction; the options table and the delegate adapters are built
 * once from the given Moshi instance and reused for every read and write.
 */
class ClaimDataModelV2JsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClaimDataModelV2>() {

    /**
     * The position of each name here is the index selectName returns, and the when branches in
     * fromJson use those numbers directly. For example, "claimServiceTypeID" is the eleventh
     * entry, so it comes back as 10 and lands in branch 10. Inserting or removing a name shifts
     * every later index, so the when branches must be renumbered to match. The key "recieptNumber"
     * is spelled this way on the wire and is what gets matched.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "admissionDate",
            "admissionDateText",
            "amountPaid",
            "assessorRemark",
            "benefitDescription",
            "claimAssessmentStatus",
            "claimCode",
            "claimColorCode",
            "claimGeneratedBy",
            "claimServiceType",
            "claimServiceTypeID",
            "claimStatus",
            "claimType",
            "claimantName",
            "coPayAfterGST",
            "createdBy",
            "createdTime",
            "diagnosisDescription",
            "id",
            "incurredAmount",
            "incurredAmountText",
            "incurredDate",
            "isBatched",
            "isInpatient",
            "lstMemberRemarks",
            "memberInputCurrencyCode",
            "memberInputIncurredAmount",
            "memberRemarks",
            "modifiedBy",
            "modifiedTime",
            "parentOutPatientPlanID",
            "parentTPAClaimDiagnosisID",
            "patientPayableAfterGST",
            "policyMemberID",
            "recieptNumber",
            "requestLOGReferenceNumber",
            "serviceProviderCode",
            "serviceProviderName",
            "submissionDate",
            "submissionNo",
            "submissionStatus",
            "submitClaimTag",
            "textColorCode",
            "totalClaimAfterGST",
            "tpaClaimFileUploads",
            "visibleClaimStatus",
            "visitDate",
        )

    /**
     * Shared by every required String property; the last argument is only the field name Moshi
     * attaches to this lookup, not a restriction to admissionDate.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "admissionDate")
    /**
     * Looked up with the primitive double type and reused for amountPaid, incurredAmount,
     * memberInputIncurredAmount, patientPayableAfterGST and totalClaimAfterGST.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "amountPaid")
    /**
     * Also looked up with the primitive type and reused for claimServiceTypeID, coPayAfterGST, id,
     * the two parent IDs and policyMemberID.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "claimServiceTypeID")
    /**
     * Requested with the same String class as stringAdapter; the difference lies in how fromJson
     * treats its result, since null is stored as is for incurredAmountText, serviceProviderCode
     * and tpaClaimFileUploads instead of being rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "incurredAmountText")
    /**
     * Shared by isBatched and isInpatient.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isBatched")
    /**
     * Builds the parameterized List<String> type at runtime because Java generics are erased and a
     * plain List class would not tell Moshi the element type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ), emptySet(), "lstMemberRemarks"
        )

    /**
     * Reads exactly one JSON object and returns a fully populated ClaimDataModelV2, or throws a
     * JsonDataException. Keys may arrive in any order. An unknown key is skipped. A repeated key
     * overwrites the earlier value, so the last one wins. A JSON null for a required property
     * fails at once with unexpectedNull. A required property that never appears fails after the
     * object closes with missingProperty. An empty object {} therefore fails on admissionDate, the
     * first property checked.
     */
    override fun fromJson(reader: JsonReader): ClaimDataModelV2 {
        // Every local starts as null, meaning not seen yet. The null checks after the loop rely on
        // this to find absent keys, which is why even the primitive-backed properties are held in
        // nullable boxes here.
        var admissionDate: String? = null
        var admissionDateText: String? = null
        var amountPaid: Double? = null
        var assessorRemark: String? = null
        var benefitDescription: String? = null
        var claimAssessmentStatus: String? = null
        var claimCode: String? = null
        var claimColorCode: String? = null
        var claimGeneratedBy: String? = null
        var claimServiceType: String? = null
        var claimServiceTypeID: Int? = null
        var claimStatus: String? = null
        var claimType: String? = null
        var claimantName: String? = null
        var coPayAfterGST: Int? = null
        var createdBy: String? = null
        var createdTime: String? = null
        var diagnosisDescription: String? = null
        var id: Int? = null
        var incurredAmount: Double? = null
        var incurredAmountText: String? = null
        var incurredDate: String? = null
        var isBatched: Boolean? = null
        var isInpatient: Boolean? = null
        var lstMemberRemarks: List<String>? = null
        var memberInputCurrencyCode: String? = null
        var memberInputIncurredAmount: Double? = null
        var memberRemarks: String? = null
        var modifiedBy: String? = null
        var modifiedTime: String? = null
        var parentOutPatientPlanID: Int? = null
        var parentTPAClaimDiagnosisID: Int? = null
        var patientPayableAfterGST: Double? = null
        var policyMemberID: Int? = null
        // The local and the model property are spelled receiptNumber, while the JSON key read into
        // it is "recieptNumber" (index 34).
        var receiptNumber: String? = null
        var requestLOGReferenceNumber: String? = null
        var serviceProviderCode: String? = null
        var serviceProviderName: String? = null
        var submissionDate: String? = null
        var submissionNo: String? = null
        var submissionStatus: String? = null
        var submitClaimTag: String? = null
        var textColorCode: String? = null
        var totalClaimAfterGST: Double? = null
        var tpaClaimFileUploads: String? = null
        var visibleClaimStatus: String? = null
        var visitDate: String? = null

        // Throws if the next token is not the start of an object, so a top-level array or scalar
        // is rejected before any property is read.
        reader.beginObject()
        // hasNext turns false at the closing brace; each pass consumes exactly one name/value
        // pair.
        while (reader.hasNext()) {
            // selectName compares the next key against the prepared options and returns its index,
            // or -1 without consuming the name when the key is not in the table.
            when (reader.selectName(options)) {
                // Pattern for every required property: the delegate adapter reads the value, and
                // if it yields null, the elvis throws the exception built by Util.unexpectedNull,
                // which carries the property name, the JSON name and the reader's current path.
                0 -> admissionDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "admissionDate",
                    "admissionDate",
                    reader
                )
                1 -> admissionDateText = stringAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("admissionDateText", "admissionDateText", reader)
                // Numeric values go through doubleAdapter, so a JSON value such as 120.5 is stored
                // as the Double 120.5 in amountPaid.
                2 -> amountPaid = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amountPaid", "amountPaid", reader)
                3 -> assessorRemark = stringAdapter.fromJson(reader)
                    ?: throw Util
                        .unexpectedNull("assessorRemark", "assessorRemark", reader)
                4 -> benefitDescription = stringAdapter.fromJson(reader)
                    ?: throw Util
                        .unexpectedNull("benefitDescription", "benefitDescription", reader)
                5 -> claimAssessmentStatus = stringAdapter.fromJson(reader)
                    ?: throw Util
                        .unexpectedNull(
                            "claimAssessmentStatus",
                            "claimAssessmentStatus",
                            reader
                        )
                6 -> claimCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("claimCode", "claimCode", reader)
                7 -> claimColorCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("claimColorCode", "claimColorCode", reader)
                8 -> claimGeneratedBy = stringAdapter.fromJson(reader)
                    ?: throw Util
                        .unexpectedNull("claimGeneratedBy", "claimGeneratedBy", reader)
                9 -> claimServiceType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("claimServiceType", "claimServiceType", reader)
                // Integer-typed IDs and amounts go through intAdapter; the null guard matches the
                // one on the string branches.
                10 -> claimServiceTypeID = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("claimServiceTypeID", "claimServiceTypeID", reader)
                11 -> claimStatus = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("claimStatus", "claimStatus", reader)
                12 -> claimType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("claimType", "claimType", reader)
                13 -> claimantName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("claimantName", "claimantName", reader)
                // coPayAfterGST is read as an Int, unlike the other after-GST amounts, which are
                // read as Double.
                14 -> coPayAfterGST = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("coPayAfterGST", "coPayAfterGST", reader)
                15 -> createdBy = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("createdBy", "createdBy", reader)
                16 -> createdTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("createdTime", "createdTime", reader)
                17 -> diagnosisDescription = stringAdapter.fromJson(reader)
                    ?: throw Util
                        .unexpectedNull("diagnosisDescription", "diagnosisDescription", reader)
                18 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                19 -> incurredAmount = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("incurredAmount", "incurredAmount", reader)
                // No elvis here: a JSON null or an absent key leaves incurredAmountText null, and
                // it is not included in the missing-property checks below.
                20 -> incurredAmountText = nullableStringAdapter.fromJson(reader)
                21 -> incurredDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("incurredDate", "incurredDate", reader)
                // Both boolean flags must be present and non-null; there is no default of false
                // when the key is absent.
                22 -> isBatched = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isBatched", "isBatched", reader)
                23 -> isInpatient = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isInpatient", "isInpatient", reader)
                // The whole array is read by listOfStringAdapter; an empty array [] is accepted
                // and is not treated as missing, since only null fails.
                24 -> lstMemberRemarks = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lstMemberRemarks", "lstMemberRemarks", reader)
                25 -> memberInputCurrencyCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "memberInputCurrencyCode",
                        "memberInputCurrencyCode",
                        reader
                    )
                26 -> memberInputIncurredAmount = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "memberInputIncurredAmount",
                        "memberInputIncurredAmount",
                        reader
                    )
                27 -> memberRemarks = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("memberRemarks", "memberRemarks", reader)
                28 -> modifiedBy = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("modifiedBy", "modifiedBy", reader)
                29 -> modifiedTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("modifiedTime", "modifiedTime", reader)
                30 -> parentOutPatientPlanID = intAdapter.fromJson(reader)
                    ?: throw Util
                        .unexpectedNull("parentOutPatientPlanID", "parentOutPatientPlanID", reader)
                31 -> parentTPAClaimDiagnosisID = intAdapter.fromJson(reader)
                    ?: throw Util
                        .unexpectedNull(
                            "parentTPAClaimDiagnosisID",
                            "parentTPAClaimDiagnosisID",
                            reader
                        )
                32 -> patientPayableAfterGST = doubleAdapter.fromJson(reader)
                    ?: throw Util
                        .unexpectedNull(
                            "patientPayableAfterGST",
                            "patientPayableAfterGST",
                            reader
                        )
                33 -> policyMemberID = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("policyMemberID", "policyMemberID", reader)
                // The first argument names the Kotlin property and the second the JSON key, so an
                // error for this field mentions both receiptNumber and recieptNumber.
                34 -> receiptNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("receiptNumber", "recieptNumber", reader)
                35 -> requestLOGReferenceNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "requestLOGReferenceNumber",
                        "requestLOGReferenceNumber",
                        reader
                    )
                // Nullable like incurredAmountText: a missing or null serviceProviderCode yields a
                // model with serviceProviderCode null and no exception.
                36 -> serviceProviderCode = nullableStringAdapter.fromJson(reader)
                37 -> serviceProviderName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("serviceProviderName", "serviceProviderName", reader)
                38 -> submissionDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("submissionDate", "submissionDate", reader)
                39 -> submissionNo = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("submissionNo", "submissionNo", reader)
                40 -> submissionStatus = stringAdapter.fromJson(reader)
                    ?: throw Util
                        .unexpectedNull("submissionStatus", "submissionStatus", reader)
                41 -> submitClaimTag = stringAdapter.fromJson(reader)
                    ?: throw Util
                        .unexpectedNull("submitClaimTag", "submitClaimTag", reader)
                42 -> textColorCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("textColorCode", "textColorCode", reader)
                43 -> totalClaimAfterGST = doubleAdapter.fromJson(reader)
                    ?: throw Util
                        .unexpectedNull("totalClaimAfterGST", "totalClaimAfterGST", reader)
                // tpaClaimFileUploads is read as a single nullable string, not as a list, and may
                // be absent.
                44 -> tpaClaimFileUploads = nullableStringAdapter.fromJson(reader)
                45 -> visibleClaimStatus = stringAdapter.fromJson(reader)
                    ?: throw Util
                        .unexpectedNull(
                            "visibleClaimStatus",
                            "visibleClaimStatus",
                            reader
                        )
                // Index 46 is the last entry in options; any index above it cannot occur, because
                // unknown keys produce -1.
                46 -> visitDate = stringAdapter.fromJson(reader)
                    ?: throw Util
                        .unexpectedNull("visitDate", "visitDate", reader)
                else -> {
                    // Needed because selectName does not consume an unmatched name; without this
                    // call, skipValue would be applied while the reader is still positioned on the
                    // name.
                    reader.skipName()
                    // Discards the whole value, including nested objects or arrays, so new
                    // server-side keys do not break parsing.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so that the reader is left positioned after this object for
        // whatever the caller reads next.
        reader.endObject()

        // The presence checks run only after the entire object has been consumed, in declaration
        // order, so when several keys are absent, the first one in this sequence is the one
        // reported.
        if (admissionDate == null)
            throw Util.missingProperty(
                "admissionDate",
                "admissionDate",
                reader
            )
        if (admissionDateText == null)
            throw Util.missingProperty(
                "admissionDateText",
                "admissionDateText",
                reader
            )
        if (amountPaid == null)
            throw Util.missingProperty(
                "amountPaid",
                "amountPaid",
                reader
            )
        if (assessorRemark == null)
            throw Util.missingProperty(
                "assessorRemark",
                "assessorRemark",
                reader
            )

        if (benefitDescription == null)
            throw Util.missingProperty(
                "benefitDescription",
                "benefitDescription",
                reader
            )

        if (claimAssessmentStatus == null)
            throw Util.missingProperty(
                "claimAssessmentStatus",
                "claimAssessmentStatus",
                reader
            )
        if (claimCode == null)
            throw Util.missingProperty(
                "claimCode",
                "claimCode",
                reader
            )
        if (claimColorCode == null)
            throw Util.missingProperty(
                "claimColorCode",
                "claimColorCode",
                reader
            )
        if (claimGeneratedBy == null)
            throw Util.missingProperty(
                "claimGeneratedBy",
                "claimGeneratedBy",
                reader
            )
        if (claimServiceType == null)
            throw Util.missingProperty(
                "claimServiceType",
                "claimServiceType",
                reader
            )
        // A check on a primitive-backed property still compares against null, because the locals
        // are nullable boxes. A value of 0 that was present passes this check.
        if (claimServiceTypeID == null)
            throw Util.missingProperty(
                "claimServiceTypeID",
                "claimServiceTypeID",
                reader
            )
        if (claimStatus == null)
            throw Util.missingProperty(
                "claimStatus",
                "claimStatus",
                reader
            )
        if (claimType == null)
            throw Util.missingProperty(
                "claimType",
                "claimType",
                reader
            )
        if (claimantName == null)
            throw Util.missingProperty(
                "claimantName",
                "claimantName",
                reader
            )
        if (coPayAfterGST == null)
            throw Util.missingProperty(
                "coPayAfterGST",
                "coPayAfterGST",
                reader
            )
        if (createdBy == null)
            throw Util.missingProperty(
                "createdBy",
                "createdBy",
                reader
            )
        if (createdTime == null)
            throw Util.missingProperty(
                "createdTime",
                "createdTime",
                reader
            )
        if (diagnosisDescription == null)
            throw Util.missingProperty(
                "diagnosisDescription",
                "diagnosisDescription",
                reader
            )
        if (id == null)
            throw Util.missingProperty(
                "id",
                "id",
                reader
            )
        if (incurredAmount == null)
            throw Util.missingProperty(
                "incurredAmount",
                "incurredAmount",
                reader
            )
        if (incurredDate == null)
            throw Util.missingProperty(
                "incurredDate",
                "incurredDate",
                reader
            )
        if (isBatched == null)
            throw Util.missingProperty(
                "isBatched",
                "isBatched",
                reader
            )
        if (isInpatient == null)
            throw Util.missingProperty(
                "isInpatient",
                "isInpatient",
                reader
            )
        // An empty list passes this check; only an absent lstMemberRemarks key fails it.
        if (lstMemberRemarks == null)
            throw Util.missingProperty(
                "lstMemberRemarks",
                "lstMemberRemarks",
                reader
            )
        if (memberInputCurrencyCode == null)
            throw Util.missingProperty(
                "memberInputCurrencyCode",
                "memberInputCurrencyCode",
                reader
            )
        if (memberInputIncurredAmount == null)
            throw Util.missingProperty(
                "memberInputIncurredAmount",
                "memberInputIncurredAmount",
                reader
            )
        if (memberRemarks == null)
            throw Util.missingProperty(
                "memberRemarks",
                "memberRemarks",
                reader
            )
        if (modifiedBy == null)
            throw Util.missingProperty(
                "modifiedBy",
                "modifiedBy",
                reader
            )
        if (modifiedTime == null)
            throw Util.missingProperty(
                "modifiedTime",
                "modifiedTime",
                reader
            )
        if (parentOutPatientPlanID == null)
            throw Util.missingProperty(
                "parentOutPatientPlanID",
                "parentOutPatientPlanID",
                reader
            )
        if (parentTPAClaimDiagnosisID == null)
            throw Util.missingProperty(
                "parentTPAClaimDiagnosisID",
                "parentTPAClaimDiagnosisID",
                reader
            )
        if (patientPayableAfterGST == null)
            throw Util.missingProperty(
                "patientPayableAfterGST",
                "patientPayableAfterGST",
                reader
            )
        if (policyMemberID == null)
            throw Util.missingProperty(
                "policyMemberID",
                "policyMemberID",
                reader
            )
        // As in the read branch, the error names both the property receiptNumber and the JSON key
        // recieptNumber.
        if (receiptNumber == null)
            throw Util.missingProperty(
                "receiptNumber",
                "recieptNumber",
                reader
            )
        if (requestLOGReferenceNumber == null)
            throw Util.missingProperty(
                "requestLOGReferenceNumber",
                "requestLOGReferenceNumber",
                reader
            )
        // serviceProviderCode, incurredAmountText and tpaClaimFileUploads have no checks, which
        // makes them the only properties that may be missing from the input.
        if (serviceProviderName == null)
            throw Util.missingProperty(
                "serviceProviderName",
                "serviceProviderName",
                reader
            )
        if (submissionDate == null)
            throw Util.missingProperty(
                "submissionDate",
                "submissionDate",
                reader
            )
        if (submissionNo == null)
            throw Util.missingProperty(
                "submissionNo",
                "submissionNo",
                reader
            )
        if (submissionStatus == null)
            throw Util.missingProperty(
                "submissionStatus",
                "submissionStatus",
                reader
            )
        if (submitClaimTag == null)
            throw Util.missingProperty(
                "submitClaimTag",
                "submitClaimTag",
                reader
            )
        if (textColorCode == null)
            throw Util.missingProperty(
                "textColorCode",
                "textColorCode",
                reader
            )
        if (totalClaimAfterGST == null)
            throw Util.missingProperty(
                "totalClaimAfterGST",
                "totalClaimAfterGST",
                reader
            )
        if (visibleClaimStatus == null)
            throw Util.missingProperty(
                "visibleClaimStatus",
                "visibleClaimStatus",
                reader
            )
        // Once this last check passes, every required local is known to be non-null, and Kotlin's
        // smart casts let them be passed as non-null arguments below.
        if (visitDate == null)
            throw Util.missingProperty(
                "visitDate",
                "visitDate",
                reader
            )
        // Passes every value by named argument, so the call does not depend on the constructor's
        // parameter order, only on the parameter names.
        return ClaimDataModelV2(
            admissionDate = admissionDate,
            admissionDateText = admissionDateText,
            amountPaid = amountPaid,
            assessorRemark = assessorRemark,
            benefitDescription = benefitDescription,
            claimAssessmentStatus = claimAssessmentStatus,
            claimCode = claimCode,
            claimColorCode = claimColorCode,
            claimGeneratedBy = claimGeneratedBy,
            claimServiceType = claimServiceType,
            claimServiceTypeID = claimServiceTypeID,
            claimStatus = claimStatus,
            claimType = claimType,
            claimantName = claimantName,
            coPayAfterGST = coPayAfterGST,
            createdBy = createdBy,
            createdTime = createdTime,
            diagnosisDescription = diagnosisDescription,
            id = id,
            incurredAmount = incurredAmount,
            incurredAmountText = incurredAmountText,
            incurredDate = incurredDate,
            isBatched = isBatched,
            isInpatient = isInpatient,
            lstMemberRemarks = lstMemberRemarks,
            memberInputCurrencyCode = memberInputCurrencyCode,
            memberInputIncurredAmount = memberInputIncurredAmount,
            memberRemarks = memberRemarks,
            modifiedBy = modifiedBy,
            modifiedTime = modifiedTime,
            parentOutPatientPlanID = parentOutPatientPlanID,
            parentTPAClaimDiagnosisID = parentTPAClaimDiagnosisID,
            patientPayableAfterGST = patientPayableAfterGST,
            policyMemberID = policyMemberID,
            receiptNumber = receiptNumber,
            requestLOGReferenceNumber = requestLOGReferenceNumber,
            serviceProviderCode = serviceProviderCode,
            serviceProviderName = serviceProviderName,
            submissionDate = submissionDate,
            submissionNo = submissionNo,
            submissionStatus = submissionStatus,
            submitClaimTag = submitClaimTag,
            textColorCode = textColorCode,
            totalClaimAfterGST = totalClaimAfterGST,
            tpaClaimFileUploads = tpaClaimFileUploads,
            visibleClaimStatus = visibleClaimStatus,
            visitDate = visitDate
        )
    }

    /**
     * Writes one JSON object whose keys mirror the options table, in the same order, so the result
     * can be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, value: ClaimDataModelV2?) {
        // The adapter rejects a null model outright; callers that need to write null must wrap
        // this adapter with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written unconditionally; no key is left out based on its value.
        writer.beginObject()
        // Each name call must be followed by exactly one value write, or the writer throws for a
        // dangling name when the next name or endObject arrives.
        writer.name("admissionDate")
        stringAdapter.toJson(writer, value.admissionDate)
        writer.name("admissionDateText")
        stringAdapter.toJson(writer, value.admissionDateText)
        writer.name("amountPaid")
        doubleAdapter.toJson(writer, value.amountPaid)
        writer.name("assessorRemark")
        stringAdapter.toJson(writer, value.assessorRemark)
        writer.name("benefitDescription")
        stringAdapter.toJson(writer, value.benefitDescription)
        writer.name("claimAssessmentStatus")
        stringAdapter.toJson(writer, value.claimAssessmentStatus)
        writer.name("claimCode")
        stringAdapter.toJson(writer, value.claimCode)
        writer.name("claimColorCode")
        stringAdapter.toJson(writer, value.claimColorCode)
        writer.name("claimGeneratedBy")
        stringAdapter.toJson(writer, value.claimGeneratedBy)
        writer.name("claimServiceType")
        stringAdapter.toJson(writer, value.claimServiceType)
        writer.name("claimServiceTypeID")
        intAdapter.toJson(writer, value.claimServiceTypeID)
        writer.name("claimStatus")
        stringAdapter.toJson(writer, value.claimStatus)
        writer.name("claimType")
        stringAdapter.toJson(writer, value.claimType)
        writer.name("claimantName")
        stringAdapter.toJson(writer, value.claimantName)
        writer.name("coPayAfterGST")
        intAdapter.toJson(writer, value.coPayAfterGST)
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
        writer.name("incurredAmountText")
        // When incurredAmountText is null, the delegate writes a JSON null; Moshi's writer then
        // drops both the value and this pending name unless serializeNulls is enabled on the
        // writer.
        nullableStringAdapter.toJson(writer, value.incurredAmountText)
        writer.name("incurredDate")
        stringAdapter.toJson(writer, value.incurredDate)
        writer.name("isBatched")
        booleanAdapter.toJson(writer, value.isBatched)
        writer.name("isInpatient")
        booleanAdapter.toJson(writer, value.isInpatient)
        writer.name("lstMemberRemarks")
        // The list is written as a JSON array of strings; an empty list becomes [] and is not
        // omitted.
        listOfStringAdapter.toJson(writer, value.lstMemberRemarks)
        writer.name("memberInputCurrencyCode")
        stringAdapter.toJson(writer, value.memberInputCurrencyCode)
        writer.name("memberInputIncurredAmount")
        doubleAdapter.toJson(writer, value.memberInputIncurredAmount)
        writer.name("memberRemarks")
        stringAdapter.toJson(writer, value.memberRemarks)
        writer.name("modifiedBy")
        stringAdapter.toJson(writer, value.modifiedBy)
        writer.name("modifiedTime")
        stringAdapter.toJson(writer, value.modifiedTime)
        writer.name("parentOutPatientPlanID")
        intAdapter.toJson(writer, value.parentOutPatientPlanID)
        writer.name("parentTPAClaimDiagnosisID")
        intAdapter.toJson(writer, value.parentTPAClaimDiagnosisID)
        writer.name("patientPayableAfterGST")
        doubleAdapter.toJson(writer, value.patientPayableAfterGST)
        writer.name("policyMemberID")
        intAdapter.toJson(writer, value.policyMemberID)
        // The key is written with the "recieptNumber" spelling that fromJson expects, so output
        // written here reads back into receiptNumber.
        writer.name("recieptNumber")
        stringAdapter.toJson(writer, value.receiptNumber)
        writer.name("requestLOGReferenceNumber")
        stringAdapter.toJson(writer, value.requestLOGReferenceNumber)
        writer.name("serviceProviderCode")
        // Same null handling as incurredAmountText: with serializeNulls off, a null
        // serviceProviderCode leaves no key in the output.
        nullableStringAdapter.toJson(writer, value.serviceProviderCode)
        writer.name("serviceProviderName")
        stringAdapter.toJson(writer, value.serviceProviderName)
        writer.name("submissionDate")
        stringAdapter.toJson(writer, value.submissionDate)
        writer.name("submissionNo")
        stringAdapter.toJson(writer, value.submissionNo)
        writer.name("submissionStatus")
        stringAdapter.toJson(writer, value.submissionStatus)
        writer.name("submitClaimTag")
        stringAdapter.toJson(writer, value.submitClaimTag)
        writer.name("textColorCode")
        stringAdapter.toJson(writer, value.textColorCode)
        writer.name("totalClaimAfterGST")
        doubleAdapter.toJson(writer, value.totalClaimAfterGST)
        writer.name("tpaClaimFileUploads")
        // tpaClaimFileUploads is written as a single string value or null, matching how fromJson
        // reads it.
        nullableStringAdapter.toJson(writer, value.tpaClaimFileUploads)
        writer.name("visibleClaimStatus")
        stringAdapter.toJson(writer, value.visibleClaimStatus)
        writer.name("visitDate")
        stringAdapter.toJson(writer, value.visitDate)
        // Closes the object; the writer throws if the number of names and values written above
        // does not balance.
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapted type; it does not depend on the Moshi instance or
     * on any value being processed.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(ClaimDataModelV2)"
}
