/*
 * Reads and writes MobilePolicyMemberDataModel as a JSON object through Moshi. fromJson walks the
 * object's keys, uses the options table to pick a branch, and fills one local per property through
 * three shared nullable adapters. It constructs the model only once endObject succeeds. toJson
 * writes the nine keys in the same order, using "policymemberCode" as the key for policyMemberCode
 * to match the model's @Json name.
 */
package com.welvizo.insurer.sdk.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MobilePolicyMemberDataModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<MobilePolicyMemberDataModel>() {

  /**
   * selectName returns a name's position here, 0 through 8, and those indices drive the when in
   * fromJson, so reordering this list means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("memberIsActive", "memberNRIC",
      "memberName", "messagesSent", "policyHolderId", "policyMemberId",
      "policymemberCode", "relationshipCode", "submittedBankDetails")

  /**
   * Each type gets one adapter shared by all its fields: the Boolean adapter covers two fields,
   * the String adapter four and the Int adapter three.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "memberIsActive")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "memberNRIC")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "messagesSent")

  /**
   * Capacity 49 matches the result: 21 characters of prefix, 27 of class name and 1 closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("MobilePolicyMemberDataModel").append(')') }

  public override fun fromJson(reader: JsonReader): MobilePolicyMemberDataModel {
    // Locals begin as null, so any key the JSON omits yields a null property rather than an error.
    var memberIsActive: Boolean? = null
    var memberNRIC: String? = null
    var memberName: String? = null
    var messagesSent: Int? = null
    var policyHolderId: Int? = null
    var policyMemberId: Int? = null
    var policyMemberCode: String? = null
    var relationshipCode: String? = null
    var submittedBankDetails: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For a key that appears twice, the second read overwrites the first, since each branch
      // simply assigns its local.
      when (reader.selectName(options)) {
        0 -> memberIsActive = nullableBooleanAdapter.fromJson(reader)
        1 -> memberNRIC = nullableStringAdapter.fromJson(reader)
        2 -> memberName = nullableStringAdapter.fromJson(reader)
        3 -> messagesSent = nullableIntAdapter.fromJson(reader)
        4 -> policyHolderId = nullableIntAdapter.fromJson(reader)
        5 -> policyMemberId = nullableIntAdapter.fromJson(reader)
        6 -> policyMemberCode = nullableStringAdapter.fromJson(reader)
        7 -> relationshipCode = nullableStringAdapter.fromJson(reader)
        8 -> submittedBankDetails = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MobilePolicyMemberDataModel(
        memberIsActive = memberIsActive,
        memberNRIC = memberNRIC,
        memberName = memberName,
        messagesSent = messagesSent,
        policyHolderId = policyHolderId,
        policyMemberId = policyMemberId,
        policyMemberCode = policyMemberCode,
        relationshipCode = relationshipCode,
        submittedBankDetails = submittedBankDetails
    )
  }

  /**
   * A null property is still handed to its adapter; the writer's serializeNulls setting decides
   * whether it is written as null or omitted along with its name.
   */
  public override fun toJson(writer: JsonWriter, value: MobilePolicyMemberDataModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("memberIsActive")
    nullableBooleanAdapter.toJson(writer, value.memberIsActive)
    writer.name("memberNRIC")
    nullableStringAdapter.toJson(writer, value.memberNRIC)
    writer.name("memberName")
    nullableStringAdapter.toJson(writer, value.memberName)
    writer.name("messagesSent")
    nullableIntAdapter.toJson(writer, value.messagesSent)
    writer.name("policyHolderId")
    nullableIntAdapter.toJson(writer, value.policyHolderId)
    writer.name("policyMemberId")
    nullableIntAdapter.toJson(writer, value.policyMemberId)
    writer.name("policymemberCode")
    nullableStringAdapter.toJson(writer, value.policyMemberCode)
    writer.name("relationshipCode")
    nullableStringAdapter.toJson(writer, value.relationshipCode)
    writer.name("submittedBankDetails")
    nullableBooleanAdapter.toJson(writer, value.submittedBankDetails)
    writer.endObject()
  }
}
