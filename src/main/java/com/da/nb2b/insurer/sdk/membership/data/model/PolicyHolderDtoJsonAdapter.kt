/*
 * Reads and writes PolicyHolderDto as a JSON object. fromJson matches each key against options by
 * index and keeps the values in nullable locals until the object closes. The policies array goes
 * through a list adapter that Moshi resolves for PolicyDto, so each element follows PolicyDto's
 * own required-field rules. All six keys are required: a JSON null fails at that key, and a
 * missing key fails once the object is closed. toJson writes the same six keys in the same fixed
 * order.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PolicyHolderDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PolicyHolderDto>() {
  /**
   * Index positions must match the when branches below; "policies" is 2 and "policy_number" is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("company_id", "company_name",
      "policies", "policy_holder_id", "policy_name", "policy_number")

  /**
   * A single non-null String adapter is reused for all five string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "companyId")

  /**
   * newParameterizedType builds the List<PolicyDto> type so Moshi can find an adapter for the
   * elements; if any element lacks a required field, the whole read fails.
   */
  private val listOfPolicyDtoAdapter: JsonAdapter<List<PolicyDto>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      PolicyDto::class.java), emptySet(), "policies")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PolicyHolderDto").append(')') }

  public override fun fromJson(reader: JsonReader): PolicyHolderDto {
    var companyId: String? = null
    var companyName: String? = null
    var policies: List<PolicyDto>? = null
    var policyHolderId: String? = null
    var policyName: String? = null
    var policyNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> companyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyId",
            "company_id", reader)
        1 -> companyName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyName",
            "company_name", reader)
        // A JSON null here throws, but [] gives an empty list.
        2 -> policies = listOfPolicyDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("policies",
            "policies", reader)
        3 -> policyHolderId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("policyHolderId", "policy_holder_id", reader)
        4 -> policyName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("policyName",
            "policy_name", reader)
        5 -> policyNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("policyNumber", "policy_number", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed along with their whole value, however deeply it is nested,
          // so parsing continues at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in this order and only the first is reported; with both company_id
    // and policies absent, the error names companyId.
    return PolicyHolderDto(
        companyId = companyId ?: throw Util.missingProperty("companyId", "company_id", reader),
        companyName = companyName ?: throw Util.missingProperty("companyName", "company_name",
            reader),
        policies = policies ?: throw Util.missingProperty("policies", "policies", reader),
        policyHolderId = policyHolderId ?: throw Util.missingProperty("policyHolderId",
            "policy_holder_id", reader),
        policyName = policyName ?: throw Util.missingProperty("policyName", "policy_name", reader),
        policyNumber = policyNumber ?: throw Util.missingProperty("policyNumber", "policy_number",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PolicyHolderDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("company_id")
    stringAdapter.toJson(writer, value_.companyId)
    writer.name("company_name")
    stringAdapter.toJson(writer, value_.companyName)
    writer.name("policies")
    // The list is written as a JSON array, and each element is passed to the PolicyDto adapter.
    listOfPolicyDtoAdapter.toJson(writer, value_.policies)
    writer.name("policy_holder_id")
    stringAdapter.toJson(writer, value_.policyHolderId)
    writer.name("policy_name")
    stringAdapter.toJson(writer, value_.policyName)
    writer.name("policy_number")
    stringAdapter.toJson(writer, value_.policyNumber)
    writer.endObject()
  }
}
