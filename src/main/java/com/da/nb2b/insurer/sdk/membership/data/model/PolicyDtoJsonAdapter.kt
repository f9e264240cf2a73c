/*
 * Converts PolicyDto to and from a JSON object with snake_case keys. fromJson reads every key in
 * any order into local variables, skips keys it does not know, and builds the object only after
 * the closing brace. broker_code, broker_id and broker_name may be absent or null. policy_id and
 * relation must be present and non-null, or reading throws. toJson always writes all five keys in
 * a fixed order.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PolicyDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PolicyDto>() {
  /**
   * selectName returns a position in this list, so the order here must match the when branches in
   * fromJson; for example "policy_id" is 3 and "relation" is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("broker_code", "broker_id",
      "broker_name", "policy_id", "relation")

  /**
   * One adapter that accepts null serves all three optional broker fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "brokerCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "policyId")

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("PolicyDto").append(')') }

  public override fun fromJson(reader: JsonReader): PolicyDto {
    var brokerCode: String? = null
    var brokerId: String? = null
    var brokerName: String? = null
    var policyId: String? = null
    var relation: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one; -1 means the key is
      // not in options.
      when (reader.selectName(options)) {
        0 -> {
            brokerCode = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
            brokerId = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
            brokerName = nullableStringAdapter.fromJson(reader)
        }
        // A JSON null for a required field throws at once, here, rather than after the object
        // ends.
        3 -> policyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("policyId",
            "policy_id", reader)
        4 -> relation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relation",
            "relation", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, so the reader lands on the next
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared throws here, after the object has been fully read.
    return PolicyDto(
        brokerCode = brokerCode,
        brokerId = brokerId,
        brokerName = brokerName,
        policyId = policyId ?: throw Util.missingProperty("policyId", "policy_id", reader),
        relation = relation ?: throw Util.missingProperty("relation", "relation", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PolicyDto?) {
    // Nulls are rejected here, so callers that may pass null must use the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("broker_code")
    nullableStringAdapter.toJson(writer, value_.brokerCode)
    writer.name("broker_id")
    nullableStringAdapter.toJson(writer, value_.brokerId)
    writer.name("broker_name")
    nullableStringAdapter.toJson(writer, value_.brokerName)
    writer.name("policy_id")
    stringAdapter.toJson(writer, value_.policyId)
    writer.name("relation")
    stringAdapter.toJson(writer, value_.relation)
    writer.endObject()
  }
}
