/*
 * Converts a PolicyDetailsRequest to and from a JSON object with three integer keys. The key
 * casing is mixed: "policyMemberID" is lower camel case, while "PolicyID" and "RequestorMemberID"
 * are capitalized. The property requestForMemberID maps to the key "RequestorMemberID". fromJson
 * matches keys by index and skips unknown ones. It then requires all three values, and toJson
 * writes them back in one fixed order.
 */
package com.welvizo.insurer.sdk.dashboard.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
* This class network Json Adapter implementation
*/
internal class PolicyDetailsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PolicyDetailsRequest>() {
  /**
   * Positions 0, 1 and 2 must line up with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("policyMemberID", "PolicyID",
      "RequestorMemberID")
  /**
   * One Int adapter is shared by all three fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "policyMemberID")

  /**
   * The capacity of 42 is the length of "GeneratedJsonAdapter(PolicyDetailsRequest)".
   */
  override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("PolicyDetailsRequest").append(')') }

  override fun fromJson(reader: JsonReader): PolicyDetailsRequest {
    var policyMemberID: Int? = null
    var policyID: Int? = null
    var requestForMemberID: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the three keys throws here instead of leaving the variable null.
        0 -> policyMemberID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("policyMemberID",
            "policyMemberID", reader)
        1 -> policyID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("policyID",
            "PolicyID", reader)
        // The JSON key RequestorMemberID fills the property requestForMemberID.
        2 -> requestForMemberID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestForMemberID",
            "RequestorMemberID", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys such as {"Extra":1} are skipped whole, name and value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"policyMemberID":7,"PolicyID":3,"RequestorMemberID":7} gives
    // PolicyDetailsRequest(7, 3, 7). Leaving out PolicyID throws a missing-property error that
    // names both policyID and PolicyID.
    return PolicyDetailsRequest(
        policyMemberID = policyMemberID ?: throw Util.missingProperty("policyMemberID",
            "policyMemberID", reader),
        policyID = policyID ?: throw Util.missingProperty("policyID", "PolicyID", reader),
        requestForMemberID = requestForMemberID ?: throw Util.missingProperty("requestForMemberID",
            "RequestorMemberID", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PolicyDetailsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output order is always policyMemberID, PolicyID, RequestorMemberID, whatever order the keys
    // were read in.
    writer.beginObject()
    writer.name("policyMemberID")
    intAdapter.toJson(writer, value_.policyMemberID)
    writer.name("PolicyID")
    intAdapter.toJson(writer, value_.policyID)
    writer.name("RequestorMemberID")
    intAdapter.toJson(writer, value_.requestForMemberID)
    writer.endObject()
  }
}
