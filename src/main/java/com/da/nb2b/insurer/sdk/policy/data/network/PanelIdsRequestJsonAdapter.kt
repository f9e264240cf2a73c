/*
 * Converts PanelIdsRequest to and from a JSON object with one string field, "relation". Reading
 * matches each key against a prebuilt options table, reads the value through a String adapter
 * obtained from Moshi, and skips unknown keys; it throws if relation is null or never appears.
 * Writing always emits exactly that one field.
 */
package com.da.nb2b.insurer.sdk.policy.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [com.squareup.moshi.JsonAdapter] for [PanelIdsRequest].
 */
public class PanelIdsRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<PanelIdsRequest>() {
  /**
   * selectName returns the index of the matched name in this list, so "relation" is 0 and the when
   * branch below must keep the same order if names are added.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("relation")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "relation")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PanelIdsRequest").append(')') }

  public override fun fromJson(reader: JsonReader): PanelIdsRequest {
    var relation: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          relation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relation",
              "relation", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object such as {"other":1} leaves relation null here, so missingProperty throws; if
    // "relation" appears twice, the last value is kept.
    return PanelIdsRequest(
        relation = relation ?: throw Util.missingProperty("relation", "relation", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PanelIdsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("relation")
    stringAdapter.toJson(writer, value_.relation)
    writer.endObject()
  }
}
