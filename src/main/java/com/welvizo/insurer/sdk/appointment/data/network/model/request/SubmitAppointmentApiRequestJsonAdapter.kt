/*
 * Converts SubmitAppointmentApiRequest to and from a JSON object whose keys are capitalised forms
 * of its 21 properties, using one shared Int adapter and one shared String adapter. Reading fills
 * a local per property and clears one bit of mask0 per key found. When every key appeared, it
 * calls the primary constructor directly; otherwise it calls the default-argument constructor by
 * reflection, which it looks up once and caches. Writing emits all 21 keys in the same fixed
 * order. The key list, the when branches and the bit positions must stay aligned index for index.
 */
package com.welvizo.insurer.sdk.appointment.data.network.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubmitAppointmentApiRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SubmitAppointmentApiRequest>() {

    /**
     * selectName returns a key's index in this list, so this order fixes which branch in fromJson
     * handles each key and which mask bit it clears; inserting a name means renumbering both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "Id", "CreatedBy", "CreatedTime", "ModifiedBy", "ModifiedTime",
            "RequestedClinicCode", "RequestedDoctorClinicMapCode", "PolicyMemberID",
            "RequestedSpecialistName", "RequestedSpecialistMCRNO", "RequestedSpeciality",
            "PreferedDate", "PreferedTime", "AlternateDate", "AlternateTime",
            "AdditionalInformation", "VisitDoctorInAnotherLocation", "AppointmentStatusID",
            "AppointmentRequestNo", "DateOfSubmission", "TimeOfSubmission"
        )
    /**
     * Shared by all three Int properties (id, policyMemberID, appointmentStatusID); the "id"
     * argument only labels the adapter lookup.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    /**
     * Shared by all 18 String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "createdBy")

    @Volatile
    private var constructorRef: Constructor<SubmitAppointmentApiRequest>? = null

    /**
     * 49 is the exact length of the built text: "GeneratedJsonAdapter" (20) + "(" (1) +
     * "SubmitAppointmentApiRequest" (27) + ")" (1).
     */
    override fun toString(): String =
        buildString(49) {
            append("GeneratedJsonAdapter").append('(').append("SubmitAppointmentApiRequest")
            append(')')
        }

    /**
     * Accepts keys in any order; unknown keys are skipped, and a repeated key keeps the last value
     * read.
     */
    override fun fromJson(reader: JsonReader): SubmitAppointmentApiRequest {
        // Every local starts null, so an absent key and a key with JSON null look the same here;
        // only mask0 tells them apart.
        var id: Int? = null
        var createdBy: String? = null
        var createdTime: String? = null
        var modifiedBy: String? = null
        var modifiedTime: String? = null
        var requestedClinicCode: String? = null
        var requestedDoctorClinicMapCode: String? = null
        var policyMemberID: Int? = null
        var requestedSpecialistName: String? = null
        var requestedSpecialistMCRNO: String? = null
        var requestedSpeciality: String? = null
        var preferedDate: String? = null
        var preferedTime: String? = null
        var alternateDate: String? = null
        var alternateTime: String? = null
        var additionalInformation: String? = null
        var visitDoctorInAnotherLocation: String? = null
        var appointmentStatusID: Int? = null
        var appointmentRequestNo: String? = null
        var dateOfSubmission: String? = null
        var timeOfSubmission: String? = null

        reader.beginObject()
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        // With mask0 starting at -1 (all 32 bits set), key index n clears bit n, so bits 0–20
        // cover the 21 keys and bits 21–31 stay set.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 because the key is not in options; both the name and
                    // its value must be consumed before the next hasNext, or the reader would be
                    // left mid-entry.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null still clears the bit, so the property ends up null rather than
                    // falling back to its default.
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    createdBy = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    createdTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    modifiedBy = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    modifiedTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    requestedClinicCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    requestedDoctorClinicMapCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    policyMemberID = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    requestedSpecialistName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    requestedSpecialistMCRNO = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    requestedSpeciality = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    preferedDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    preferedTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    alternateDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    alternateTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    additionalInformation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    visitDoctorInAnotherLocation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    appointmentStatusID = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    appointmentRequestNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    dateOfSubmission = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    timeOfSubmission = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
            }
        }
        reader.endObject()
        // 0xffe00000 is -1 with bits 0–20 cleared, meaning every key was seen; for example, if
        // only CreatedTime was absent, bit 2 stays set, mask0 is 0xffe00004, and the else branch
        // runs.
        if (mask0 == 0xffe00000.toInt()) {
            // Every value came from the JSON, so no defaults are needed and the ordinary
            // constructor is called without reflection.
            return SubmitAppointmentApiRequest(
                id = id,
                createdBy = createdBy,
                createdTime = createdTime,
                modifiedBy = modifiedBy,
                modifiedTime = modifiedTime,
                requestedClinicCode = requestedClinicCode,
                requestedDoctorClinicMapCode = requestedDoctorClinicMapCode,
                policyMemberID = policyMemberID,
                requestedSpecialistName = requestedSpecialistName,
                requestedSpecialistMCRNO = requestedSpecialistMCRNO,
                requestedSpeciality = requestedSpeciality,
                preferedDate = preferedDate,
                preferedTime = preferedTime,
                alternateDate = alternateDate,
                alternateTime = alternateTime,
                additionalInformation = additionalInformation,
                visitDoctorInAnotherLocation = visitDoctorInAnotherLocation,
                appointmentStatusID = appointmentStatusID,
                appointmentRequestNo = appointmentRequestNo,
                dateOfSubmission = dateOfSubmission,
                timeOfSubmission = timeOfSubmission
            )
        } else {
            // Missing properties fall back to their defaults via the synthetic constructor
            val localConstructor: Constructor<SubmitAppointmentApiRequest>? = this.constructorRef
            // The parameter list is the 21 property types in declaration order, then an int
            // bitmask and the marker type; any mismatch with the class's constructor makes
            // getDeclaredConstructor throw NoSuchMethodException.
            val constructorToUse: Constructor<SubmitAppointmentApiRequest> =
                localConstructor ?: SubmitAppointmentApiRequest::class.java.getDeclaredConstructor(
                    java.lang.Integer::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, java.lang.Integer::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, java.lang.Integer::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    // Cached so later reads with missing keys skip the reflective lookup.
                    this.constructorRef = it
                }
            // Each set bit in mask0 tells the constructor to ignore the value passed for that
            // property (null here) and use its default instead; the trailing null fills the marker
            // parameter, and reflection exceptions propagate to the caller.
            return constructorToUse.newInstance(
                id, createdBy, createdTime, modifiedBy, modifiedTime,
                requestedClinicCode, requestedDoctorClinicMapCode, policyMemberID,
                requestedSpecialistName, requestedSpecialistMCRNO, requestedSpeciality,
                preferedDate, preferedTime, alternateDate, alternateTime,
                additionalInformation, visitDoctorInAnotherLocation, appointmentStatusID,
                appointmentRequestNo, dateOfSubmission, timeOfSubmission,
                mask0, null
            )
        }
    }

    /**
     * Writes every property in the same order as the options list; null properties go through
     * nullValue, which Moshi's writer drops along with the name unless serializeNulls is enabled.
     */
    override fun toJson(writer: JsonWriter, value_: SubmitAppointmentApiRequest?) {
        if (value_ == null) {
            // A null object itself is rejected; callers writing nullable values use the nullSafe
            // wrapper named in the message.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("Id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("CreatedBy")
        nullableStringAdapter.toJson(writer, value_.createdBy)
        writer.name("CreatedTime")
        nullableStringAdapter.toJson(writer, value_.createdTime)
        writer.name("ModifiedBy")
        nullableStringAdapter.toJson(writer, value_.modifiedBy)
        writer.name("ModifiedTime")
        nullableStringAdapter.toJson(writer, value_.modifiedTime)
        writer.name("RequestedClinicCode")
        nullableStringAdapter.toJson(writer, value_.requestedClinicCode)
        writer.name("RequestedDoctorClinicMapCode")
        nullableStringAdapter.toJson(writer, value_.requestedDoctorClinicMapCode)
        writer.name("PolicyMemberID")
        nullableIntAdapter.toJson(writer, value_.policyMemberID)
        writer.name("RequestedSpecialistName")
        nullableStringAdapter.toJson(writer, value_.requestedSpecialistName)
        writer.name("RequestedSpecialistMCRNO")
        nullableStringAdapter.toJson(writer, value_.requestedSpecialistMCRNO)
        writer.name("RequestedSpeciality")
        nullableStringAdapter.toJson(writer, value_.requestedSpeciality)
        writer.name("PreferedDate")
        nullableStringAdapter.toJson(writer, value_.preferedDate)
        writer.name("PreferedTime")
        nullableStringAdapter.toJson(writer, value_.preferedTime)
        writer.name("AlternateDate")
        nullableStringAdapter.toJson(writer, value_.alternateDate)
        writer.name("AlternateTime")
        nullableStringAdapter.toJson(writer, value_.alternateTime)
        writer.name("AdditionalInformation")
        nullableStringAdapter.toJson(writer, value_.additionalInformation)
        writer.name("VisitDoctorInAnotherLocation")
        nullableStringAdapter.toJson(writer, value_.visitDoctorInAnotherLocation)
        writer.name("AppointmentStatusID")
        nullableIntAdapter.toJson(writer, value_.appointmentStatusID)
        writer.name("AppointmentRequestNo")
        nullableStringAdapter.toJson(writer, value_.appointmentRequestNo)
        writer.name("DateOfSubmission")
        nullableStringAdapter.toJson(writer, value_.dateOfSubmission)
        writer.name("TimeOfSubmission")
        nullableStringAdapter.toJson(writer, value_.timeOfSubmission)
        writer.endObject()
    }
}
