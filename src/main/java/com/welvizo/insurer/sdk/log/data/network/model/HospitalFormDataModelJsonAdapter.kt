/*
 * Reads and writes HospitalFormDataModel as a JSON object whose keys follow the @Json names, so
 * effectivedateFlag, hospitaltypeCode and hospitaltypeName stay lowercase on the wire. fromJson
 * walks the keys once and dispatches each by index to one of four adapters, all taken from the
 * Moshi instance at construction. It builds the model only after endObject. code and id must be
 * present and non-null, while the five optional properties stay null when absent or null. toJson
 * writes all seven keys in declaration order.
 */
package com.welvizo.insurer.sdk.log.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HospitalFormDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<HospitalFormDataModel>() {
  /**
   * The order fixes the index selectName returns: "hospitaltypeCode" gives 3 and is routed to
   * hospitalTypeCode, while a camel-case "hospitalTypeCode" matches nothing, gets -1 and is
   * skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "displayForSubmitClaim",
      "effectivedateFlag", "hospitaltypeCode", "hospitaltypeName", "id", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "displayForSubmitClaim")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "hospitalTypeCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("HospitalFormDataModel").append(')') }

  public override fun fromJson(reader: JsonReader): HospitalFormDataModel {
    // Each holder starts as null, so for code and id a null after the loop means the key was never
    // seen.
    var id: Int? = null
    var code: String? = null
    var displayForSubmitClaim: Boolean? = null
    var effectiveDateFlag: Boolean? = null
    var hospitalTypeCode: String? = null
    var hospitalTypeName: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        // Optional fields accept JSON null, and a repeated key overwrites the earlier value, so
        // true followed by null leaves null.
        1 -> displayForSubmitClaim = nullableBooleanAdapter.fromJson(reader)
        2 -> effectiveDateFlag = nullableBooleanAdapter.fromJson(reader)
        3 -> hospitalTypeCode = nullableStringAdapter.fromJson(reader)
        4 -> hospitalTypeName = nullableStringAdapter.fromJson(reader)
        // A null from the adapter is rejected at once, so a present but null id fails here rather
        // than at construction.
        5 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        6 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped as well as the name, which leaves the reader at the next name or
          // at the object's end.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required checks run only after the whole object is consumed, so a missing code throws a
    // missing-property error instead of taking a default.
    return HospitalFormDataModel(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        displayForSubmitClaim = displayForSubmitClaim,
        effectiveDateFlag = effectiveDateFlag,
        hospitalTypeCode = hospitalTypeCode,
        hospitalTypeName = hospitalTypeName,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HospitalFormDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("displayForSubmitClaim")
    nullableBooleanAdapter.toJson(writer, value_.displayForSubmitClaim)
    // The written names must match the options table so that written output reads back into an
    // equal model.
    writer.name("effectivedateFlag")
    nullableBooleanAdapter.toJson(writer, value_.effectiveDateFlag)
    writer.name("hospitaltypeCode")
    nullableStringAdapter.toJson(writer, value_.hospitalTypeCode)
    writer.name("hospitaltypeName")
    nullableStringAdapter.toJson(writer, value_.hospitalTypeName)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
