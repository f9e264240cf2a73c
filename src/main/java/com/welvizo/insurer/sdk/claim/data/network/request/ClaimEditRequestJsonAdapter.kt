/*
 * Converts ClaimEditRequest objects to and from JSON objects with Moshi, mapping each Kotlin
 * property to a fixed JSON key. fromJson matches keys against a precomputed option table and fills
 * one local per property. It tracks in a bit mask which of the two defaultable properties arrived,
 * then builds the object through either the normal constructor or a cached reflective constructor
 * that lets the class apply its defaults. toJson writes all 35 properties back under the same keys
 * in the same order. Child adapters are resolved once from the Moshi instance given to the
 * constructor and reused on every call.
 */
package com.welvizo.insurer.sdk.claim.data.network.request

import com.welvizo.insurer.sdk.bank.domain.model.MemberBankDetailsModel
import com.welvizo.insurer.sdk.claim.data.model.ClaimFileUploadDataModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Custom JSON adapter generated for [ClaimEditRequest].
 */
internal class ClaimEditRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClaimEditRequest>() {

    @Volatile
    private var constructorRef: Constructor<ClaimEditRequest>? = null

    /**
     * The position of each name in this list is the index that selectName returns, and the when
     * branches in fromJson depend on it. Inserting or reordering a name without renumbering those
     * branches sends values into the wrong fields. Keys are matched exactly as spelled here, for
     * example IsRecieptIncludeGST and PrevHospitlisationAdmissionDate, and deletedFiles and
     * memberBankDetails start in lower case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ClaimGeneratedBy",
        "ClaimServiceType",
        "ClaimServiceTypeID",
        "ClaimStatus",
        "ClaimantName",
        "CreatedBy",
        "CreatedTime",
        "deletedFiles",
        "DiagnosisCode",
        "DiagnosisDescription",
        "FileUploads",
        "Id",
        "IncurredAmount",
        "IncurredDate",
        "IsClaimRelatedToPrevHospitalisation",
        "IsInpatient",
        "IsInpatientOldValue",
        "IsRecieptIncludeGST",
        "IsReferralLetterSubmitted",
        "MemberRemarks",
        "ModifiedBy",
        "ModifiedTime",
        "ParentClaimDiagnosisID",
        "ParentPlanID",
        "PolicyMemberID",
        "PrevHospitlisationAdmissionDate",
        "RecieptNumber",
        "ServiceProviderName",
        "SubmissionDate",
        "SubmissionNo",
        "SubmissionStatus",
        "VisitDateTo",
        "memberBankDetails",
        "ClaimOtherInsurer",
        "Party",
    )

    /**
     * One String adapter serves every non-null String property. The trailing name only labels
     * errors raised while Moshi builds the adapter, so it names just the first field that uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "claimGeneratedBy",
    )

    /**
     * Shared by deletedFiles and fileUploads. The parameterized type makes Moshi build a list
     * adapter whose elements are decoded as ClaimFileUploadDataModel.
     */
    private val listOfClaimFileUploadDataModelAdapter: JsonAdapter<List<ClaimFileUploadDataModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ClaimFileUploadDataModel::class.java,
            ),
            emptySet(),
            "deletedFiles",
        )

    /**
     * Shared by all six Boolean properties. Boolean::class.java is the primitive boolean class in
     * Kotlin.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isClaimRelatedToPrevHospitalisation",
    )

    /**
     * Used only for ParentClaimDiagnosisID. The value must be a JSON number that fits in an Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "parentClaimDiagnosisID",
    )

    /**
     * The only adapter whose null result is stored rather than rejected. memberBankDetails may
     * therefore be an explicit JSON null.
     */
    private val nullableMemberBankDetailsModelAdapter: JsonAdapter<MemberBankDetailsModel?> =
        moshi.adapter(
            MemberBankDetailsModel::class.java,
            emptySet(),
            "memberBankDetails",
        )

    /**
     * Uses the same String lookup as stringAdapter. The difference lies in fromJson, which keeps a
     * null result for party instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "party",
    )

    /**
     * Identifies this adapter in logs and debug output as GeneratedJsonAdapter(ClaimEditRequest).
     */
    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter(")
            append("ClaimEditRequest")
            append(')')
        }
    }

    /**
     * Reads one JSON object and builds a ClaimEditRequest from it. A key that repeats keeps its
     * last value, and unknown keys are skipped. A required key that is null throws at once through
     * unexpectedNull. A required key that never appears throws after the object ends through
     * missingProperty. Both errors carry the Kotlin name, the JSON name and the reader path.
     */
    override fun fromJson(reader: JsonReader): ClaimEditRequest {
        // Every local starts as null, which means the key has not been seen yet. For the required
        // properties, a null left over at the end is what triggers missingProperty.
        var claimGeneratedBy: String? = null
        var claimServiceType: String? = null
        var claimServiceTypeID: String? = null
        var claimStatus: String? = null
        var claimantName: String? = null
        var createdBy: String? = null
        var createdTime: String? = null
        var deletedFiles: List<ClaimFileUploadDataModel>? = null
        var diagnosisCode: String? = null
        var diagnosisDescription: String? = null
        var fileUploads: List<ClaimFileUploadDataModel>? = null
        var id: String? = null
        var incurredAmount: String? = null
        var incurredDate: String? = null
        var isClaimRelatedToPrevHospitalisation: Boolean? = null
        var isInpatient: Boolean? = null
        var isInpatientOldValue: Boolean? = null
        var isReceiptIncludeGST: Boolean? = null
        var isReferralLetterSubmitted: Boolean? = null
        var memberRemarks: String? = null
        var modifiedBy: String? = null
        var modifiedTime: String? = null
        var parentClaimDiagnosisID: Int? = null
        var parentPlanID: String? = null
        var policyMemberID: String? = null
        var prevHospitalisationAdmissionDate: String? = null
        var receiptNumber: String? = null
        var serviceProviderName: String? = null
        var submissionDate: String? = null
        var submissionNo: String? = null
        var submissionStatus: String? = null
        var visitDateTo: String? = null
        var memberBankDetails: MemberBankDetailsModel? = null
        var claimOtherInsurer: Boolean? = null
        var party: String? = null
        // Set bits mark defaulted parameters (bit 0: memberBankDetails, bit 2: party).
        var mask = -1
        // Fails if the next token is not the start of an object, for example when the payload is
        // an array or a bare value.
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index in options of the next key, or -1 when no name matches. The name
            // is consumed only on a match, which is why the -1 branch must call skipName itself.
            when (reader.selectName(options)) {
                // Same pattern for every required field: decode the value and throw unexpectedNull
                // if it came back null. An explicit null is never treated as an absent key.
                0 -> claimGeneratedBy = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("claimGeneratedBy", "ClaimGeneratedBy", reader)
                1 -> claimServiceType = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("claimServiceType", "ClaimServiceType", reader)
                2 -> claimServiceTypeID = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("claimServiceTypeID", "ClaimServiceTypeID", reader)
                3 -> claimStatus = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("claimStatus", "ClaimStatus", reader)
                4 -> claimantName = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("claimantName", "ClaimantName", reader)
                5 -> createdBy = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("createdBy", "CreatedBy", reader)
                6 -> createdTime = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("createdTime", "CreatedTime", reader)
                // deletedFiles is required like fileUploads. An empty JSON array is accepted, but
                // a missing key or a null value is rejected.
                7 -> deletedFiles = listOfClaimFileUploadDataModelAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("deletedFiles", "deletedFiles", reader)
                8 -> diagnosisCode = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("diagnosisCode", "DiagnosisCode", reader)
                9 -> diagnosisDescription = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("diagnosisDescription", "DiagnosisDescription", reader)
                10 -> fileUploads = listOfClaimFileUploadDataModelAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("fileUploads", "FileUploads", reader)
                11 -> id = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("id", "Id", reader)
                12 -> incurredAmount = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("incurredAmount", "IncurredAmount", reader)
                13 -> incurredDate = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("incurredDate", "IncurredDate", reader)
                14 -> isClaimRelatedToPrevHospitalisation = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("isClaimRelatedToPrevHospitalisation", "IsClaimRelatedToPrevHospitalisation", reader)
                15 -> isInpatient = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("isInpatient", "IsInpatient", reader)
                16 -> isInpatientOldValue = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("isInpatientOldValue", "IsInpatientOldValue", reader)
                17 -> isReceiptIncludeGST = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("isReceiptIncludeGST", "IsRecieptIncludeGST", reader)
                18 -> isReferralLetterSubmitted = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("isReferralLetterSubmitted", "IsReferralLetterSubmitted", reader)
                19 -> memberRemarks = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("memberRemarks", "MemberRemarks", reader)
                20 -> modifiedBy = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("modifiedBy", "ModifiedBy", reader)
                21 -> modifiedTime = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("modifiedTime", "ModifiedTime", reader)
                // Decoded through intAdapter, unlike the other ID-like fields, which are read as
                // strings.
                22 -> parentClaimDiagnosisID = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("parentClaimDiagnosisID", "ParentClaimDiagnosisID", reader)
                23 -> parentPlanID = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("parentPlanID", "ParentPlanID", reader)
                24 -> policyMemberID = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("policyMemberID", "PolicyMemberID", reader)
                25 -> prevHospitalisationAdmissionDate = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("prevHospitalisationAdmissionDate", "PrevHospitlisationAdmissionDate", reader)
                26 -> receiptNumber = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("receiptNumber", "RecieptNumber", reader)
                27 -> serviceProviderName = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("serviceProviderName", "ServiceProviderName", reader)
                28 -> submissionDate = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("submissionDate", "SubmissionDate", reader)
                29 -> submissionNo = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("submissionNo", "SubmissionNo", reader)
                30 -> submissionStatus = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("submissionStatus", "SubmissionStatus", reader)
                31 -> visitDateTo = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("visitDateTo", "VisitDateTo", reader)
                // Seeing the key at all clears bit 0, even when its value is null, so an explicit
                // null is passed through as null and the class default is not applied.
                32 -> {
                    memberBankDetails = nullableMemberBankDetailsModelAdapter.fromJson(reader)
                    // 0xfffffffe has only bit 0 clear, so the and removes bit 0 and keeps every
                    // other bit of mask.
                    mask = mask and 0xfffffffe.toInt()
                }
                33 -> claimOtherInsurer = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("claimOtherInsurer", "ClaimOtherInsurer", reader)
                // As with memberBankDetails, an explicit "Party": null clears the bit and yields
                // null rather than the default.
                34 -> {
                    party = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffb has only bit 2 clear. Bit 1 belongs to claimOtherInsurer, which
                    // is never cleared here because that key has no default path.
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the whole unknown value, including any nested object or array, so
                    // the next hasNext or selectName starts at the following key.
                    reader.skipValue()
                }
            }
        }
        // Closes the object before any missing-property check. On success the reader is left just
        // past this object.
        reader.endObject()
        // Example: with both optional keys present, mask goes from -1 to 0xfffffffe and then to
        // 0xfffffffa, so this branch runs. If Party is absent, mask stays 0xfffffffe, bit 2 is
        // still set, and control falls through to the reflective path.
        if (mask == 0xfffffffa.toInt()) {
            // Fast path used when both defaultable keys were present. It calls the ordinary
            // constructor with no reflection, after checking every required local for null.
            return ClaimEditRequest(
                claimGeneratedBy = claimGeneratedBy ?: throw
                    Util.missingProperty("claimGeneratedBy", "ClaimGeneratedBy", reader),
                claimServiceType = claimServiceType ?: throw
                    Util.missingProperty("claimServiceType", "ClaimServiceType", reader),
                claimServiceTypeID = claimServiceTypeID ?: throw
                    Util.missingProperty("claimServiceTypeID", "ClaimServiceTypeID", reader),
                claimStatus = claimStatus ?: throw
                    Util.missingProperty("claimStatus", "ClaimStatus", reader),
                claimantName = claimantName ?: throw
                    Util.missingProperty("claimantName", "ClaimantName", reader),
                createdBy = createdBy ?: throw
                    Util.missingProperty("createdBy", "CreatedBy", reader),
                createdTime = createdTime ?: throw
                    Util.missingProperty("createdTime", "CreatedTime", reader),
                deletedFiles = deletedFiles ?: throw
                    Util.missingProperty("deletedFiles", "deletedFiles", reader),
                diagnosisCode = diagnosisCode ?: throw
                    Util.missingProperty("diagnosisCode", "DiagnosisCode", reader),
                diagnosisDescription = diagnosisDescription ?: throw
                    Util.missingProperty("diagnosisDescription", "DiagnosisDescription", reader),
                fileUploads = fileUploads ?: throw
                    Util.missingProperty("fileUploads", "FileUploads", reader),
                id = id ?: throw
                    Util.missingProperty("id", "Id", reader),
                incurredAmount = incurredAmount ?: throw
                    Util.missingProperty("incurredAmount", "IncurredAmount", reader),
                incurredDate = incurredDate ?: throw
                    Util.missingProperty("incurredDate", "IncurredDate", reader),
                isClaimRelatedToPrevHospitalisation = isClaimRelatedToPrevHospitalisation ?: throw
                    Util.missingProperty("isClaimRelatedToPrevHospitalisation", "IsClaimRelatedToPrevHospitalisation", reader),
                isInpatient = isInpatient ?: throw
                    Util.missingProperty("isInpatient", "IsInpatient", reader),
                isInpatientOldValue = isInpatientOldValue ?: throw
                    Util.missingProperty("isInpatientOldValue", "IsInpatientOldValue", reader),
                isReceiptIncludeGST = isReceiptIncludeGST ?: throw
                    Util.missingProperty("isReceiptIncludeGST", "IsRecieptIncludeGST", reader),
                isReferralLetterSubmitted = isReferralLetterSubmitted ?: throw
                    Util.missingProperty("isReferralLetterSubmitted", "IsReferralLetterSubmitted", reader),
                memberRemarks = memberRemarks ?: throw
                    Util.missingProperty("memberRemarks", "MemberRemarks", reader),
                modifiedBy = modifiedBy ?: throw
                    Util.missingProperty("modifiedBy", "ModifiedBy", reader),
                modifiedTime = modifiedTime ?: throw
                    Util.missingProperty("modifiedTime", "ModifiedTime", reader),
                parentClaimDiagnosisID = parentClaimDiagnosisID ?: throw
                    Util.missingProperty("parentClaimDiagnosisID", "ParentClaimDiagnosisID", reader),
                parentPlanID = parentPlanID ?: throw
                    Util.missingProperty("parentPlanID", "ParentPlanID", reader),
                policyMemberID = policyMemberID ?: throw
                    Util.missingProperty("policyMemberID", "PolicyMemberID", reader),
                prevHospitalisationAdmissionDate = prevHospitalisationAdmissionDate ?: throw
                    Util.missingProperty("prevHospitalisationAdmissionDate", "PrevHospitlisationAdmissionDate", reader),
                receiptNumber = receiptNumber ?: throw
                    Util.missingProperty("receiptNumber", "RecieptNumber", reader),
                serviceProviderName = serviceProviderName ?: throw
                    Util.missingProperty("serviceProviderName", "ServiceProviderName", reader),
                submissionDate = submissionDate ?: throw
                    Util.missingProperty("submissionDate", "SubmissionDate", reader),
                submissionNo = submissionNo ?: throw
                    Util.missingProperty("submissionNo", "SubmissionNo", reader),
                submissionStatus = submissionStatus ?: throw
                    Util.missingProperty("submissionStatus", "SubmissionStatus", reader),
                visitDateTo = visitDateTo ?: throw
                    Util.missingProperty("visitDateTo", "VisitDateTo", reader),
                memberBankDetails = memberBankDetails,
                claimOtherInsurer = claimOtherInsurer ?: throw
                    Util.missingProperty("claimOtherInsurer", "ClaimOtherInsurer", reader),
                party = party,
            )
        }
        // Some defaulted properties were absent, so go through the synthetic defaults constructor.
        val localConstructor: Constructor<ClaimEditRequest> = this.constructorRef
            ?: ClaimEditRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                MemberBankDetailsModel::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Arguments must follow the parameter types listed in getDeclaredConstructor exactly. The
        // -1 covers the first 32 parameters. mask covers parameters 32 to 34, where bit 0 is
        // memberBankDetails and bit 2 is party, and a set bit asks the constructor to use that
        // parameter's default. The final null fills the marker parameter. An exception thrown
        // inside the constructor reaches the caller wrapped in InvocationTargetException.
        return localConstructor.newInstance(
            claimGeneratedBy ?: throw
                Util.missingProperty("claimGeneratedBy", "ClaimGeneratedBy", reader),
            claimServiceType ?: throw
                Util.missingProperty("claimServiceType", "ClaimServiceType", reader),
            claimServiceTypeID ?: throw
                Util.missingProperty("claimServiceTypeID", "ClaimServiceTypeID", reader),
            claimStatus ?: throw
                Util.missingProperty("claimStatus", "ClaimStatus", reader),
            claimantName ?: throw
                Util.missingProperty("claimantName", "ClaimantName", reader),
            createdBy ?: throw
                Util.missingProperty("createdBy", "CreatedBy", reader),
            createdTime ?: throw
                Util.missingProperty("createdTime", "CreatedTime", reader),
            deletedFiles ?: throw
                Util.missingProperty("deletedFiles", "deletedFiles", reader),
            diagnosisCode ?: throw
                Util.missingProperty("diagnosisCode", "DiagnosisCode", reader),
            diagnosisDescription ?: throw
                Util.missingProperty("diagnosisDescription", "DiagnosisDescription", reader),
            fileUploads ?: throw
                Util.missingProperty("fileUploads", "FileUploads", reader),
            id ?: throw
                Util.missingProperty("id", "Id", reader),
            incurredAmount ?: throw
                Util.missingProperty("incurredAmount", "IncurredAmount", reader),
            incurredDate ?: throw
                Util.missingProperty("incurredDate", "IncurredDate", reader),
            isClaimRelatedToPrevHospitalisation ?: throw
                Util.missingProperty("isClaimRelatedToPrevHospitalisation", "IsClaimRelatedToPrevHospitalisation", reader),
            isInpatient ?: throw
                Util.missingProperty("isInpatient", "IsInpatient", reader),
            isInpatientOldValue ?: throw
                Util.missingProperty("isInpatientOldValue", "IsInpatientOldValue", reader),
            isReceiptIncludeGST ?: throw
                Util.missingProperty("isReceiptIncludeGST", "IsRecieptIncludeGST", reader),
            isReferralLetterSubmitted ?: throw
                Util.missingProperty("isReferralLetterSubmitted", "IsReferralLetterSubmitted", reader),
            memberRemarks ?: throw
                Util.missingProperty("memberRemarks", "MemberRemarks", reader),
            modifiedBy ?: throw
                Util.missingProperty("modifiedBy", "ModifiedBy", reader),
            modifiedTime ?: throw
                Util.missingProperty("modifiedTime", "ModifiedTime", reader),
            parentClaimDiagnosisID ?: throw
                Util.missingProperty("parentClaimDiagnosisID", "ParentClaimDiagnosisID", reader),
            parentPlanID ?: throw
                Util.missingProperty("parentPlanID", "ParentPlanID", reader),
            policyMemberID ?: throw
                Util.missingProperty("policyMemberID", "PolicyMemberID", reader),
            prevHospitalisationAdmissionDate ?: throw
                Util.missingProperty("prevHospitalisationAdmissionDate", "PrevHospitlisationAdmissionDate", reader),
            receiptNumber ?: throw
                Util.missingProperty("receiptNumber", "RecieptNumber", reader),
            serviceProviderName ?: throw
                Util.missingProperty("serviceProviderName", "ServiceProviderName", reader),
            submissionDate ?: throw
                Util.missingProperty("submissionDate", "SubmissionDate", reader),
            submissionNo ?: throw
                Util.missingProperty("submissionNo", "SubmissionNo", reader),
            submissionStatus ?: throw
                Util.missingProperty("submissionStatus", "SubmissionStatus", reader),
            visitDateTo ?: throw
                Util.missingProperty("visitDateTo", "VisitDateTo", reader),
            memberBankDetails,
            claimOtherInsurer ?: throw
                Util.missingProperty("claimOtherInsurer", "ClaimOtherInsurer", reader),
            party,
            -1,
            mask,
            null,
        )
    }

    /**
     * Writes one object containing every property, in the same key order as options. A null value_
     * throws instead of writing JSON null. Callers that need null support use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ClaimEditRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written unconditionally. For memberBankDetails and party, the writer's
        // serializeNulls setting decides whether a null value appears together with its name.
        writer.beginObject()
        writer.name("ClaimGeneratedBy")
        stringAdapter.toJson(writer, value_.claimGeneratedBy)
        writer.name("ClaimServiceType")
        stringAdapter.toJson(writer, value_.claimServiceType)
        writer.name("ClaimServiceTypeID")
        stringAdapter.toJson(writer, value_.claimServiceTypeID)
        writer.name("ClaimStatus")
        stringAdapter.toJson(writer, value_.claimStatus)
        writer.name("ClaimantName")
        stringAdapter.toJson(writer, value_.claimantName)
        writer.name("CreatedBy")
        stringAdapter.toJson(writer, value_.createdBy)
        writer.name("CreatedTime")
        stringAdapter.toJson(writer, value_.createdTime)
        // Written with a lower-case key, the same spelling options expects, so a round trip
        // through fromJson finds it again.
        writer.name("deletedFiles")
        listOfClaimFileUploadDataModelAdapter.toJson(writer, value_.deletedFiles)
        writer.name("DiagnosisCode")
        stringAdapter.toJson(writer, value_.diagnosisCode)
        writer.name("DiagnosisDescription")
        stringAdapter.toJson(writer, value_.diagnosisDescription)
        writer.name("FileUploads")
        listOfClaimFileUploadDataModelAdapter.toJson(writer, value_.fileUploads)
        writer.name("Id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("IncurredAmount")
        stringAdapter.toJson(writer, value_.incurredAmount)
        writer.name("IncurredDate")
        stringAdapter.toJson(writer, value_.incurredDate)
        writer.name("IsClaimRelatedToPrevHospitalisation")
        booleanAdapter.toJson(writer, value_.isClaimRelatedToPrevHospitalisation)
        writer.name("IsInpatient")
        booleanAdapter.toJson(writer, value_.isInpatient)
        writer.name("IsInpatientOldValue")
        booleanAdapter.toJson(writer, value_.isInpatientOldValue)
        // The key keeps the spelling used in options, while the Kotlin property is
        // isReceiptIncludeGST. Changing one without the other breaks the round trip.
        writer.name("IsRecieptIncludeGST")
        booleanAdapter.toJson(writer, value_.isReceiptIncludeGST)
        writer.name("IsReferralLetterSubmitted")
        booleanAdapter.toJson(writer, value_.isReferralLetterSubmitted)
        writer.name("MemberRemarks")
        stringAdapter.toJson(writer, value_.memberRemarks)
        writer.name("ModifiedBy")
        stringAdapter.toJson(writer, value_.modifiedBy)
        writer.name("ModifiedTime")
        stringAdapter.toJson(writer, value_.modifiedTime)
        writer.name("ParentClaimDiagnosisID")
        // Written as a JSON number, which matches what intAdapter expects on the way back in.
        intAdapter.toJson(writer, value_.parentClaimDiagnosisID)
        writer.name("ParentPlanID")
        stringAdapter.toJson(writer, value_.parentPlanID)
        writer.name("PolicyMemberID")
        stringAdapter.toJson(writer, value_.policyMemberID)
        // The JSON key and the Kotlin property name differ in spelling here as well, and both
        // directions rely on the key text shown.
        writer.name("PrevHospitlisationAdmissionDate")
        stringAdapter.toJson(writer, value_.prevHospitalisationAdmissionDate)
        writer.name("RecieptNumber")
        stringAdapter.toJson(writer, value_.receiptNumber)
        writer.name("ServiceProviderName")
        stringAdapter.toJson(writer, value_.serviceProviderName)
        writer.name("SubmissionDate")
        stringAdapter.toJson(writer, value_.submissionDate)
        writer.name("SubmissionNo")
        stringAdapter.toJson(writer, value_.submissionNo)
        writer.name("SubmissionStatus")
        stringAdapter.toJson(writer, value_.submissionStatus)
        writer.name("VisitDateTo")
        stringAdapter.toJson(writer, value_.visitDateTo)
        // The nullable adapter allows a null memberBankDetails. The non-null adapters elsewhere
        // rely on Kotlin's non-null types for their values.
        writer.name("memberBankDetails")
        nullableMemberBankDetailsModelAdapter.toJson(writer, value_.memberBankDetails)
        writer.name("ClaimOtherInsurer")
        booleanAdapter.toJson(writer, value_.claimOtherInsurer)
        // The last key written, which mirrors the last entry in options.
        writer.name("Party")
        nullableStringAdapter.toJson(writer, value_.party)
        // Closes the object begun at beginObject. Any exception thrown by a child adapter earlier
        // leaves the writer with the object still open.
        writer.endObject()
    }
}
