/*
 * Reads and writes NricChecker as a JSON object with an optional string nric and an optional list
 * of strings, v3ListInsurerCode. Two delegate adapters are built once from the Moshi instance: one
 * for strings and one for the parameterized List<String> type. fromJson fills locals from the keys
 * it matches, skips unknown ones and builds the object from whatever it found, so an empty object
 * {} gives both properties null.
 */
package com.da.nb2b.insurer.sdk.jellyfish.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class NricCheckerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NricChecker>() {
  private val options: JsonReader.Options = JsonReader.Options.of("nric", "v3ListInsurerCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nric")

  /**
   * Types.newParameterizedType keeps the String element type, which List::class.java alone would
   * lose to erasure.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "v3ListInsurerCode")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("NricChecker").append(')') }

  public override fun fromJson(reader: JsonReader): NricChecker {
    var nric: String? = null
    var v3ListInsurerCode: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> nric = nullableStringAdapter.fromJson(reader)
        // A JSON null or a missing key both leave the list null, while [] gives an empty list.
        1 -> v3ListInsurerCode = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NricChecker(
        nric = nric,
        v3ListInsurerCode = v3ListInsurerCode
    )
  }

  /**
   * Keys are written in declaration order, and a null NricChecker is rejected, so callers that
   * need null must wrap the adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: NricChecker?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nric")
    nullableStringAdapter.toJson(writer, value_.nric)
    writer.name("v3ListInsurerCode")
    nullableListOfStringAdapter.toJson(writer, value_.v3ListInsurerCode)
    writer.endObject()
  }
}
