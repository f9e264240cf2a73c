/*
 * Converts ClaimSubmitRequest to and from JSON with Moshi, mapping each property to a fixed JSON
 * key, some of which differ in spelling or case from the Kotlin property names. Reading walks the
 * object once and stores each recognised key's value in a local. It rejects JSON null for required
 * fields at once and throws at the end when a required key never appeared. A bitmask records which
 * of the two optional fields, memberBankDetails and party, were read. If both were, the primary
 * constructor is called; otherwise a default-argument constructor is found by reflection and
 * cached in a volatile field, and writing emits all 22 keys in a fixed order through the same
 * per-type adapters.
 */
package com.welvizo.insurer.sdk.claim.data.network.request

import com.welvizo.insurer.sdk.bank.domain.model.MemberBankDetailsModel
import com.welvizo.insurer.sdk.claim.data.model.ClaimFileUploadDataModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

/**
 * All nested adapters are looked up from the given Moshi when this adapter is built, so fromJson
 * and toJson only dispatch to them; the single reflective constructor lookup happens lazily on the
 * first read that lacks an optional key.
 */
class ClaimSubmitRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ClaimSubmitRequest>() {
    /**
     * Keys are matched exactly, including case, and each key's position here is the index
     * selectName returns, so the order must stay in step with the when branches in fromJson.
     * Inserting or reordering a key would route values into the wrong locals and make required
     * fields look missing.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "claimServiceType",
        "claimantName",
        "createdBy",
        "createdTime",
        "diagnosisDescription",
        "id",
        "incurredAmount",
        "incurredDate",
        "IsReferralLetterSubmitted",
        "memberRemarks",
        "modifiedBy",
        "modifiedTime",
        "parentOutPatientPlanID",
        "policyMemberID",
        "PrevHospitlisationAdmissionDate",
        "recieptNumber",
        "serviceProviderName",
        "tpaClaimFileUploads",
        "VisitDateTo",
        "memberBankDetails",
        "ClaimOtherInsurer",
        "Party"
    )
    /**
     * The field name passed is part of Moshi's lookup, yet this one adapter serves every String
     * property except party, for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "claimServiceType"
    )
    /**
     * Looked up for the primitive int type and shared by id, parentOutPatientPlanID and
     * policyMemberID.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(),
        "id"
    )
    /**
     * Shared by the two required flags read from the IsReferralLetterSubmitted and
     * ClaimOtherInsurer keys.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(), "isReferralLetterSubmitted"
    )
    /**
     * Built from a parameterized List type so Moshi supplies an adapter whose elements are read
     * and written as ClaimFileUploadDataModel rather than as untyped values.
     */
    private val tpaClaimFileUploadsAdapter: JsonAdapter<List<ClaimFileUploadDataModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ClaimFileUploadDataModel::class.java
            ), emptySet(), "tpaClaimFileUploads"
        )
    /**
     * Typed as nullable because memberBankDetails is optional: fromJson keeps whatever this
     * adapter returns without a null check, and toJson hands it the property as is.
     */
    private val memberBankDetailsAdapter: JsonAdapter<MemberBankDetailsModel?> =
        moshi
            .adapter(
                MemberBankDetailsModel::class.java, emptySet(),
                "memberBankDetails"
            )
    /**
     * A second String adapter, typed as nullable for the optional Party key; unlike the results of
     * stringAdapter, what it returns is never checked for null.
     */
    private val partyAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "party")
    /**
     * Holds the default-argument constructor once it has been found. Being volatile, a value
     * stored by one thread is visible to the others; two threads arriving before it is set may
     * each do the lookup, and both store an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ClaimSubmitRequest>? = null
    /**
     * Returns a fixed label naming ClaimSubmitRequest, so the adapter is recognisable when
     * printed.
     */
    override fun toString(): String {
        return StringBuilder(40).apply {
            append("GeneratedJsonAdapter(")
            append("ClaimSubmitRequest")
            append(')')
        }.toString()
    }

    /**
     * Each property starts as null so the end of the method can tell a key that never appeared
     * from one that was read. Required values still null at construction raise
     * Util.missingProperty, while a required key present with JSON null raises Util.unexpectedNull
     * as soon as it is read; both calls are given the Kotlin property name and the JSON key.
     */
    override fun fromJson(reader: JsonReader): ClaimSubmitRequest {
        var claimServiceType: String? = null
        var claimantName: String? = null
        var createdBy: String? = null
        var createdTime: String? = null
        var diagnosisDescription: String? = null
        var id: Int? = null
        var incurredAmount: String? = null
        var incurredDate: String? = null
        var isReferralLetterSubmitted: Boolean? = null
        var memberRemarks: String? = null
        var modifiedBy: String? = null
        var modifiedTime: String? = null
        var parentOutPatientPlanID: Int? = null
        var policyMemberID: Int? = null
        var prevHospitalisationAdmissionDate: String? = null
        var receiptNumber: String? = null
        var serviceProviderName: String? = null
        var tpaClaimFileUploads: List<ClaimFileUploadDataModel>? = null
        var visitDateTo: String? = null
        var memberBankDetails: MemberBankDetailsModel? = null
        var claimOtherInsurer: Boolean? = null
        var party: String? = null
        // A set bit means the constructor default is used; bits are cleared for optional values read from JSON
        var mask0 = -1
        // The reader fails here if the next token is not the start of an object, for example a
        // top-level array or JSON null.
        reader.beginObject()
        // Keys may arrive in any order; if a key appears twice, the later value replaces the
        // earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unknown name unconsumed, so both the name and its
                    // value, however deeply nested, must be skipped before the next key can be
                    // matched.
                    reader.skipName()
                    reader.skipValue()
                }

                // Branch numbers are positions in options, and every required branch throws on an
                // explicit JSON null instead of deferring to the final missing-property check.
                0 -> {
                    claimServiceType = stringAdapter.fromJson(reader)
                    if (claimServiceType == null) {
                        throw Util.unexpectedNull(
                            "claimServiceType",
                            "claimServiceType",
                            reader
                        )
                    }
                }

                1 -> {
                    claimantName = stringAdapter.fromJson(reader)
                    if (claimantName == null) {
                        throw Util.unexpectedNull(
                            "claimantName", "claimantName",
                            reader
                        )
                    }
                }

                2 -> {
                    createdBy = stringAdapter.fromJson(reader)
                    if (createdBy == null) {
                        throw Util.unexpectedNull("createdBy", "createdBy", reader)
                    }
                }

                3 -> {
                    createdTime = stringAdapter.fromJson(reader)
                    if (createdTime == null) {
                        throw Util.unexpectedNull(
                            "createdTime", "createdTime",
                            reader
                        )
                    }
                }

                4 -> {
                    diagnosisDescription = stringAdapter.fromJson(reader)
                    if (diagnosisDescription == null) {
                        throw Util.unexpectedNull(
                            "diagnosisDescription",
                            "diagnosisDescription",
                            reader
                        )
                    }
                }

                5 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                6 -> {
                    incurredAmount = stringAdapter.fromJson(reader)
                    if (incurredAmount == null) {
                        throw Util.unexpectedNull(
                            "incurredAmount",
                            "incurredAmount",
                            reader
                        )
                    }
                }

                7 -> {
                    incurredDate = stringAdapter.fromJson(reader)
                    if (incurredDate == null) {
                        throw Util.unexpectedNull(
                            "incurredDate", "incurredDate",
                            reader
                        )
                    }
                }

                8 -> {
                    isReferralLetterSubmitted = booleanAdapter.fromJson(reader)
                    if (isReferralLetterSubmitted == null) {
                        throw Util.unexpectedNull(
                            "isReferralLetterSubmitted",
                            "IsReferralLetterSubmitted",
                            reader
                        )
                    }
                }

                9 -> {
                    memberRemarks = stringAdapter.fromJson(reader)
                    if (memberRemarks == null) {
                        throw Util.unexpectedNull(
                            "memberRemarks",
                            "memberRemarks",
                            reader
                        )
                    }
                }

                10 -> {
                    modifiedBy = stringAdapter.fromJson(reader)
                    if (modifiedBy == null) {
                        throw Util.unexpectedNull(
                            "modifiedBy", "modifiedBy",
                            reader
                        )
                    }
                }

                11 -> {
                    modifiedTime = stringAdapter.fromJson(reader)
                    if (modifiedTime == null) {
                        throw Util.unexpectedNull(
                            "modifiedTime",
                            "modifiedTime", reader
                        )
                    }
                }

                12 -> {
                    parentOutPatientPlanID = intAdapter.fromJson(reader)
                    if (parentOutPatientPlanID == null) {
                        throw Util.unexpectedNull(
                            "parentOutPatientPlanID",
                            "parentOutPatientPlanID", reader
                        )
                    }
                }

                13 -> {
                    policyMemberID = intAdapter.fromJson(reader)
                    if (policyMemberID == null) {
                        throw Util.unexpectedNull(
                            "policyMemberID",
                            "policyMemberID", reader
                        )
                    }
                }

                14 -> {
                    prevHospitalisationAdmissionDate = stringAdapter.fromJson(reader)
                    if (prevHospitalisationAdmissionDate == null) {
                        throw Util.unexpectedNull(
                            "prevHospitalisationAdmissionDate",
                            "PrevHospitlisationAdmissionDate", reader
                        )
                    }
                }

                15 -> {
                    // The JSON key is "recieptNumber" while the property is receiptNumber. If the
                    // key in options were changed to another spelling, incoming values would fall
                    // into the unknown-key branch and the field would then be reported missing.
                    receiptNumber = stringAdapter.fromJson(reader)
                    if (receiptNumber == null) {
                        throw Util.unexpectedNull(
                            "receiptNumber", "recieptNumber",
                            reader
                        )
                    }
                }

                16 -> {
                    serviceProviderName = stringAdapter.fromJson(reader)
                    if (serviceProviderName == null) {
                        throw Util.unexpectedNull(
                            "serviceProviderName",
                            "serviceProviderName", reader
                        )
                    }
                }

                17 -> {
                    // A null list is rejected, but an empty JSON array is accepted and kept as an
                    // empty list.
                    tpaClaimFileUploads = tpaClaimFileUploadsAdapter.fromJson(reader)
                    if (tpaClaimFileUploads == null) {
                        throw Util.unexpectedNull(
                            "tpaClaimFileUploads",
                            "tpaClaimFileUploads", reader
                        )
                    }
                }

                18 -> {
                    visitDateTo = stringAdapter.fromJson(reader)
                    if (visitDateTo == null) {
                        throw Util.unexpectedNull(
                            "visitDateTo", "VisitDateTo",
                            reader
                        )
                    }
                }

                19 -> {
                    // No null check follows, so an explicit JSON null is stored and still counts
                    // as provided.
                    memberBankDetails = memberBankDetailsAdapter.fromJson(reader)
                    // -524289 is the inverse of 1 shl 19 (524288). ANDing with it clears only bit
                    // 19, which is the position of memberBankDetails among the constructor
                    // parameters, so the constructor uses the value read instead of its default.
                    mask0 = mask0 and -524289
                }

                20 -> {
                    claimOtherInsurer = booleanAdapter.fromJson(reader)
                    if (claimOtherInsurer == null) {
                        throw Util.unexpectedNull(
                            "claimOtherInsurer",
                            "ClaimOtherInsurer", reader
                        )
                    }
                }

                21 -> {
                    party = partyAdapter.fromJson(reader)
                    // -2097153 is the inverse of 1 shl 21 (2097152), clearing bit 21 for party,
                    // the last of the 22 properties; as with memberBankDetails, a JSON null counts
                    // as provided.
                    mask0 = mask0 and -2097153
                }
            }
        }
        // Consumes the closing brace before anything is returned, so the reader is left just after
        // this object for whatever reads next.
        reader.endObject()
        // -2621441 is the inverse of 524288 + 2097152, meaning every bit set except 19 and 21,
        // which happens only when both memberBankDetails and Party were read. For example, with
        // only memberBankDetails present, mask0 is -524289, the test fails, and the reflective
        // path lets party take its default.
        if (mask0 == -2621441) {
            // With both optional values known, the ordinary constructor is called without
            // reflection. Arguments are evaluated left to right, so if several required keys are
            // absent, the one reported is the earliest in this list.
            return ClaimSubmitRequest(
                claimServiceType ?: throw Util.missingProperty(
                    "claimServiceType", "claimServiceType", reader
                ),
                claimantName ?: throw Util.missingProperty(
                    "claimantName", "claimantName",
                    reader
                ),
                createdBy ?: throw Util.missingProperty("createdBy", "createdBy", reader),
                createdTime ?: throw Util.missingProperty("createdTime", "createdTime", reader),
                diagnosisDescription ?: throw Util.missingProperty(
                    "diagnosisDescription",
                    "diagnosisDescription", reader
                ),
                id ?: throw Util.missingProperty("id", "id", reader),
                incurredAmount ?: throw Util.missingProperty(
                    "incurredAmount",
                    "incurredAmount", reader
                ),
                incurredDate ?: throw Util.missingProperty(
                    "incurredDate", "incurredDate",
                    reader
                ),
                isReferralLetterSubmitted ?: throw Util.missingProperty(
                    "isReferralLetterSubmitted",
                    "IsReferralLetterSubmitted", reader
                ),
                memberRemarks ?: throw Util
                    .missingProperty(
                        "memberRemarks", "memberRemarks",
                        reader
                    ),
                modifiedBy ?: throw Util.missingProperty("modifiedBy", "modifiedBy", reader),
                modifiedTime ?: throw Util.missingProperty("modifiedTime", "modifiedTime", reader),
                parentOutPatientPlanID ?: throw Util.missingProperty(
                    "parentOutPatientPlanID",
                    "parentOutPatientPlanID", reader
                ),
                policyMemberID ?: throw Util.missingProperty(
                    "policyMemberID",
                    "policyMemberID", reader
                ),
                prevHospitalisationAdmissionDate ?: throw Util
                    .missingProperty(
                        "prevHospitalisationAdmissionDate",
                        "PrevHospitlisationAdmissionDate", reader
                    ),
                receiptNumber ?: throw Util.missingProperty(
                    "receiptNumber", "recieptNumber",
                    reader
                ),
                serviceProviderName ?: throw Util.missingProperty(
                    "serviceProviderName",
                    "serviceProviderName", reader
                ),
                tpaClaimFileUploads ?: throw Util.missingProperty(
                    "tpaClaimFileUploads",
                    "tpaClaimFileUploads", reader
                ),
                visitDateTo
                    ?: throw Util.missingProperty("visitDateTo", "VisitDateTo", reader),
                memberBankDetails,
                claimOtherInsurer
                    ?: throw Util.missingProperty("claimOtherInsurer", "ClaimOtherInsurer", reader),
                party
            )
        } else {
            // Finds the extra constructor Kotlin provides when constructor parameters have
            // defaults: the 22 property types in order, then an int mask and a trailing marker
            // parameter. The types must match the primary constructor exactly, or
            // getDeclaredConstructor throws NoSuchMethodException, so changing the properties
            // means updating this list, options, both constructor calls and toJson together.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ClaimSubmitRequest> =
                this.constructorRef ?: ClaimSubmitRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    MemberBankDetailsModel::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Passing mask0 makes Kotlin substitute a default for each parameter whose bit is
            // still set. Bits for parameters without a default are ignored, so the bits left set
            // for required fields have no effect. The final null fills the marker parameter, and
            // any exception the constructor throws arrives wrapped in InvocationTargetException.
            return localConstructor.newInstance(
                claimServiceType ?: throw Util.missingProperty(
                    "claimServiceType", "claimServiceType", reader
                ),
                claimantName ?: throw Util.missingProperty(
                    "claimantName",
                    "claimantName", reader
                ),
                createdBy ?: throw Util.missingProperty(
                    "createdBy", "createdBy",
                    reader
                ),
                createdTime ?: throw Util.missingProperty(
                    "createdTime", "createdTime",
                    reader
                ),
                diagnosisDescription ?: throw Util.missingProperty(
                    "diagnosisDescription",
                    "diagnosisDescription", reader
                ),
                id ?: throw Util.missingProperty("id", "id", reader),
                incurredAmount ?: throw Util.missingProperty(
                    "incurredAmount",
                    "incurredAmount", reader
                ),
                incurredDate ?: throw Util.missingProperty(
                    "incurredDate", "incurredDate",
                    reader
                ),
                isReferralLetterSubmitted ?: throw Util.missingProperty(
                    "isReferralLetterSubmitted",
                    "IsReferralLetterSubmitted", reader
                ),
                memberRemarks ?: throw Util
                    .missingProperty(
                        "memberRemarks", "memberRemarks",
                        reader
                    ),
                modifiedBy ?: throw Util.missingProperty(
                    "modifiedBy", "modifiedBy",
                    reader
                ),
                modifiedTime ?: throw Util.missingProperty(
                    "modifiedTime",
                    "modifiedTime", reader
                ),
                parentOutPatientPlanID ?: throw Util.missingProperty(
                    "parentOutPatientPlanID",
                    "parentOutPatientPlanID", reader
                ),
                policyMemberID ?: throw Util.missingProperty(
                    "policyMemberID",
                    "policyMemberID", reader
                ),
                prevHospitalisationAdmissionDate ?: throw Util
                    .missingProperty(
                        "prevHospitalisationAdmissionDate",
                        "PrevHospitlisationAdmissionDate", reader
                    ),
                receiptNumber ?: throw Util.missingProperty(
                    "receiptNumber", "recieptNumber",
                    reader
                ),
                serviceProviderName ?: throw Util.missingProperty(
                    "serviceProviderName",
                    "serviceProviderName", reader
                ),
                tpaClaimFileUploads ?: throw Util.missingProperty(
                    "tpaClaimFileUploads",
                    "tpaClaimFileUploads", reader
                ),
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
    }

    /**
     * Writes the same 22 keys that options lists, in the same order and spelling, so each key
     * fromJson recognises is produced here.
     */
    override fun toJson(writer: JsonWriter, value_: ClaimSubmitRequest?) {
        // A null request is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("claimServiceType")
        stringAdapter.toJson(writer, value_.claimServiceType)
        writer.name("claimantName")
        stringAdapter.toJson(writer, value_.claimantName)
        writer.name("createdBy")
        stringAdapter.toJson(writer, value_.createdBy)
        writer.name("createdTime")
        stringAdapter.toJson(writer, value_.createdTime)
        writer.name("diagnosisDescription")
        stringAdapter.toJson(writer, value_.diagnosisDescription)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("incurredAmount")
        stringAdapter.toJson(writer, value_.incurredAmount)
        writer.name("incurredDate")
        stringAdapter.toJson(writer, value_.incurredDate)
        writer.name("IsReferralLetterSubmitted")
        booleanAdapter.toJson(writer, value_.isReferralLetterSubmitted)
        writer.name("memberRemarks")
        stringAdapter.toJson(writer, value_.memberRemarks)
        writer.name("modifiedBy")
        stringAdapter.toJson(writer, value_.modifiedBy)
        writer.name("modifiedTime")
        stringAdapter.toJson(writer, value_.modifiedTime)
        writer.name("parentOutPatientPlanID")
        intAdapter.toJson(writer, value_.parentOutPatientPlanID)
        writer.name("policyMemberID")
        intAdapter.toJson(writer, value_.policyMemberID)
        writer.name("PrevHospitlisationAdmissionDate")
        stringAdapter.toJson(writer, value_.prevHospitalisationAdmissionDate)
        writer.name("recieptNumber")
        stringAdapter.toJson(writer, value_.receiptNumber)
        writer.name("serviceProviderName")
        stringAdapter.toJson(writer, value_.serviceProviderName)
        writer.name("tpaClaimFileUploads")
        tpaClaimFileUploadsAdapter.toJson(writer, value_.tpaClaimFileUploads)
        writer.name("VisitDateTo")
        stringAdapter.toJson(writer, value_.visitDateTo)
        writer.name("memberBankDetails")
        // memberBankDetails and party may be null and go to their adapters unchanged; whether a
        // null then appears in the output is left to the writer.
        memberBankDetailsAdapter.toJson(writer, value_.memberBankDetails)
        writer.name("ClaimOtherInsurer")
        booleanAdapter.toJson(writer, value_.claimOtherInsurer)
        writer.name("Party")
        partyAdapter.toJson(writer, value_.party)
        // This method skips no key itself, including for properties that hold their constructor
        // defaults, so each call writes a complete object.
        writer.endObject()
    }
}
