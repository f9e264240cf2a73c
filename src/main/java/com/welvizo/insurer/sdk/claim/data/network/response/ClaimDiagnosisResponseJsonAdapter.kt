/*
 * Converts a ClaimDiagnosisResponse to and from a JSON object with the keys customDescription,
 * dataList and statusCode, and all three are required and non-null. The String and list adapters
 * are taken from the Moshi instance once, in the constructor, and reused on every call. fromJson
 * walks the object in one pass, matching each key through the options table and holding each value
 * in a local. It builds the response only after endObject, once it has checked that every field
 * was seen. Unknown keys are skipped, and toJson writes the three keys in a fixed order.
 */
package com.welvizo.insurer.sdk.claim.data.network.response

import com.welvizo.insurer.sdk.claim.data.model.ClaimDiagnosisDataModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ClaimDiagnosisResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClaimDiagnosisResponse>() {
  /**
   * selectName returns the position in this list, so 0 is customDescription, 1 is dataList and 2
   * is statusCode, and the when branches in fromJson rely on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customDescription", "dataList",
      "statusCode")

  /**
   * This one String adapter is shared by customDescription and statusCode.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "customDescription")

  private val listOfClaimDiagnosisDataModelAdapter:
      JsonAdapter<List<ClaimDiagnosisDataModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ClaimDiagnosisDataModel::class.java),
      emptySet(), "dataList")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ClaimDiagnosisResponse").append(')') }

  override fun fromJson(reader: JsonReader): ClaimDiagnosisResponse {
    reader.beginObject()
    var customDescription: String? = null
    var dataList: List<ClaimDiagnosisDataModel>? = null
    var statusCode: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null fails right here with unexpectedNull. A key that
        // is absent only fails after the loop, with missingProperty.
        0 -> customDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "customDescription", "customDescription", reader)
        1 -> dataList = listOfClaimDiagnosisDataModelAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("dataList", "dataList", reader)
        2 -> statusCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
            "statusCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"customDescription":"x","statusCode":"200"} passes the loop but throws
    // missingProperty for dataList here. If a key appears twice, the later value wins because each
    // branch overwrites its local.
    return ClaimDiagnosisResponse(
        customDescription = customDescription ?: throw Util.missingProperty("customDescription",
            "customDescription", reader),
        dataList = dataList ?: throw Util.missingProperty("dataList", "dataList", reader),
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClaimDiagnosisResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customDescription")
    stringAdapter.toJson(writer, value_.customDescription)
    writer.name("dataList")
    listOfClaimDiagnosisDataModelAdapter.toJson(writer, value_.dataList)
    writer.name("statusCode")
    stringAdapter.toJson(writer, value_.statusCode)
    writer.endObject()
  }
}
