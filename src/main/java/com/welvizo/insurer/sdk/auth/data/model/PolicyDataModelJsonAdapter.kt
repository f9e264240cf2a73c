/*
 * Converts PolicyDataModel to and from a JSON object with Moshi, using one string adapter for the
 * three text fields and one int adapter for the three id fields. fromJson collects each key into a
 * nullable local, skips unknown keys, and constructs the model only after endObject, failing if
 * any field stayed unset. toJson writes all six keys in a fixed order.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("unused")
class PolicyDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PolicyDataModel>() {
  /**
   * Each name's position, 0 to 5, is the branch number in fromJson's when, so both lists must
   * change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("companyName", "policyHolderID",
      "policyHolderName", "policyID", "policyMemberID", "policyName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "companyName")

  /**
   * Values go through the reader's integer conversion, so a value like 1.5 or one beyond Int range
   * fails instead of being truncated.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "policyHolderID")

  /**
   * 37 is the exact length: 21 prefix characters, 15 of the type name and the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PolicyDataModel").append(')')
  }

  override fun fromJson(reader: JsonReader): PolicyDataModel {
    reader.beginObject()
    var companyName: String? = null
    var policyHolderID: Int? = null
    var policyHolderName: String? = null
    var policyID: Int? = null
    var policyMemberID: Int? = null
    var policyName: String? = null
    while (reader.hasNext()) {
      // Keys may arrive in any order; a duplicate key keeps the last value read.
      when (reader.selectName(options)) {
        0 -> companyName = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("companyName", "companyName", reader)
        1 -> policyHolderID = intAdapter.fromJson(reader) ?:
            throw unexpectedNull("policyHolderID", "policyHolderID", reader)
        2 -> policyHolderName = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("policyHolderName", "policyHolderName", reader)
        3 -> policyID = intAdapter.fromJson(reader) ?: throw unexpectedNull("policyID", "policyID",
            reader)
        4 -> policyMemberID = intAdapter.fromJson(reader) ?:
            throw unexpectedNull("policyMemberID", "policyMemberID", reader)
        5 -> policyName = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("policyName", "policyName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing-property checks run left to right, so with several keys absent the error names the
    // first in this argument list, for example companyName before policyID.
    return PolicyDataModel(
        companyName = companyName ?: throw missingProperty("companyName", "companyName", reader),
        policyHolderID = policyHolderID ?:
            throw missingProperty("policyHolderID", "policyHolderID", reader),
        policyHolderName = policyHolderName ?:
            throw missingProperty("policyHolderName", "policyHolderName", reader),
        policyID = policyID ?: throw missingProperty("policyID", "policyID", reader),
        policyMemberID = policyMemberID ?:
            throw missingProperty("policyMemberID", "policyMemberID", reader),
        policyName = policyName ?: throw missingProperty("policyName", "policyName", reader)
    )
  }

  /**
   * Keys are written in declaration order whatever order they were read in; null input throws
   * rather than emitting JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: PolicyDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("companyName")
    stringAdapter.toJson(writer, value_.companyName)
    writer.name("policyHolderID")
    intAdapter.toJson(writer, value_.policyHolderID)
    writer.name("policyHolderName")
    stringAdapter.toJson(writer, value_.policyHolderName)
    writer.name("policyID")
    intAdapter.toJson(writer, value_.policyID)
    writer.name("policyMemberID")
    intAdapter.toJson(writer, value_.policyMemberID)
    writer.name("policyName")
    stringAdapter.toJson(writer, value_.policyName)
    writer.endObject()
  }
}
