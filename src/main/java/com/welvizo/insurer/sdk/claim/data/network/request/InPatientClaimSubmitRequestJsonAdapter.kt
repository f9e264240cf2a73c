/*
 * Converts InPatientClaimSubmitRequest to and from a JSON object with Moshi, pairing each Kotlin
 * property with a fixed JSON key whose case or spelling can differ from the property name. Reading
 * makes one pass over the object's keys, matching each against a prebuilt options table by index,
 * decoding the value through a per-type adapter and keeping it in a local nullable variable. After
 * the object closes, every required value must be present or an error is thrown; only
 * memberBankDetails and party may be absent, and an Int bitmask records which of those two
 * appeared. When both appeared the primary constructor is called directly, and otherwise a cached
 * reflective constructor fills in their defaults. Writing emits all 27 keys in one fixed order.
 */
package com.welvizo.insurer.sdk.claim.data.network.request

import com.welvizo.insurer.sdk.bank.domain.model.MemberBankDetailsModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The adapters below are resolved from moshi once, at construction, and reused for every call; the
 * only state that changes later is the cached constructor.
 */
class InPatientClaimSubmitRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InPatientClaimSubmitRequest>() {

    @Volatile
    private var constructorRef: Constructor<InPatientClaimSubmitRequest>? = null

    /**
     * The position of each key here is the index selectName returns, so branch N of the when in
     * fromJson must handle key N; inserting or reordering a key shifts every branch. Matching is
     * exact and case-sensitive, so keys such as IncuredAmount, PrevHospitlisationAdmissionDate and
     * claimServiceTypeid must stay exactly as they appear on the wire.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ClaimServiceType", "claimServiceTypeid", "ClaimantID", "ClinicName", "CreatedBy",
        "CreatedTime", "DiagnosisCode", "DiagnosisDescription", "EmployeeNRIC",
        "IPHSClaimReceiptUploaded", "Id", "IncuredAmount",
        "IsClaimRelatedToPrevHospitalisation", "IsRecieptIncludeGST", "MemberRemarks",
        "ModifiedBy", "ModifiedTime", "ParentInpatientPlanID",
        "PatientName", "PrevHospitlisationAdmissionDate", "ReceiptNumber", "serviceProviderName",
        "VisitDateFrom", "VisitDateTo", "memberBankDetails", "ClaimOtherInsurer", "Party"
    )

    /**
     * One adapter serves every required String property; the name argument only labels errors
     * raised while looking up the adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "claimServiceType"
    )

    /**
     * The primitive Int adapter serves claimantID, id and parentInpatientPlanID.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "claimantID"
    )

    /**
     * Builds the List<IPHSClaimReceiptUploaded> type so Moshi decodes each element with the
     * adapter for that element class rather than as a raw map.
     */
    private val listOfIPHSClaimReceiptUploadedAdapter: JsonAdapter<List<IPHSClaimReceiptUploaded>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, IPHSClaimReceiptUploaded::class.java),
            emptySet(), "iPHSClaimReceiptUploaded"
        )

    /**
     * The primitive Boolean adapter serves both GST and hospitalisation flags and
     * claimOtherInsurer.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(), "isClaimRelatedToPrevHospitalisation"
    )

    /**
     * Typed as nullable so a JSON null for memberBankDetails yields null instead of an error.
     */
    private val nullableMemberBankDetailsModelAdapter: JsonAdapter<MemberBankDetailsModel?> =
        moshi.adapter(
            MemberBankDetailsModel::class.java, emptySet(), "memberBankDetails"
        )

    /**
     * Same String type as stringAdapter, but used only for party, where a JSON null is accepted.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "party"
    )

    override fun toString(): String = "GeneratedJsonAdapter(InPatientClaimSubmitRequest)"

    /**
     * Expects the reader to sit at the start of an object. A key given twice keeps its last value,
     * because each branch simply overwrites its local. A required key holding JSON null fails at
     * once with unexpectedNull, while a required key that never appears fails after endObject with
     * missingProperty.
     */
    override fun fromJson(reader: JsonReader): InPatientClaimSubmitRequest {
        // Every local starts as null to mean the key has not been seen yet, even for properties
        // that cannot be null in the result.
        var claimServiceType: String? = null
        var claimServiceTypeId: String? = null
        // Boxed Int? rather than Int, because a primitive 0 could not be told apart from an absent
        // key.
        var claimantID: Int? = null
        var clinicName: String? = null
        var createdBy: String? = null
        var createdTime: String? = null
        var diagnosisCode: String? = null
        var diagnosisDescription: String? = null
        var employeeNRIC: String? = null
        var iPHSClaimReceiptUploaded: List<IPHSClaimReceiptUploaded>? = null
        var id: Int? = null
        var incurredAmount: String? = null
        var isClaimRelatedToPrevHospitalisation: Boolean? = null
        var isRecieptIncludeGST: Boolean? = null
        var memberRemarks: String? = null
        var modifiedBy: String? = null
        var modifiedTime: String? = null
        var parentInpatientPlanID: Int? = null
        var patientName: String? = null
        var prevHospitalisationAdmissionDate: String? = null
        var receiptNumber: String? = null
        var serviceProviderName: String? = null
        var visitDateFrom: String? = null
        var visitDateTo: String? = null
        var memberBankDetails: MemberBankDetailsModel? = null
        var claimOtherInsurer: Boolean? = null
        var party: String? = null
        // A cleared bit marks an optional property that was present; set bits fall back to constructor defaults.
        var mask0 = -1

        // Consumes the opening brace; fails if the next token is not an object.
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                0 -> {
                    // For example, {"ClaimServiceType": null} throws here without reading the
                    // remaining keys.
                    claimServiceType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("claimServiceType", "ClaimServiceType", reader)
                }
                1 -> {
                    claimServiceTypeId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("claimServiceTypeId", "claimServiceTypeid", reader)
                }
                2 -> {
                    claimantID = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("claimantID", "ClaimantID", reader)
                }
                3 -> {
                    clinicName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("clinicName", "ClinicName", reader)
                }
                4 -> {
                    createdBy = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("createdBy", "CreatedBy", reader)
                }
                5 -> {
                    createdTime = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("createdTime", "CreatedTime", reader)
                }
                6 -> {
                    diagnosisCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("diagnosisCode", "DiagnosisCode", reader)
                }
                7 -> {
                    diagnosisDescription = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("diagnosisDescription", "DiagnosisDescription", reader)
                }
                8 -> {
                    employeeNRIC = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("employeeNRIC", "EmployeeNRIC", reader)
                }
                9 -> {
                    // An empty array is accepted and gives an empty list; only JSON null is
                    // rejected.
                    iPHSClaimReceiptUploaded = listOfIPHSClaimReceiptUploadedAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("iPHSClaimReceiptUploaded", "IPHSClaimReceiptUploaded", reader)
                }
                10 -> {
                    id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "Id", reader)
                }
                11 -> {
                    incurredAmount = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("incurredAmount", "IncuredAmount", reader)
                }
                12 -> {
                    isClaimRelatedToPrevHospitalisation = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isClaimRelatedToPrevHospitalisation", "IsClaimRelatedToPrevHospitalisation", reader)
                }
                13 -> {
                    isRecieptIncludeGST = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isRecieptIncludeGST", "IsRecieptIncludeGST", reader)
                }
                14 -> {
                    memberRemarks = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("memberRemarks", "MemberRemarks", reader)
                }
                15 -> {
                    modifiedBy = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("modifiedBy", "ModifiedBy", reader)
                }
                16 -> {
                    modifiedTime = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("modifiedTime", "ModifiedTime", reader)
                }
                17 -> {
                    parentInpatientPlanID = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("parentInpatientPlanID", "ParentInpatientPlanID", reader)
                }
                18 -> {
                    patientName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("patientName", "PatientName", reader)
                }
                19 -> {
                    prevHospitalisationAdmissionDate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "prevHospitalisationAdmissionDate", "PrevHospitlisationAdmissionDate", reader
                        )
                }
                20 -> {
                    receiptNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("receiptNumber", "ReceiptNumber", reader)
                }
                21 -> {
                    // This key is lower camel case, unlike most keys, and must be matched as such.
                    serviceProviderName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("serviceProviderName", "serviceProviderName", reader)
                }
                22 -> {
                    visitDateFrom = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("visitDateFrom", "VisitDateFrom", reader)
                }
                23 -> {
                    visitDateTo = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("visitDateTo", "VisitDateTo", reader)
                }
                24 -> {
                    // No null check: a present key with JSON null stores null and still counts as
                    // supplied.
                    memberBankDetails = nullableMemberBankDetailsModelAdapter.fromJson(reader)
                    // 1 shl 24 is 16777216; inverting it and ANDing clears only bit 24, so an
                    // explicit value, even null, overrides the constructor default for
                    // memberBankDetails.
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    // Required despite sitting among the optional keys; it has no mask bit.
                    claimOtherInsurer = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("claimOtherInsurer", "ClaimOtherInsurer", reader)
                }
                26 -> {
                    party = nullableStringAdapter.fromJson(reader)
                    // Clears bit 26 (67108864) so a supplied party, even null, replaces its
                    // default.
                    mask0 = mask0 and (1 shl 26).inv()
                }
                -1 -> {
                    // Both calls are needed: skipName drops the unknown key and skipValue drops
                    // its whole value, including any nested object or array, so the loop resumes
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Consumes the closing brace; anything left in the object would make this fail.
        reader.endObject()

        // mask0 starts as -1, all 32 bits set, and only bits 24 and 26 are ever cleared. It equals
        // ~(16777216 or 67108864) only when both optional keys appeared; if, say, only Party
        // appeared, bit 24 is still set and control falls through to the reflective path.
        if (mask0 == ((1 shl 24) or (1 shl 26)).inv()) {
            // Both optional values were supplied, so no defaults are needed and the primary
            // constructor is called without reflection; each required value is still checked for
            // absence.
            return InPatientClaimSubmitRequest(
                claimServiceType = claimServiceType
                    ?: throw Util.missingProperty("claimServiceType", "ClaimServiceType", reader),
                claimServiceTypeId = claimServiceTypeId
                    ?: throw Util.missingProperty("claimServiceTypeId", "claimServiceTypeid", reader),
                claimantID = claimantID
                    ?: throw Util.missingProperty("claimantID", "ClaimantID", reader),
                clinicName = clinicName
                    ?: throw Util.missingProperty("clinicName", "ClinicName", reader),
                createdBy = createdBy
                    ?: throw Util.missingProperty("createdBy", "CreatedBy", reader),
                createdTime = createdTime
                    ?: throw Util.missingProperty("createdTime", "CreatedTime", reader),
                diagnosisCode = diagnosisCode
                    ?: throw Util.missingProperty("diagnosisCode", "DiagnosisCode", reader),
                diagnosisDescription = diagnosisDescription
                    ?: throw Util.missingProperty("diagnosisDescription", "DiagnosisDescription", reader),
                employeeNRIC = employeeNRIC
                    ?: throw Util.missingProperty("employeeNRIC", "EmployeeNRIC", reader),
                iPHSClaimReceiptUploaded = iPHSClaimReceiptUploaded
                    ?: throw Util.missingProperty("iPHSClaimReceiptUploaded", "IPHSClaimReceiptUploaded", reader),
                id = id
                    ?: throw Util.missingProperty("id", "Id", reader),
                incurredAmount = incurredAmount
                    ?: throw Util.missingProperty("incurredAmount", "IncuredAmount", reader),
                isClaimRelatedToPrevHospitalisation = isClaimRelatedToPrevHospitalisation
                    ?: throw Util.missingProperty(
                        "isClaimRelatedToPrevHospitalisation",
                        "IsClaimRelatedToPrevHospitalisation", reader
                    ),
                isRecieptIncludeGST = isRecieptIncludeGST
                    ?: throw Util.missingProperty("isRecieptIncludeGST", "IsRecieptIncludeGST", reader),
                memberRemarks = memberRemarks
                    ?: throw Util.missingProperty("memberRemarks", "MemberRemarks", reader),
                modifiedBy = modifiedBy
                    ?: throw Util.missingProperty("modifiedBy", "ModifiedBy", reader),
                modifiedTime = modifiedTime
                    ?: throw Util.missingProperty("modifiedTime", "ModifiedTime", reader),
                parentInpatientPlanID = parentInpatientPlanID
                    ?: throw Util.missingProperty("parentInpatientPlanID", "ParentInpatientPlanID", reader),
                patientName = patientName
                    ?: throw Util.missingProperty("patientName", "PatientName", reader),
                prevHospitalisationAdmissionDate = prevHospitalisationAdmissionDate
                    ?: throw Util.missingProperty(
                        "prevHospitalisationAdmissionDate", "PrevHospitlisationAdmissionDate", reader
                    ),
                receiptNumber = receiptNumber
                    ?: throw Util.missingProperty("receiptNumber", "ReceiptNumber", reader),
                serviceProviderName = serviceProviderName
                    ?: throw Util.missingProperty("serviceProviderName", "serviceProviderName", reader),
                visitDateFrom = visitDateFrom
                    ?: throw Util.missingProperty("visitDateFrom", "VisitDateFrom", reader),
                visitDateTo = visitDateTo
                    ?: throw Util.missingProperty("visitDateTo", "VisitDateTo", reader),
                memberBankDetails = memberBankDetails,
                claimOtherInsurer = claimOtherInsurer
                    ?: throw Util.missingProperty("claimOtherInsurer", "ClaimOtherInsurer", reader),
                party = party
            )
        }

        // Looks up Kotlin's defaults constructor, which takes every property in declaration order,
        // then an Int mask and the Moshi marker type. The parameter types must match the primary
        // constructor exactly or the lookup throws NoSuchMethodException; Int and Boolean use
        // primitive classes because those properties are non-null.
        val localConstructor: Constructor<InPatientClaimSubmitRequest> = this.constructorRef
            ?: InPatientClaimSubmitRequest::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, List::class.java, Int::class.javaPrimitiveType, String::class.java,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, MemberBankDetailsModel::class.java, Boolean::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Passing mask0 makes the constructor use its default for each parameter whose bit is
        // still set, so a null passed for an absent memberBankDetails or party is ignored. The
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(
            claimServiceType
                ?: throw Util.missingProperty("claimServiceType", "ClaimServiceType", reader),
            claimServiceTypeId
                ?: throw Util.missingProperty("claimServiceTypeId", "claimServiceTypeid", reader),
            claimantID
                ?: throw Util.missingProperty("claimantID", "ClaimantID", reader),
            clinicName
                ?: throw Util.missingProperty("clinicName", "ClinicName", reader),
            createdBy
                ?: throw Util.missingProperty("createdBy", "CreatedBy", reader),
            createdTime
                ?: throw Util.missingProperty("createdTime", "CreatedTime", reader),
            diagnosisCode
                ?: throw Util.missingProperty("diagnosisCode", "DiagnosisCode", reader),
            diagnosisDescription
                ?: throw Util.missingProperty("diagnosisDescription", "DiagnosisDescription", reader),
            employeeNRIC
                ?: throw Util.missingProperty("employeeNRIC", "EmployeeNRIC", reader),
            iPHSClaimReceiptUploaded
                ?: throw Util.missingProperty("iPHSClaimReceiptUploaded", "IPHSClaimReceiptUploaded", reader),
            id
                ?: throw Util.missingProperty("id", "Id", reader),
            incurredAmount
                ?: throw Util.missingProperty("incurredAmount", "IncuredAmount", reader),
            isClaimRelatedToPrevHospitalisation
                ?: throw Util.missingProperty(
                    "isClaimRelatedToPrevHospitalisation",
                    "IsClaimRelatedToPrevHospitalisation", reader
                ),
            isRecieptIncludeGST
                ?: throw Util.missingProperty("isRecieptIncludeGST", "IsRecieptIncludeGST", reader),
            memberRemarks
                ?: throw Util.missingProperty("memberRemarks", "MemberRemarks", reader),
            modifiedBy
                ?: throw Util.missingProperty("modifiedBy", "ModifiedBy", reader),
            modifiedTime
                ?: throw Util.missingProperty("modifiedTime", "ModifiedTime", reader),
            parentInpatientPlanID
                ?: throw Util.missingProperty("parentInpatientPlanID", "ParentInpatientPlanID", reader),
            patientName
                ?: throw Util.missingProperty("patientName", "PatientName", reader),
            prevHospitalisationAdmissionDate
                ?: throw Util.missingProperty(
                    "prevHospitalisationAdmissionDate", "PrevHospitlisationAdmissionDate", reader
                ),
            receiptNumber
                ?: throw Util.missingProperty("receiptNumber", "ReceiptNumber", reader),
            serviceProviderName
                ?: throw Util.missingProperty("serviceProviderName", "serviceProviderName", reader),
            visitDateFrom
                ?: throw Util.missingProperty("visitDateFrom", "VisitDateFrom", reader),
            visitDateTo
                ?: throw Util.missingProperty("visitDateTo", "VisitDateTo", reader),
            memberBankDetails,
            claimOtherInsurer
                ?: throw Util.missingProperty("claimOtherInsurer", "ClaimOtherInsurer", reader),
            party,
            mask0,
            null
        )
    }

    /**
     * Rejects a null value outright; wrapping the adapter with nullSafe() writes JSON null
     * instead.
     */
    override fun toJson(writer: JsonWriter, value_: InPatientClaimSubmitRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options, and each must use the same spelling so
        // that output read back lands in the same properties.
        writer.beginObject()

        writer.name("ClaimServiceType")
        // Required properties go through non-null adapters, matching the non-null checks made when
        // reading.
        stringAdapter.toJson(writer, value_.claimServiceType)

        writer.name("claimServiceTypeid")
        stringAdapter.toJson(writer, value_.claimServiceTypeId)

        writer.name("ClaimantID")
        intAdapter.toJson(writer, value_.claimantID)

        writer.name("ClinicName")
        stringAdapter.toJson(writer, value_.clinicName)

        writer.name("CreatedBy")
        stringAdapter.toJson(writer, value_.createdBy)

        writer.name("CreatedTime")
        stringAdapter.toJson(writer, value_.createdTime)

        writer.name("DiagnosisCode")
        stringAdapter.toJson(writer, value_.diagnosisCode)

        writer.name("DiagnosisDescription")
        stringAdapter.toJson(writer, value_.diagnosisDescription)

        writer.name("EmployeeNRIC")
        stringAdapter.toJson(writer, value_.employeeNRIC)

        writer.name("IPHSClaimReceiptUploaded")
        // The list adapter writes a JSON array, one entry per element, using the element adapter.
        listOfIPHSClaimReceiptUploadedAdapter.toJson(writer, value_.iPHSClaimReceiptUploaded)

        writer.name("Id")
        intAdapter.toJson(writer, value_.id)

        writer.name("IncuredAmount")
        stringAdapter.toJson(writer, value_.incurredAmount)

        writer.name("IsClaimRelatedToPrevHospitalisation")
        // Boolean properties are written as JSON true or false, never quoted.
        booleanAdapter.toJson(writer, value_.isClaimRelatedToPrevHospitalisation)

        writer.name("IsRecieptIncludeGST")
        booleanAdapter.toJson(writer, value_.isRecieptIncludeGST)

        writer.name("MemberRemarks")
        stringAdapter.toJson(writer, value_.memberRemarks)

        writer.name("ModifiedBy")
        stringAdapter.toJson(writer, value_.modifiedBy)

        writer.name("ModifiedTime")
        stringAdapter.toJson(writer, value_.modifiedTime)

        writer.name("ParentInpatientPlanID")
        intAdapter.toJson(writer, value_.parentInpatientPlanID)

        writer.name("PatientName")
        stringAdapter.toJson(writer, value_.patientName)

        writer.name("PrevHospitlisationAdmissionDate")
        stringAdapter.toJson(writer, value_.prevHospitalisationAdmissionDate)

        writer.name("ReceiptNumber")
        stringAdapter.toJson(writer, value_.receiptNumber)

        writer.name("serviceProviderName")
        stringAdapter.toJson(writer, value_.serviceProviderName)

        writer.name("VisitDateFrom")
        stringAdapter.toJson(writer, value_.visitDateFrom)

        writer.name("VisitDateTo")
        stringAdapter.toJson(writer, value_.visitDateTo)

        writer.name("memberBankDetails")
        // A null memberBankDetails is written as JSON null; if the writer does not serialize
        // nulls, Moshi drops both the key and the value.
        nullableMemberBankDetailsModelAdapter.toJson(writer, value_.memberBankDetails)

        writer.name("ClaimOtherInsurer")
        booleanAdapter.toJson(writer, value_.claimOtherInsurer)

        writer.name("Party")
        // party follows the same null rule as memberBankDetails, so a null party can vanish from
        // the output when the writer omits nulls.
        nullableStringAdapter.toJson(writer, value_.party)

        // Closes the object; callers must not write further names into it.
        writer.endObject()
    }
}
