/*
 * Converts between MemberPolicyDataModel and JSON objects using Moshi's streaming reader and
 * writer. fromJson gathers each property into a local by key and skips unknown keys. It builds the
 * model only after the object closes, so a required value that was null or absent fails the read.
 * toJson writes all ten properties in a fixed order. The key table and the delegate adapters are
 * made once in the constructor and reused by every call.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MemberPolicyDataModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MemberPolicyDataModel>() {
  /**
   * selectName returns a key's position in this list, and the when branches in fromJson are
   * numbered by it; reordering names means renumbering those branches, and unlisted keys yield -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("companyId",
      "companyName", "displayLabel", "givenName", "individualPolicyNumber", "nric",
      "policyHolderId", "policyMemberID", "policyNumber", "username")

  /**
   * One Int adapter serves companyId, policyHolderId and policyMemberID, and the String adapter
   * below serves every required text field.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "companyId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "companyName")

  /**
   * Used for individualPolicyNumber and username, where a JSON null is accepted.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "individualPolicyNumber")

  /**
   * 43 is the text's exact length: 21 for "GeneratedJsonAdapter(", 21 for the model name and 1 for
   * ")".
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("MemberPolicyDataModel").append(')') }

  /**
   * A repeated key keeps its last value. An explicit null for a required field fails at that key
   * with unexpectedNull, while an absent one fails at construction with missingProperty; {} fails
   * on companyId, the first argument checked.
   */
  override fun fromJson(reader: JsonReader): MemberPolicyDataModel {
    var companyId: Int? = null
    var companyName: String? = null
    var displayLabel: String? = null
    var givenName: String? = null
    var individualPolicyNumber: String? = null
    var nric: String? = null
    var policyHolderId: Int? = null
    var policyMemberID: Int? = null
    var policyNumber: String? = null
    var username: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> companyId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyId",
            "companyId", reader)
        1 -> companyName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyName",
            "companyName", reader)
        2 -> displayLabel = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("displayLabel", "displayLabel", reader)
        3 -> givenName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("givenName",
            "givenName", reader)
        // A null value and an absent key both leave this null, so the model cannot tell them
        // apart.
        4 -> individualPolicyNumber = nullableStringAdapter.fromJson(reader)
        5 -> nric = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nric", "nric",
            reader)
        6 -> policyHolderId = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("policyHolderId", "policyHolderId", reader)
        7 -> policyMemberID = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("policyMemberID", "policyMemberID", reader)
        8 -> policyNumber = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("policyNumber", "policyNumber", reader)
        9 -> username = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader ends just past this object.
    reader.endObject()
    return MemberPolicyDataModel(
        companyId = companyId ?: throw Util.missingProperty("companyId", "companyId", reader),
        companyName = companyName ?: throw Util.missingProperty("companyName", "companyName",
            reader),
        displayLabel = displayLabel ?: throw Util.missingProperty("displayLabel", "displayLabel",
            reader),
        givenName = givenName ?: throw Util.missingProperty("givenName", "givenName", reader),
        individualPolicyNumber = individualPolicyNumber,
        nric = nric ?: throw Util.missingProperty("nric", "nric", reader),
        policyHolderId = policyHolderId ?: throw Util.missingProperty("policyHolderId",
            "policyHolderId", reader),
        policyMemberID = policyMemberID ?: throw Util.missingProperty("policyMemberID",
            "policyMemberID", reader),
        policyNumber = policyNumber ?: throw Util.missingProperty("policyNumber", "policyNumber",
            reader),
        username = username
    )
  }

  /**
   * Every name is written, but whether a null individualPolicyNumber or username appears depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: MemberPolicyDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("companyId")
    intAdapter.toJson(writer, value_.companyId)
    writer.name("companyName")
    stringAdapter.toJson(writer, value_.companyName)
    writer.name("displayLabel")
    stringAdapter.toJson(writer, value_.displayLabel)
    writer.name("givenName")
    stringAdapter.toJson(writer, value_.givenName)
    writer.name("individualPolicyNumber")
    nullableStringAdapter.toJson(writer, value_.individualPolicyNumber)
    writer.name("nric")
    stringAdapter.toJson(writer, value_.nric)
    writer.name("policyHolderId")
    intAdapter.toJson(writer, value_.policyHolderId)
    writer.name("policyMemberID")
    intAdapter.toJson(writer, value_.policyMemberID)
    writer.name("policyNumber")
    stringAdapter.toJson(writer, value_.policyNumber)
    writer.name("username")
    nullableStringAdapter.toJson(writer, value_.username)
    writer.endObject()
  }
}
