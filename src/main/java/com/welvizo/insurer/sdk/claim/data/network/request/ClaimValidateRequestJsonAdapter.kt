/*
 * Converts ClaimValidateRequest to and from a JSON object whose keys are IncurredDate and
 * PolicyMemberID, while the Kotlin properties are incurredDate and policyMemberID. Reading matches
 * each key against a prebuilt options table, hands the value to a String or Int adapter taken from
 * the Moshi instance, and builds the object only after endObject. Writing emits both keys in that
 * fixed order.
 */
package com.welvizo.insurer.sdk.claim.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ClaimValidateRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClaimValidateRequest>() {
  /**
   * selectName returns the position of a name in this list, so the when branches 0 and 1 depend on
   * this order; a lowercase incurredDate key matches neither and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("IncurredDate", "PolicyMemberID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "incurredDate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "policyMemberID")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ClaimValidateRequest").append(')') }

  public override fun fromJson(reader: JsonReader): ClaimValidateRequest {
    var incurredDate: String? = null
    var policyMemberID: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> incurredDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "incurredDate", "IncurredDate", reader)
        1 -> policyMemberID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "policyMemberID", "PolicyMemberID", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key present with a JSON null has already failed through unexpectedNull, so missingProperty
    // here fires only when a key never appeared.
    return ClaimValidateRequest(
        incurredDate = incurredDate ?: throw Util.missingProperty("incurredDate", "IncurredDate",
            reader),
        policyMemberID = policyMemberID ?: throw Util.missingProperty("policyMemberID",
            "PolicyMemberID", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ClaimValidateRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("IncurredDate")
    stringAdapter.toJson(writer, value_.incurredDate)
    writer.name("PolicyMemberID")
    intAdapter.toJson(writer, value_.policyMemberID)
    writer.endObject()
  }
}
