/*
 * Reads and writes InstructionResModel as a JSON object with the keys customDescription, data,
 * statusCode and statusDescription. Each field has its own delegate adapter from the Moshi
 * instance. The data field goes through a parameterized List<InstructionData> adapter, so each
 * element is parsed by whatever adapter Moshi supplies for InstructionData. fromJson gathers
 * values into nullable locals while scanning keys in any order, then checks the required ones when
 * it builds the model.
 */
package com.welvizo.insurer.sdk.instruction.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InstructionResModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InstructionResModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("customDescription", "data",
      "statusCode", "statusDescription")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "customDescription")

  /**
   * Types.newParameterizedType keeps the element type at runtime, so Moshi can choose an adapter
   * for List<InstructionData> rather than for a raw List.
   */
  private val listOfInstructionDataAdapter: JsonAdapter<List<InstructionData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InstructionData::class.java),
      emptySet(), "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "statusCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusDescription")

  public override fun fromJson(reader: JsonReader): InstructionResModel {
    var customDescription: String? = null
    var data_: List<InstructionData>? = null
    var statusCode: Int? = null
    var statusDescription: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // No null check happens here, so either an explicit JSON null or a missing key leaves
          // customDescription null.
          customDescription = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          data_ = listOfInstructionDataAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("data_", "data", reader)
        }
        2 -> {
          statusCode = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("statusCode", "statusCode", reader)
        }
        3 -> {
          statusDescription = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("statusDescription", "statusDescription", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InstructionResModel(
        customDescription = customDescription,
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
        statusDescription = statusDescription ?: throw Util.missingProperty("statusDescription",
            "statusDescription", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InstructionResModel?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in this fixed order. Whether a null customDescription appears in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("customDescription")
    nullableStringAdapter.toJson(writer, value_.customDescription)
    writer.name("data")
    listOfInstructionDataAdapter.toJson(writer, value_.data)
    writer.name("statusCode")
    intAdapter.toJson(writer, value_.statusCode)
    writer.name("statusDescription")
    stringAdapter.toJson(writer, value_.statusDescription)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("InstructionResModel").append(')') }
}
