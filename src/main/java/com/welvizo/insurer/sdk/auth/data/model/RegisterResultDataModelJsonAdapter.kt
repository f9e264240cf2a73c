/*
 * Converts RegisterResultDataModel to and from JSON with Moshi, passing each value to a
 * type-specific adapter built once in the constructor. fromJson gathers values into nullable
 * locals and builds the model only after the object closes, so required fields are checked for
 * presence at the end. toJson writes all six fields in a fixed order.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class RegisterResultDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterResultDataModel>() {
  /**
   * selectName returns the position of a name in this list, so this order must match the when
   * branches in fromJson: "otpKey" is index 4 and "policyMemberID" is index 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isSuccess", "lstMemberPolicyDetails",
      "memberRegistrationEnabled", "message", "otpKey", "policyMemberID")

  /**
   * Shared by both boolean fields, isSuccess and memberRegistrationEnabled.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSuccess")

  private val nullableListOfMemberPolicyDataModelAdapter:
      JsonAdapter<List<MemberPolicyDataModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MemberPolicyDataModel::class.java),
      emptySet(), "lstMemberPolicyDetails")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "policyMemberID")

  /**
   * The capacity 45 is the exact length of the result: 21 characters for the prefix, 23 for the
   * class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RegisterResultDataModel").append(')') }

  public override fun fromJson(reader: JsonReader): RegisterResultDataModel {
    var isSuccess: Boolean? = null
    var lstMemberPolicyDetails: List<MemberPolicyDataModel>? = null
    var memberRegistrationEnabled: Boolean? = null
    var message: String? = null
    var otpKey: String? = null
    var policyMemberID: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null from the delegate for a required field fails at once with the field name; a
        // repeated key simply overwrites the earlier value.
        0 -> isSuccess = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isSuccess", "isSuccess", reader)
        // Nullable fields take whatever the delegate returns, so an explicit null and an absent
        // key both end up as null.
        1 -> lstMemberPolicyDetails = nullableListOfMemberPolicyDataModelAdapter.fromJson(reader)
        2 -> memberRegistrationEnabled = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("memberRegistrationEnabled", "memberRegistrationEnabled",
                reader)
        3 -> message = nullableStringAdapter.fromJson(reader)
        4 -> otpKey = nullableStringAdapter.fromJson(reader)
        5 -> policyMemberID = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("policyMemberID", "policyMemberID", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required local still null here means its key never appeared, and the first such field in
    // this order raises a missing-property error.
    return RegisterResultDataModel(
        isSuccess = isSuccess ?: throw Util.missingProperty("isSuccess", "isSuccess", reader),
        lstMemberPolicyDetails = lstMemberPolicyDetails,
        memberRegistrationEnabled = memberRegistrationEnabled ?:
            throw Util.missingProperty("memberRegistrationEnabled", "memberRegistrationEnabled",
            reader),
        message = message,
        otpKey = otpKey,
        policyMemberID = policyMemberID ?: throw Util.missingProperty("policyMemberID",
            "policyMemberID", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RegisterResultDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isSuccess")
    booleanAdapter.toJson(writer, value_.isSuccess)
    writer.name("lstMemberPolicyDetails")
    nullableListOfMemberPolicyDataModelAdapter.toJson(writer, value_.lstMemberPolicyDetails)
    writer.name("memberRegistrationEnabled")
    booleanAdapter.toJson(writer, value_.memberRegistrationEnabled)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("otpKey")
    nullableStringAdapter.toJson(writer, value_.otpKey)
    writer.name("policyMemberID")
    intAdapter.toJson(writer, value_.policyMemberID)
    writer.endObject()
  }
}
