/*
 * Converts a SaveLogRequest to and from a JSON object with Moshi, mapping sixteen properties to
 * JSON keys, four of which differ from the property names in case: CountryCode,
 * employmentlessthan1year, membercode and requestLOGUploadedDocumentsForms. Reading matches each
 * key against a fixed options table and holds each value in a nullable local until the object
 * closes, then builds the request, so every key is required and none may be null. Writing emits
 * the same keys in the same order as that table. The three delegate adapters are built once from
 * the given Moshi and serve both directions.
 */
package com.welvizo.insurer.sdk.log.data.network.model.request

import com.welvizo.insurer.sdk.claim.data.model.ClaimFileUploadDataModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SaveLogRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SaveLogRequest>() {
  /**
   * The position of each name here is the index that selectName returns, from admissionDate at 0
   * to requestLOGUploadedDocumentsForms at 15, so reordering or inserting a name must be matched
   * in the when branches of fromJson. Matching is exact and case-sensitive: a payload key
   * "countryCode" gets -1, is skipped, and then fails as a missing property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("admissionDate",
      "CountryCode", "createdByName", "diagnosisDetails", "dischargeDate", "email",
      "employmentlessthan1year", "hospital", "hospitalName", "medicalConditions", "memberName",
      "membercode", "nric", "patientName", "phone", "requestLOGUploadedDocumentsForms")

  /**
   * One String adapter is shared by all fourteen string properties, although it is labelled with
   * admissionDate.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "admissionDate")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "employmentLessThan1Year")

  /**
   * The list type is built at runtime with Types.newParameterizedType, and each element is
   * converted by whatever adapter Moshi resolves for ClaimFileUploadDataModel.
   */
  private val listOfClaimFileUploadDataModelAdapter:
      JsonAdapter<List<ClaimFileUploadDataModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ClaimFileUploadDataModel::class.java),
      emptySet(), "requestLogUploadedDocumentsForms")

  /**
   * The builder capacity matches the result length: "GeneratedJsonAdapter(" has 21 characters,
   * "SaveLogRequest" has 14 and ")" has 1, for 36 in total.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SaveLogRequest").append(')') }

  /**
   * Keys may come in any order. A repeated key overwrites the earlier value, so
   * {"email":"a","email":"b"} keeps "b".
   */
  override fun fromJson(reader: JsonReader): SaveLogRequest {
    var admissionDate: String? = null
    var countryCode: String? = null
    var createdByName: String? = null
    var diagnosisDetails: String? = null
    var dischargeDate: String? = null
    var email: String? = null
    var employmentLessThan1Year: Boolean? = null
    var hospital: String? = null
    var hospitalName: String? = null
    var medicalConditions: String? = null
    var memberName: String? = null
    var memberCode: String? = null
    var nric: String? = null
    var patientName: String? = null
    var phone: String? = null
    var requestLogUploadedDocumentsForms: List<ClaimFileUploadDataModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The selected branch consumes only the value, because selectName has already consumed a
      // recognised name.
      when (reader.selectName(options)) {
        0 -> {
          admissionDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("admissionDate", "admissionDate", reader)
        }
        1 -> {
          // An explicit JSON null throws right away and reports both the property name and the
          // JSON key, so "CountryCode": null is reported as countryCode / CountryCode.
          countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode", "CountryCode", reader)
        }
        2 -> {
          createdByName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdByName", "createdByName", reader)
        }
        3 -> {
          diagnosisDetails = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("diagnosisDetails", "diagnosisDetails", reader)
        }
        4 -> {
          dischargeDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dischargeDate", "dischargeDate", reader)
        }
        5 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
        }
        6 -> {
          employmentLessThan1Year = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("employmentLessThan1Year", "employmentlessthan1year", reader)
        }
        7 -> {
          hospital = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hospital", "hospital", reader)
        }
        8 -> {
          hospitalName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hospitalName", "hospitalName", reader)
        }
        9 -> {
          medicalConditions = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medicalConditions", "medicalConditions", reader)
        }
        10 -> {
          memberName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberName", "memberName", reader)
        }
        11 -> { memberCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberCode", "membercode", reader) }
        12 -> {
          nric = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nric", "nric", reader)
        }
        13 -> {
          patientName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patientName", "patientName", reader)
        }
        14 -> {
          phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
        }
        15 -> {
          requestLogUploadedDocumentsForms = listOfClaimFileUploadDataModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestLogUploadedDocumentsForms",
              "requestLOGUploadedDocumentsForms", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The required-property checks run only after the whole object has been consumed. They throw
    // at the first missing property in constructor order, so an object that has only "email" fails
    // on admissionDate.
    reader.endObject()
    return SaveLogRequest(
        admissionDate = admissionDate ?: throw Util.missingProperty("admissionDate", "admissionDate", reader),
        countryCode = countryCode ?: throw Util.missingProperty("countryCode", "CountryCode", reader),
        createdByName = createdByName ?: throw Util.missingProperty("createdByName", "createdByName", reader),
        diagnosisDetails = diagnosisDetails ?: throw Util.missingProperty("diagnosisDetails", "diagnosisDetails", reader),
        dischargeDate = dischargeDate ?: throw Util.missingProperty("dischargeDate", "dischargeDate", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        employmentLessThan1Year = employmentLessThan1Year ?: throw Util.missingProperty("employmentLessThan1Year", "employmentlessthan1year", reader),
        hospital = hospital ?: throw Util.missingProperty("hospital", "hospital", reader),
        hospitalName = hospitalName ?: throw Util.missingProperty("hospitalName", "hospitalName", reader),
        medicalConditions = medicalConditions ?: throw Util.missingProperty("medicalConditions", "medicalConditions", reader),
        memberName = memberName ?: throw Util.missingProperty("memberName", "memberName", reader),
        memberCode = memberCode ?: throw Util.missingProperty("memberCode", "membercode", reader),
        nric = nric ?: throw Util.missingProperty("nric", "nric", reader),
        patientName = patientName ?: throw Util.missingProperty("patientName", "patientName", reader),
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        requestLogUploadedDocumentsForms = requestLogUploadedDocumentsForms ?: throw Util.missingProperty("requestLogUploadedDocumentsForms",
            "requestLOGUploadedDocumentsForms", reader)
    )
  }

  /**
   * A null request is rejected here instead of being written as JSON null. Callers that need null
   * output must use the nullSafe wrapper that the message names.
   */
  override fun toJson(writer: JsonWriter, value_: SaveLogRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is always written, and each uses the same spelling as the options table, so the
    // output can be read back by fromJson without any key being skipped or reported missing.
    writer.beginObject()
    writer.name("admissionDate")
    stringAdapter.toJson(writer, value_.admissionDate)
    writer.name("CountryCode")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.name("createdByName")
    stringAdapter.toJson(writer, value_.createdByName)
    writer.name("diagnosisDetails")
    stringAdapter.toJson(writer, value_.diagnosisDetails)
    writer.name("dischargeDate")
    stringAdapter.toJson(writer, value_.dischargeDate)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    // The lowercase key must match options index 6. Writing "employmentLessThan1Year" instead
    // would make the flag look missing when the JSON is read back.
    writer.name("employmentlessthan1year")
    booleanAdapter.toJson(writer, value_.employmentLessThan1Year)
    writer.name("hospital")
    stringAdapter.toJson(writer, value_.hospital)
    writer.name("hospitalName")
    stringAdapter.toJson(writer, value_.hospitalName)
    writer.name("medicalConditions")
    stringAdapter.toJson(writer, value_.medicalConditions)
    writer.name("memberName")
    stringAdapter.toJson(writer, value_.memberName)
    writer.name("membercode")
    stringAdapter.toJson(writer, value_.memberCode)
    writer.name("nric")
    stringAdapter.toJson(writer, value_.nric)
    writer.name("patientName")
    stringAdapter.toJson(writer, value_.patientName)
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("requestLOGUploadedDocumentsForms")
    // An empty list is written as [], which reads back as a non-null empty list and passes the
    // missing and null checks in fromJson.
    listOfClaimFileUploadDataModelAdapter.toJson(writer, value_.requestLogUploadedDocumentsForms)
    writer.endObject()
  }
}
