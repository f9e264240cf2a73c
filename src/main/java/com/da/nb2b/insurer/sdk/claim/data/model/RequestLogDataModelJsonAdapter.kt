/*
 * Converts RequestLogDataModel to and from a JSON object whose keys are snake_case, using Moshi's
 * streaming reader and writer. Reading matches each key against a fixed table of 26 names and
 * hands its value to a String, Long, nullable Boolean or List adapter. While reading, it clears
 * bits in an Int mask for the twelve keys whose properties have Kotlin default values. When all
 * twelve were seen, the primary constructor is called directly. Otherwise a reflective
 * default-arguments constructor is looked up once, cached, and handed the mask so Kotlin fills the
 * gaps. Writing emits all 26 keys in the same fixed order.
 */
package com.da.nb2b.insurer.sdk.claim.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.lang.reflect.Type

/**
 * Holds no per-call state apart from the cached constructor, so one instance can serve many reads
 * and writes; the delegate adapters are resolved once, from the Moshi instance passed in, when the
 * adapter is built.
 */
class RequestLogDataModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RequestLogDataModel>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson and this list must stay in the same order; inserting a name in the middle would
     * shift every later branch onto the wrong property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "policy_id",
            "insurance_reference",
            "provider_company_id",
            "provider_company_name",
            "member_id",
            "member_name",
            "member_nric",
            "claimant_id",
            "claimant_name",
            "claimant_nric",
            "member_type",
            "company_id",
            "admission_date",
            "discharge_date",
            "patient_name",
            "country_code",
            "phone_number",
            "email",
            "employment_less_than_one_year",
            "medical_conditions",
            "treatment_details",
            "supporting_docs",
            "request_log_no",
            "log_type",
            "company_name",
            "member_signature_uuid",
        )

    /**
     * Shared by every String property, both required and defaulted; the third argument only names
     * a property for Moshi's diagnostics and does not limit where the adapter is used.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "policyId",
        )

    /**
     * Built for the primitive long type, so a JSON null read through it comes back as null and is
     * rejected in the provider_company_id branch rather than stored.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType!!,
            emptySet(),
            "providerCompanyId",
        )

    /**
     * Uses the boxed Boolean type so that a JSON null reads as a Kotlin null instead of failing,
     * which is why its branch has no null check.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "employmentLessThanOneYear",
        )

    /**
     * The parameterized List<SupportingDocDataModel> type makes Moshi delegate each element to the
     * adapter registered for SupportingDocDataModel.
     */
    private val listOfSupportingDocDataModelAdapter: JsonAdapter<List<SupportingDocDataModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SupportingDocDataModel::class.java,
            ),
            emptySet(),
            "supportingDoc",
        )

    @Volatile
    private var constructorRef: Constructor<RequestLogDataModel>? = null

    /**
     * Gives the adapter a readable label when it is printed, for example in logs or in Moshi's
     * error messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(RequestLogDataModel)"

    /**
     * Reads one JSON object into locals, then builds the model in one of two ways: directly when
     * every defaulted key was present, or reflectively with a bitmask otherwise. A present key
     * with a JSON null throws unexpectedNull for every property except
     * employment_less_than_one_year, an absent key with no default throws missingProperty, and if
     * a key repeats, its last value wins.
     */
    override fun fromJson(reader: JsonReader): RequestLogDataModel {
        reader.beginObject()
        // Every local starts as null so that, after the loop, null means the key never appeared;
        // the defaulted ones are also tracked through mask0.
        var policyId: String? = null
        var insuranceReference: String? = null
        var providerCompanyId: Long? = null
        var providerCompanyName: String? = null
        var memberId: String? = null
        var memberName: String? = null
        var memberNric: String? = null
        var claimantId: String? = null
        var claimantName: String? = null
        var claimantNric: String? = null
        var memberType: String? = null
        var companyId: String? = null
        var admissionDate: String? = null
        var dischargeDate: String? = null
        var patientName: String? = null
        var countryCode: String? = null
        var phoneNumber: String? = null
        var email: String? = null
        var employmentLessThanOneYear: Boolean? = null
        var medicalCondition: String? = null
        var treatmentDetails: String? = null
        var supportingDoc: List<SupportingDocDataModel>? = null
        var requestLogNo: String? = null
        var logType: String? = null
        var companyName: String? = null
        var memberSignatureUuid: String? = null
        // Starts with all 32 bits set; a bit is cleared when the parameter at the same position
        // has been read. Bit i stands for constructor parameter i, so bit 0 is policyId and bit 22
        // is requestLogNo.
        var mask0 = -1

        // Keys may arrive in any order; the loop stops at the end of the object.
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not in the
            // table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }

                // Index 0, policy_id, has a default, so reading it clears bit 0: mask0 goes from
                // -1 (0xffffffff) to 0xfffffffe.
                0 -> {
                    policyId =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("policyId", "policy_id", reader)

                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    insuranceReference =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "insuranceReference",
                                "insurance_reference",
                                reader,
                            )

                    // 2.inv() clears bit 1, the position of insuranceReference.
                    mask0 = mask0 and 2.inv()
                }

                // provider_company_id has no default, so no mask bit is cleared; a missing key is
                // caught later by missingProperty instead.
                2 -> {
                    providerCompanyId =
                        longAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "providerCompanyId",
                                "provider_company_id",
                                reader,
                            )
                }

                3 -> {
                    providerCompanyName =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "providerCompanyName",
                                "provider_company_name",
                                reader,
                            )
                }

                4 -> {
                    memberId =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("memberId", "member_id", reader)

                    // 0x10 is bit 4, matching index 4 and the fifth constructor parameter; the
                    // bits for indices 2 and 3 are never cleared because those properties have no
                    // default.
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    memberName =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("memberName", "member_name", reader)

                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    memberNric =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("memberNric", "member_nric", reader)

                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    claimantId =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("claimantId", "claimant_id", reader)

                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    claimantName =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "claimantName",
                                "claimant_name",
                                reader,
                            )

                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    claimantNric =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "claimantNric",
                                "claimant_nric",
                                reader,
                            )

                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    memberType =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("memberType", "member_type", reader)

                    // 0x400 is bit 10, the position of memberType among the constructor
                    // parameters.
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    companyId =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("companyId", "company_id", reader)

                    mask0 = mask0 and 0x800.inv()
                }

                // admission_date has no default, so, like every branch without a mask update, its
                // key must be present or building the model fails.
                12 -> {
                    admissionDate =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "admissionDate",
                                "admission_date",
                                reader,
                            )
                }

                13 -> {
                    dischargeDate =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "dischargeDate",
                                "discharge_date",
                                reader,
                            )
                }

                14 -> {
                    patientName =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "patientName",
                                "patient_name",
                                reader,
                            )

                    // 0x4000 is bit 14, the position of patientName; bits 12 and 13 stay set
                    // because the two date properties have no default.
                    mask0 = mask0 and 0x4000.inv()
                }

                15 -> {
                    countryCode =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("countryCode", "country_code", reader)
                }

                16 -> {
                    phoneNumber =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("phoneNumber", "phone_number", reader)
                }

                17 -> {
                    email =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("email", "email", reader)
                }

                // Neither a null value nor an absent key is an error here; either way null is
                // passed on to the model.
                18 -> {
                    employmentLessThanOneYear =
                        nullableBooleanAdapter.fromJson(reader)
                }

                19 -> {
                    medicalCondition =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "medicalCondition",
                                "medical_conditions",
                                reader,
                            )
                }

                20 -> {
                    treatmentDetails =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "treatmentDetails",
                                "treatment_details",
                                reader,
                            )
                }

                // The whole array is read through the list adapter; a JSON null for
                // supporting_docs throws, while an empty array gives an empty list.
                21 -> {
                    supportingDoc =
                        listOfSupportingDocDataModelAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "supportingDoc",
                                "supporting_docs",
                                reader,
                            )
                }

                22 -> {
                    requestLogNo =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "requestLogNo",
                                "request_log_no",
                                reader,
                            )

                    // 0x400000 is bit 22, the last defaulted position; indices 23 to 25 have no
                    // default.
                    mask0 = mask0 and 0x400000.inv()
                }

                23 -> {
                    logType =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("logType", "log_type", reader)
                }

                24 -> {
                    companyName =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "companyName",
                                "company_name",
                                reader,
                            )
                }

                25 -> {
                    memberSignatureUuid =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "memberSignatureUuid",
                                "member_signature_uuid",
                                reader,
                            )
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for any
        // enclosing adapter.
        reader.endObject()
        // The cleared bits are 0x3 + 0xff0 + 0x4000 + 0x400000 = 0x404ff3, and ~0x404ff3 is
        // 0xffbfb00c, so equality holds only when all twelve defaulted keys were read. In that
        // case the as String casts cannot fail, because a bit is cleared only after a non-null
        // value has been stored.
        if (mask0 == 0xffbfb00c.toInt()) {
            // All parameters with defaults are set
            return RequestLogDataModel(
                policyId = policyId as String,
                insuranceReference = insuranceReference as String,
                providerCompanyId =
                    providerCompanyId
                        ?: throw missingProperty(
                            "providerCompanyId",
                            "provider_company_id",
                            reader,
                        ),
                providerCompanyName =
                    providerCompanyName
                        ?: throw missingProperty(
                            "providerCompanyName",
                            "provider_company_name",
                            reader,
                        ),
                memberId = memberId as String,
                memberName = memberName as String,
                memberNric = memberNric as String,
                claimantId = claimantId as String,
                claimantName = claimantName as String,
                claimantNric = claimantNric as String,
                memberType = memberType as String,
                companyId = companyId as String,
                admissionDate =
                    admissionDate
                        ?: throw missingProperty(
                            "admissionDate",
                            "admission_date",
                            reader,
                        ),
                dischargeDate =
                    dischargeDate
                        ?: throw missingProperty(
                            "dischargeDate",
                            "discharge_date",
                            reader,
                        ),
                patientName = patientName as String,
                countryCode =
                    countryCode
                        ?: throw missingProperty(
                            "countryCode",
                            "country_code",
                            reader,
                        ),
                phoneNumber =
                    phoneNumber
                        ?: throw missingProperty(
                            "phoneNumber",
                            "phone_number",
                            reader,
                        ),
                email =
                    email ?: throw missingProperty("email", "email", reader),
                employmentLessThanOneYear = employmentLessThanOneYear,
                medicalCondition =
                    medicalCondition
                        ?: throw missingProperty(
                            "medicalCondition",
                            "medical_conditions",
                            reader,
                        ),
                treatmentDetails =
                    treatmentDetails
                        ?: throw missingProperty(
                            "treatmentDetails",
                            "treatment_details",
                            reader,
                        ),
                supportingDoc =
                    supportingDoc
                        ?: throw missingProperty(
                            "supportingDoc",
                            "supporting_docs",
                            reader,
                        ),
                requestLogNo = requestLogNo as String,
                logType =
                    logType
                        ?: throw missingProperty("logType", "log_type", reader),
                companyName =
                    companyName
                        ?: throw missingProperty(
                            "companyName",
                            "company_name",
                            reader,
                        ),
                memberSignatureUuid =
                    memberSignatureUuid
                        ?: throw missingProperty(
                            "memberSignatureUuid",
                            "member_signature_uuid",
                            reader,
                        ),
            )
        }
        // When a defaulted key was missing, this constructor takes the 26 property values, then
        // one Int mask (enough for up to 32 parameters) and a marker parameter. For each mask bit
        // that is still set, Kotlin uses that parameter's default value.
        val localConstructor: Constructor<RequestLogDataModel> =
            this.constructorRef ?: RequestLogDataModel::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also {
                // The first successful lookup is stored so later reads that lack a defaulted key
                // skip the reflection.
                this.constructorRef = it
            }
        // Defaulted properties that were never read are passed as null, and their set mask bits
        // make the constructor replace them. For example, if only member_type is missing, mask0 is
        // 0xffbfb40c and only memberType takes its default. The trailing null fills the marker
        // parameter, and properties without defaults are still checked with missingProperty before
        // the call.
        return localConstructor.newInstance(
            policyId,
            insuranceReference,
            providerCompanyId
                ?: throw missingProperty(
                    "providerCompanyId",
                    "provider_company_id",
                    reader,
                ),
            providerCompanyName
                ?: throw missingProperty(
                    "providerCompanyName",
                    "provider_company_name",
                    reader,
                ),
            memberId,
            memberName,
            memberNric,
            claimantId,
            claimantName,
            claimantNric,
            memberType,
            companyId,
            admissionDate
                ?: throw missingProperty(
                    "admissionDate",
                    "admission_date",
                    reader,
                ),
            dischargeDate
                ?: throw missingProperty(
                    "dischargeDate",
                    "discharge_date",
                    reader,
                ),
            patientName,
            countryCode
                ?: throw missingProperty("countryCode", "country_code", reader),
            phoneNumber
                ?: throw missingProperty("phoneNumber", "phone_number", reader),
            email
                ?: throw missingProperty("email", "email", reader),
            employmentLessThanOneYear,
            medicalCondition
                ?: throw missingProperty("medicalCondition", "medical_conditions", reader),
            treatmentDetails
                ?: throw missingProperty("treatmentDetails", "treatment_details", reader),
            supportingDoc
                ?: throw missingProperty("supportingDoc", "supporting_docs", reader),
            requestLogNo,
            logType
                ?: throw missingProperty("logType", "log_type", reader),
            companyName
                ?: throw missingProperty("companyName", "company_name", reader),
            memberSignatureUuid
                ?: throw missingProperty(
                    "memberSignatureUuid",
                    "member_signature_uuid",
                    reader,
                ),
            mask0,
            null,
        )
    }

    /**
     * Writes every property on each call, so the output always holds all 26 keys, including ones
     * whose values came from defaults when the model was built.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: RequestLogDataModel?,
    ) {
        // A null model is rejected here rather than written as JSON null; the message tells the
        // caller to wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Keys are written in the same order as in options, which keeps the output stable but is
        // not needed for reading, since fromJson accepts any key order.
        writer.beginObject()
        writer.name("policy_id")
        stringAdapter.toJson(writer, value_.policyId)
        writer.name("insurance_reference")
        stringAdapter.toJson(writer, value_.insuranceReference)
        writer.name("provider_company_id")
        // The Long is boxed to match the adapter's type and written as a JSON number.
        longAdapter.toJson(writer, value_.providerCompanyId)
        writer.name("provider_company_name")
        stringAdapter.toJson(writer, value_.providerCompanyName)
        writer.name("member_id")
        stringAdapter.toJson(writer, value_.memberId)
        writer.name("member_name")
        stringAdapter.toJson(writer, value_.memberName)
        writer.name("member_nric")
        stringAdapter.toJson(writer, value_.memberNric)
        writer.name("claimant_id")
        stringAdapter.toJson(writer, value_.claimantId)
        writer.name("claimant_name")
        stringAdapter.toJson(writer, value_.claimantName)
        writer.name("claimant_nric")
        stringAdapter.toJson(writer, value_.claimantNric)
        writer.name("member_type")
        stringAdapter.toJson(writer, value_.memberType)
        writer.name("company_id")
        stringAdapter.toJson(writer, value_.companyId)
        writer.name("admission_date")
        stringAdapter.toJson(writer, value_.admissionDate)
        writer.name("discharge_date")
        stringAdapter.toJson(writer, value_.dischargeDate)
        writer.name("patient_name")
        stringAdapter.toJson(writer, value_.patientName)
        writer.name("country_code")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("phone_number")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("employment_less_than_one_year")
        // A null value is written as an explicit JSON null rather than omitted, so reading the
        // output back yields null again.
        nullableBooleanAdapter.toJson(writer, value_.employmentLessThanOneYear)
        writer.name("medical_conditions")
        stringAdapter.toJson(writer, value_.medicalCondition)
        writer.name("treatment_details")
        stringAdapter.toJson(writer, value_.treatmentDetails)
        writer.name("supporting_docs")
        // Each element is written through the SupportingDocDataModel adapter found by the list
        // adapter, producing a JSON array, which is empty when the list is.
        listOfSupportingDocDataModelAdapter.toJson(writer, value_.supportingDoc)
        writer.name("request_log_no")
        stringAdapter.toJson(writer, value_.requestLogNo)
        writer.name("log_type")
        stringAdapter.toJson(writer, value_.logType)
        writer.name("company_name")
        stringAdapter.toJson(writer, value_.companyName)
        writer.name("member_signature_uuid")
        stringAdapter.toJson(writer, value_.memberSignatureUuid)
        // Closes the object; nested arrays and objects written by the delegate adapters must
        // already be closed, which those adapters take care of.
        writer.endObject()
    }
}
