/*
 * Converts HospitalListHolderDataModel to and from JSON with Moshi's streaming reader and writer.
 * The constructor builds the key table and three delegate adapters once, and every fromJson and
 * toJson call reuses them. Reading gathers each field into a local, skips keys outside the table,
 * and builds the model only after the object closes. It fails if hospitalForms was absent or null.
 * Writing passes all seven properties to their delegates in a fixed order.
 */
package com.welvizo.insurer.sdk.log.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

public class HospitalListHolderDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HospitalListHolderDataModel>() {
  /**
   * selectName returns a key's position in this table, so positions 0 to 6 must match the when
   * branches in fromJson. The strings are the JSON keys, not the Kotlin property names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code",
      "hospitalForms",
      "id",
      "name",
      "requestLOGAdminEmail",
      "requestLOGAdmissionDateBeforetoCurrentDate",
      "requestLOGAdmissionDatePriortoCurrentDate")

  /**
   * Shared by all three String properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  private val listOfHospitalFormDataModelAdapter: JsonAdapter<List<HospitalFormDataModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HospitalFormDataModel::class.java),
      emptySet(), "hospitalForms")

  /**
   * Uses the boxed Integer type so that a JSON null can come back as null. It is shared by id and
   * both requestLOG date fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): HospitalListHolderDataModel {
    // Each local starts as null, so a key that never appears leaves its property null.
    // hospitalForms is the exception and is checked after the loop.
    var code: String? = null
    var hospitalForms: List<HospitalFormDataModel>? = null
    var id: Int? = null
    var name: String? = null
    var requestLogAdminEmail: String? = null
    var requestLogAdmissionDateBeforeToCurrentDate: Int? = null
    var requestLogAdmissionDatePriorToCurrentDate: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null fails here at once, while a missing key is caught only when the
        // model is built. Duplicate keys are not rejected, and the last value wins.
        1 -> hospitalForms = listOfHospitalFormDataModelAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("hospitalForms", "hospitalForms", reader)
        2 -> id = nullableIntAdapter.fromJson(reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        4 -> requestLogAdminEmail = nullableStringAdapter.fromJson(reader)
        5 ->
            requestLogAdmissionDateBeforeToCurrentDate = nullableIntAdapter.fromJson(reader)
        6 ->
            requestLogAdmissionDatePriorToCurrentDate = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must also be skipped so that the next hasNext call sees a name rather than
          // this key's value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HospitalListHolderDataModel(
        code = code,
        hospitalForms = hospitalForms ?: throw Util.missingProperty("hospitalForms",
            "hospitalForms", reader),
        id = id,
        name = name,
        requestLogAdminEmail = requestLogAdminEmail,
        requestLogAdmissionDateBeforeToCurrentDate = requestLogAdmissionDateBeforeToCurrentDate,
        requestLogAdmissionDatePriorToCurrentDate = requestLogAdmissionDatePriorToCurrentDate
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: HospitalListHolderDataModel?) {
    // Null is refused rather than written. An adapter wrapped with nullSafe() emits JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("hospitalForms")
    listOfHospitalFormDataModelAdapter.toJson(writer, value_.hospitalForms)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("requestLOGAdminEmail")
    nullableStringAdapter.toJson(writer, value_.requestLogAdminEmail)
    writer.name("requestLOGAdmissionDateBeforetoCurrentDate")
    nullableIntAdapter.toJson(writer, value_.requestLogAdmissionDateBeforeToCurrentDate)
    writer.name("requestLOGAdmissionDatePriortoCurrentDate")
    nullableIntAdapter.toJson(writer, value_.requestLogAdmissionDatePriorToCurrentDate)
    writer.endObject()
  }

  /**
   * The capacity is the exact label length: 21 for "GeneratedJsonAdapter(", plus 27 for the class
   * name, plus 1 for the closing parenthesis, giving 49. The builder therefore never grows.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("HospitalListHolderDataModel").append(')') }
}
