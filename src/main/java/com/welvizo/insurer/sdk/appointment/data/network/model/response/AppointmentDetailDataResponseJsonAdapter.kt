/*
 * Converts JSON objects to and from AppointmentDetailDataResponse using Moshi's streaming reader
 * and writer. fromJson matches each key against a fixed name table and decodes its value with one
 * of three shared nullable adapters. It records which of the 33 properties were present as cleared
 * bits in two Int masks. When every key was seen it calls the primary constructor. Otherwise it
 * builds the object through the Kotlin defaults constructor, found by reflection once and cached
 * in constructorRef, so absent properties take their declared defaults. toJson writes all 33
 * properties back in the same fixed order.
 */
package com.welvizo.insurer.sdk.appointment.data.network.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Uses the Moshi instance only at construction, to obtain the String, Int and Boolean adapters;
 * afterwards the only state kept between calls is the cached constructor.
 */
class AppointmentDetailDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppointmentDetailDataResponse>() {

    /**
     * Stays null until the first decode that lacks a key, then holds the reflected defaults
     * constructor so later decodes skip getDeclaredConstructor. Volatile makes a stored
     * constructor visible to other threads; concurrent first calls may each look one up, which
     * only repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<AppointmentDetailDataResponse>? = null

    /**
     * The position of each name is the index selectName returns, and that index picks both the
     * when branch and the mask bit, so "id" at index 17 clears bit 17 (0x20000); inserting or
     * reordering a name shifts every later branch and bit.
     */
    private val options = JsonReader.Options.of("additionalInformation", "alternateDate",
        "alternateTime", "appointmentRequestNo", "appointmentStatus",
        "appointmentStatusColorCode", "appointmentStatusID", "communicationEmail",
        "communicationMobile", "confirmedBy", "confirmedClinicCode", "confirmedDate",
        "confirmedDoctorClinicMapCode", "confirmedTime", "createdBy", "createdTime",
        "dateOfSubmission", "id", "modifiedBy", "modifiedTime", "policyMemberEmail",
        "policyMemberID", "policyMemberName", "policyMemberNric", "preferedDate", "preferedTime",
        "requestedClinicCode", "requestedDoctorClinicMapCode", "requestedSpecialistMCRNO",
        "requestedSpecialistName", "requestedSpeciality", "timeOfSubmission",
        "visitDoctorInAnotherLocation")

    /**
     * One String adapter serves all 29 String properties; the property name passed here is just
     * that of the first one.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "additionalInformation")

    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null decodes to null; it serves
     * appointmentStatusID, id and policyMemberID.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "appointmentStatusID")

    /**
     * Boxed Boolean adapter, used only for visitDoctorInAnotherLocation, so a JSON null survives
     * decoding as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "visitDoctorInAnotherLocation")

    override fun toString(): String = "GeneratedJsonAdapter(AppointmentDetailDataResponse)"

    /**
     * Keys may arrive in any order, unknown keys are skipped, and a key given twice keeps its last
     * value. A key present with a null value passes null to the object, while an absent key leaves
     * its bit set so the class default applies instead.
     */
    override fun fromJson(reader: JsonReader): AppointmentDetailDataResponse {
        // Each property read clears its bit; maskResult covers properties 0-31, localMask property 32
        var localMask = -1
        // A set bit means "not read, use the default"; starting at -1 marks all 32 properties
        // tracked here as absent.
        var maskResult = -1
        // Each holder starts null, but that null reaches the object only when the matching mask
        // bit has been cleared; otherwise the defaults constructor ignores the argument.
        var additionalInformation: String? = null
        var alternateDate: String? = null
        var alternateTime: String? = null
        var appointmentRequestNo: String? = null
        var appointmentStatus: String? = null
        var appointmentStatusColorCode: String? = null
        var appointmentStatusID: Int? = null
        var communicationEmail: String? = null
        var communicationMobile: String? = null
        var confirmedBy: String? = null
        var confirmedClinicCode: String? = null
        var confirmedDate: String? = null
        var confirmedDoctorClinicMapCode: String? = null
        var confirmedTime: String? = null
        var createdBy: String? = null
        var createdTime: String? = null
        var dateOfSubmission: String? = null
        var id: Int? = null
        var modifiedBy: String? = null
        var modifiedTime: String? = null
        var policyMemberEmail: String? = null
        var policyMemberID: Int? = null
        var policyMemberName: String? = null
        var policyMemberNric: String? = null
        var preferedDate: String? = null
        var preferedTime: String? = null
        var requestedClinicCode: String? = null
        var requestedDoctorClinicMapCode: String? = null
        var requestedSpecialistMCRNO: String? = null
        var requestedSpecialistName: String? = null
        var requestedSpeciality: String? = null
        var timeOfSubmission: String? = null
        var visitDoctorInAnotherLocation: Boolean? = null

        // beginObject throws if the next token is not an object, so an array or a bare null at
        // this position fails here.
        reader.beginObject()
        // The loop ends on the object's closing brace, not after a fixed count. An empty object {}
        // therefore reads nothing and leaves maskResult at -1 and localMask at -1, so every
        // property takes its default.
        while (reader.hasNext()) {
            // selectName returns the index of a matching name in options, or -1 for any other key.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both skips are needed, the unknown name and then its value, so the reader is
                    // left at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    additionalInformation = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 records the key as present even when its value was null.
                    maskResult = maskResult and 0x1.inv()
                }
                1 -> {
                    alternateDate = nullableStringAdapter.fromJson(reader)
                    maskResult = maskResult and 0x2.inv()
                }
                2 -> {
                    alternateTime = nullableStringAdapter.fromJson(reader)
                    maskResult = maskResult and 0x4.inv()
                }
                3 -> {
                    appointmentRequestNo = nullableStringAdapter.fromJson(reader)
                    maskResult = maskResult and 0x8.inv()
                }
                4 -> {
                    appointmentStatus = nullableStringAdapter.fromJson(reader)
                    maskResult = maskResult and 0x10.inv()
                }
                5 -> {
                    appointmentStatusColorCode = nullableStringAdapter.fromJson(reader)
                    maskResult = maskResult and 0x20.inv()
                }
                6 -> {
                    appointmentStatusID = nullableIntAdapter.fromJson(reader)
                    maskResult = maskResult and 0x40.inv()
                }
                7 -> {
                    communicationEmail = nullableStringAdapter.fromJson(reader)
                    maskResult = maskResult and 0x80.inv()
                }
                8 -> {
                    communicationMobile = nullableStringAdapter.fromJson(reader)
                    maskResult = maskResult and 0x100.inv()
                }
                9 -> {
                    confirmedBy = nullableStringAdapter.fromJson(reader)
                    maskResult = maskResult and 0x200.inv()
                }
                10 -> {
                    confirmedClinicCode = nullableStringAdapter.fromJson(reader)
                    maskResult = maskResult and 0x400.inv()
                }
                11 -> {
                    confirmedDate = nullableStringAdapter.fromJson(reader)
                    maskResult = maskResult and 0x800.inv()
                }
                12 -> {
                    confirmedDoctorClinicMapCode = nullableStringAdapter.fromJson(reader)
                    maskResult = maskResult and 0x1000.inv()
                }
                13 -> {
                    confirmedTime = nullableStringAdapter.fromJson(reader)
                    maskResult = maskResult and 0x2000.inv()
                }
                14 -> {
                    createdBy = nullableStringAdapter.fromJson(reader)
                    maskResult = maskResult and 0x4000.inv()
                }
                15 -> {
                    createdTime = nullableStringAdapter.fromJson(reader)
                    maskResult = maskResult and 0x8000.inv()
                }
                16 -> {
                    dateOfSubmission = nullableStringAdapter.fromJson(reader)
                    maskResult = maskResult and 0x10000.inv()
                }
                17 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    maskResult = maskResult and 0x20000.inv()
                }
                18 -> {
                    modifiedBy = nullableStringAdapter.fromJson(reader)
                    maskResult = maskResult and 0x40000.inv()
                }
                19 -> {
                    modifiedTime = nullableStringAdapter.fromJson(reader)
                    maskResult = maskResult and 0x80000.inv()
                }
                20 -> {
                    policyMemberEmail = nullableStringAdapter.fromJson(reader)
                    maskResult = maskResult and 0x100000.inv()
                }
                21 -> {
                    policyMemberID = nullableIntAdapter.fromJson(reader)
                    maskResult = maskResult and 0x200000.inv()
                }
                22 -> {
                    policyMemberName = nullableStringAdapter.fromJson(reader)
                    maskResult = maskResult and 0x400000.inv()
                }
                23 -> {
                    policyMemberNric = nullableStringAdapter.fromJson(reader)
                    maskResult = maskResult and 0x800000.inv()
                }
                24 -> {
                    preferedDate = nullableStringAdapter.fromJson(reader)
                    maskResult = maskResult and 0x1000000.inv()
                }
                25 -> {
                    preferedTime = nullableStringAdapter.fromJson(reader)
                    maskResult = maskResult and 0x2000000.inv()
                }
                26 -> {
                    requestedClinicCode = nullableStringAdapter.fromJson(reader)
                    maskResult = maskResult and 0x4000000.inv()
                }
                27 -> {
                    requestedDoctorClinicMapCode = nullableStringAdapter.fromJson(reader)
                    maskResult = maskResult and 0x8000000.inv()
                }
                28 -> {
                    requestedSpecialistMCRNO = nullableStringAdapter.fromJson(reader)
                    maskResult = maskResult and 0x10000000.inv()
                }
                29 -> {
                    requestedSpecialistName = nullableStringAdapter.fromJson(reader)
                    maskResult = maskResult and 0x20000000.inv()
                }
                30 -> {
                    requestedSpeciality = nullableStringAdapter.fromJson(reader)
                    maskResult = maskResult and 0x40000000.inv()
                }
                31 -> {
                    timeOfSubmission = nullableStringAdapter.fromJson(reader)
                    // Bit 31 is the sign bit, and Int.MAX_VALUE is 0x7FFFFFFF, the inverse of
                    // 0x80000000, so this clears it just as the other branches clear theirs.
                    maskResult = maskResult and Int.MAX_VALUE
                }
                32 -> {
                    // The 33rd property no longer fits in one Int, so its presence is tracked by
                    // bit 0 of the second mask.
                    visitDoctorInAnotherLocation = nullableBooleanAdapter.fromJson(reader)
                    // 0xFFFFFFFE.toInt() is -2, which clears only bit 0; the other 31 bits of
                    // localMask stay set and stand for no property.
                    localMask = localMask and 0xFFFFFFFE.toInt()
                }
            }
        }
        reader.endObject()
        // True only when all 33 keys were read. Every bit of maskResult cleared gives 0, and
        // localMask with only bit 0 cleared gives -2. For example, JSON lacking only "id" leaves
        // maskResult at 0x20000 (131072), so the reflective branch runs.
        if (maskResult == 0 && localMask == -2) {
            // Plain call with no reflection; every argument is the value read, nulls included.
            return AppointmentDetailDataResponse(
                additionalInformation = additionalInformation,
                alternateDate = alternateDate,
                alternateTime = alternateTime,
                appointmentRequestNo = appointmentRequestNo,
                appointmentStatus = appointmentStatus,
                appointmentStatusColorCode = appointmentStatusColorCode,
                appointmentStatusID = appointmentStatusID,
                communicationEmail = communicationEmail,
                communicationMobile = communicationMobile,
                confirmedBy = confirmedBy,
                confirmedClinicCode = confirmedClinicCode,
                confirmedDate = confirmedDate,
                confirmedDoctorClinicMapCode = confirmedDoctorClinicMapCode,
                confirmedTime = confirmedTime,
                createdBy = createdBy,
                createdTime = createdTime,
                dateOfSubmission = dateOfSubmission,
                id = id,
                modifiedBy = modifiedBy,
                modifiedTime = modifiedTime,
                policyMemberEmail = policyMemberEmail,
                policyMemberID = policyMemberID,
                policyMemberName = policyMemberName,
                policyMemberNric = policyMemberNric,
                preferedDate = preferedDate,
                preferedTime = preferedTime,
                requestedClinicCode = requestedClinicCode,
                requestedDoctorClinicMapCode = requestedDoctorClinicMapCode,
                requestedSpecialistMCRNO = requestedSpecialistMCRNO,
                requestedSpecialistName = requestedSpecialistName,
                requestedSpeciality = requestedSpeciality,
                timeOfSubmission = timeOfSubmission,
                visitDoctorInAnotherLocation = visitDoctorInAnotherLocation
            )
        } else {
            // Missing properties: go through the synthetic defaults constructor
            val localConstructor: Constructor<AppointmentDetailDataResponse> = this.constructorRef
                ?: AppointmentDetailDataResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then both masks, then null for the
            // marker parameter; a set mask bit makes the constructor use that property's default.
            // The type list above must match exactly (33 property types, two primitive ints, the
            // marker class), or the first lookup throws NoSuchMethodException. An exception thrown
            // inside the constructor arrives wrapped in InvocationTargetException.
            return localConstructor.newInstance(additionalInformation, alternateDate, alternateTime,
                appointmentRequestNo, appointmentStatus, appointmentStatusColorCode,
                appointmentStatusID, communicationEmail, communicationMobile, confirmedBy,
                confirmedClinicCode, confirmedDate, confirmedDoctorClinicMapCode, confirmedTime,
                createdBy, createdTime, dateOfSubmission, id, modifiedBy, modifiedTime,
                policyMemberEmail, policyMemberID, policyMemberName, policyMemberNric, preferedDate,
                preferedTime, requestedClinicCode, requestedDoctorClinicMapCode,
                requestedSpecialistMCRNO, requestedSpecialistName, requestedSpeciality,
                timeOfSubmission, visitDoctorInAnotherLocation, maskResult, localMask, null)
        }
    }

    /**
     * Writes every property in the options order, null or not; whether a null value appears as a
     * JSON null or is dropped with its name is decided by the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: AppointmentDetailDataResponse?) {
        if (value_ == null) {
            // Only a null object is rejected here; null properties inside a non-null object are
            // written normally.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("additionalInformation")
            nullableStringAdapter.toJson(writer, value_.additionalInformation)
            writer.name("alternateDate")
            nullableStringAdapter.toJson(writer, value_.alternateDate)
            writer.name("alternateTime")
            nullableStringAdapter.toJson(writer, value_.alternateTime)
            writer.name("appointmentRequestNo")
            nullableStringAdapter.toJson(writer, value_.appointmentRequestNo)
            writer.name("appointmentStatus")
            nullableStringAdapter.toJson(writer, value_.appointmentStatus)
            writer.name("appointmentStatusColorCode")
            nullableStringAdapter.toJson(writer, value_.appointmentStatusColorCode)
            writer.name("appointmentStatusID")
            // Int properties go through the boxed adapter, so a null ID is handed to the writer as
            // null rather than unboxed.
            nullableIntAdapter.toJson(writer, value_.appointmentStatusID)
            writer.name("communicationEmail")
            nullableStringAdapter.toJson(writer, value_.communicationEmail)
            writer.name("communicationMobile")
            nullableStringAdapter.toJson(writer, value_.communicationMobile)
            writer.name("confirmedBy")
            nullableStringAdapter.toJson(writer, value_.confirmedBy)
            writer.name("confirmedClinicCode")
            nullableStringAdapter.toJson(writer, value_.confirmedClinicCode)
            writer.name("confirmedDate")
            nullableStringAdapter.toJson(writer, value_.confirmedDate)
            writer.name("confirmedDoctorClinicMapCode")
            nullableStringAdapter.toJson(writer, value_.confirmedDoctorClinicMapCode)
            writer.name("confirmedTime")
            nullableStringAdapter.toJson(writer, value_.confirmedTime)
            writer.name("createdBy")
            nullableStringAdapter.toJson(writer, value_.createdBy)
            writer.name("createdTime")
            nullableStringAdapter.toJson(writer, value_.createdTime)
            writer.name("dateOfSubmission")
            nullableStringAdapter.toJson(writer, value_.dateOfSubmission)
            writer.name("id")
            nullableIntAdapter.toJson(writer, value_.id)
            writer.name("modifiedBy")
            nullableStringAdapter.toJson(writer, value_.modifiedBy)
            writer.name("modifiedTime")
            nullableStringAdapter.toJson(writer, value_.modifiedTime)
            writer.name("policyMemberEmail")
            nullableStringAdapter.toJson(writer, value_.policyMemberEmail)
            writer.name("policyMemberID")
            nullableIntAdapter.toJson(writer, value_.policyMemberID)
            writer.name("policyMemberName")
            nullableStringAdapter.toJson(writer, value_.policyMemberName)
            writer.name("policyMemberNric")
            nullableStringAdapter.toJson(writer, value_.policyMemberNric)
            writer.name("preferedDate")
            nullableStringAdapter.toJson(writer, value_.preferedDate)
            writer.name("preferedTime")
            nullableStringAdapter.toJson(writer, value_.preferedTime)
            writer.name("requestedClinicCode")
            nullableStringAdapter.toJson(writer, value_.requestedClinicCode)
            writer.name("requestedDoctorClinicMapCode")
            nullableStringAdapter.toJson(writer, value_.requestedDoctorClinicMapCode)
            writer.name("requestedSpecialistMCRNO")
            nullableStringAdapter.toJson(writer, value_.requestedSpecialistMCRNO)
            writer.name("requestedSpecialistName")
            nullableStringAdapter.toJson(writer, value_.requestedSpecialistName)
            writer.name("requestedSpeciality")
            nullableStringAdapter.toJson(writer, value_.requestedSpeciality)
            writer.name("timeOfSubmission")
            nullableStringAdapter.toJson(writer, value_.timeOfSubmission)
            writer.name("visitDoctorInAnotherLocation")
            nullableBooleanAdapter.toJson(writer, value_.visitDoctorInAnotherLocation)
            // Pairs with beginObject above; without it the writer is left inside an unclosed
            // object.
            writer.endObject()
        }
    }
}
