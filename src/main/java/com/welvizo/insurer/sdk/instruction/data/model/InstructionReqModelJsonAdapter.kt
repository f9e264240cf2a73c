/*
 * Converts InstructionReqModel to and from a JSON object that holds the two integer keys
 * DependentID and PolicyHolderID, using Moshi's streaming reader and writer. Both directions share
 * one Int adapter, which is taken from the Moshi instance at construction. fromJson collects the
 * values into nullable locals and builds the model only after the whole object has been read, so
 * both keys must be present.
 */
package com.welvizo.insurer.sdk.instruction.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstructionReqModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InstructionReqModel>() {
  /**
   * selectName returns the position of the matched key in this list, so 0 means DependentID and 1
   * means PolicyHolderID in the when below. Reordering the list would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("DependentID", "PolicyHolderID")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "DependentID")

  public override fun fromJson(reader: JsonReader): InstructionReqModel {
    var dependentID: Int? = null
    var policyHolderID: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws here rather than being stored. If a key appears twice, the later
          // value overwrites the earlier one.
          dependentID = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("DependentID", "DependentID", reader)
        }
        1 -> {
          policyHolderID = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("PolicyHolderID", "PolicyHolderID", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InstructionReqModel(
        dependentID = dependentID ?: throw Util.missingProperty("DependentID", "DependentID",
            reader),
        policyHolderID = policyHolderID ?: throw Util.missingProperty("PolicyHolderID",
            "PolicyHolderID", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InstructionReqModel?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("DependentID")
    intAdapter.toJson(writer, value_.dependentID)
    writer.name("PolicyHolderID")
    intAdapter.toJson(writer, value_.policyHolderID)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("InstructionReqModel").append(')') }
}
