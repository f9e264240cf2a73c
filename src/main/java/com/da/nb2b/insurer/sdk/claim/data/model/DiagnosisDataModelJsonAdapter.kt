/*
 * Converts DiagnosisDataModel to and from JSON objects by hand, using Moshi's streaming reader and
 * writer. fromJson matches each key against a fixed name table by index. It hands each value to
 * one of four shared nullable adapters, which are obtained from the Moshi instance at
 * construction, and builds the model once the object closes. toJson writes the same thirteen names
 * in table order. The position of each name in options must line up with the numbered branches in
 * fromJson.
 */
package com.da.nb2b.insurer.sdk.claim.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DiagnosisDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DiagnosisDataModel>() {
  /**
   * Order matters here because selectName returns the position in this list: "symptom_duration"
   * yields 8 and lands in the symptomDuration branch. Reordering this list without renumbering the
   * when branches would send values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description",
      "diagnosis_code", "diagnosis_date", "id", "insert_date_time", "is_acute", "is_member_input",
      "principal_diagnosis", "symptom_duration", "type", "update_date_time", "is_chronic",
      "priority")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  /**
   * The boxed Integer type is requested so that JSON null decodes to null instead of failing as a
   * primitive.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isAcute")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "symptomDuration")

  /**
   * Capacity 40 is the exact length of the result: 21 for the prefix, 18 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DiagnosisDataModel").append(')') }

  override fun fromJson(reader: JsonReader): DiagnosisDataModel {
    // Every property starts as null, so a key missing from the input stays null in the result, and
    // a repeated key keeps its last value.
    var description: String? = null
    var diagnosisCode: String? = null
    var diagnosisDate: String? = null
    var id: Int? = null
    var insertDateTime: String? = null
    var isAcute: Boolean? = null
    var isMemberInput: Boolean? = null
    var principalDiagnosis: Boolean? = null
    var symptomDuration: Long? = null
    var type: String? = null
    var updateDateTime: String? = null
    var isChronic: Boolean? = null
    var priority: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> description = nullableStringAdapter.fromJson(reader)
        1 -> diagnosisCode = nullableStringAdapter.fromJson(reader)
        2 -> diagnosisDate = nullableStringAdapter.fromJson(reader)
        3 -> id = nullableIntAdapter.fromJson(reader)
        4 -> insertDateTime = nullableStringAdapter.fromJson(reader)
        5 -> isAcute = nullableBooleanAdapter.fromJson(reader)
        6 -> isMemberInput = nullableBooleanAdapter.fromJson(reader)
        7 -> principalDiagnosis = nullableBooleanAdapter.fromJson(reader)
        8 -> symptomDuration = nullableLongAdapter.fromJson(reader)
        9 -> type = nullableStringAdapter.fromJson(reader)
        10 -> updateDateTime = nullableStringAdapter.fromJson(reader)
        11 -> isChronic = nullableBooleanAdapter.fromJson(reader)
        12 -> priority = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as the name, or the next pass of the loop would read
          // this value as a key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so that an enclosing reader can continue past this object.
    reader.endObject()
    return DiagnosisDataModel(
        description = description,
        diagnosisCode = diagnosisCode,
        diagnosisDate = diagnosisDate,
        id = id,
        insertDateTime = insertDateTime,
        isAcute = isAcute,
        isMemberInput = isMemberInput,
        principalDiagnosis = principalDiagnosis,
        symptomDuration = symptomDuration,
        type = type,
        updateDateTime = updateDateTime,
        isChronic = isChronic,
        priority = priority
    )
  }

  /**
   * Writes all thirteen names every time; whether a null value's name actually appears in the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: DiagnosisDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("diagnosis_code")
    nullableStringAdapter.toJson(writer, value_.diagnosisCode)
    writer.name("diagnosis_date")
    nullableStringAdapter.toJson(writer, value_.diagnosisDate)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("insert_date_time")
    nullableStringAdapter.toJson(writer, value_.insertDateTime)
    writer.name("is_acute")
    nullableBooleanAdapter.toJson(writer, value_.isAcute)
    writer.name("is_member_input")
    nullableBooleanAdapter.toJson(writer, value_.isMemberInput)
    writer.name("principal_diagnosis")
    nullableBooleanAdapter.toJson(writer, value_.principalDiagnosis)
    writer.name("symptom_duration")
    nullableLongAdapter.toJson(writer, value_.symptomDuration)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("update_date_time")
    nullableStringAdapter.toJson(writer, value_.updateDateTime)
    writer.name("is_chronic")
    nullableBooleanAdapter.toJson(writer, value_.isChronic)
    writer.name("priority")
    nullableIntAdapter.toJson(writer, value_.priority)
    writer.endObject()
  }
}
