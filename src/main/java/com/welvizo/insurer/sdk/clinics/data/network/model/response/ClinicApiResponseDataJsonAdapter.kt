/*
 * Reads and writes ClinicApiResponseData as a JSON object with four required keys. fromJson
 * matches each key through a prebuilt options table. It hands the list to a Moshi adapter for
 * List<ClinicDataModel> and the three counters to one shared Int adapter. It builds the object
 * only after the whole JSON object has been consumed. toJson writes the same four keys in a fixed
 * order.
 */
package com.welvizo.insurer.sdk.clinics.data.network.model.response

import com.welvizo.insurer.sdk.clinics.data.network.model.ClinicDataModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ClinicApiResponseDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClinicApiResponseData>() {
  /**
   * The order here sets the index selectName returns: data is 0, draw 1, recordsFiltered 2,
   * recordsTotal 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "draw", "recordsFiltered",
      "recordsTotal")

  private val listOfClinicDataModelAdapter: JsonAdapter<List<ClinicDataModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ClinicDataModel::class.java),
      emptySet(), "data")

  /**
   * One Int adapter is shared by all three counters.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "draw")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ClinicApiResponseData").append(')')
  }

  override fun fromJson(reader: JsonReader): ClinicApiResponseData {
    var data_: List<ClinicDataModel>? = null
    var draw: Int? = null
    var recordsFiltered: Int? = null
    var recordsTotal: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values, so extra server fields do not break
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails here at once, while a key that never appears fails later as
        // missing.
        0 -> data_ = listOfClinicDataModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        1 -> draw = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("draw", "draw", reader)
        2 -> recordsFiltered = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recordsFiltered", "recordsFiltered", reader)
        3 -> recordsTotal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recordsTotal", "recordsTotal", reader)
      }
    }
    reader.endObject()
    // Any field still null after the loop was absent from the object, so construction throws
    // naming the JSON key; a repeated key keeps its last value.
    return ClinicApiResponseData(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        draw = draw ?: throw Util.missingProperty("draw", "draw", reader),
        recordsFiltered = recordsFiltered ?: throw Util.missingProperty("recordsFiltered", "recordsFiltered", reader),
        recordsTotal = recordsTotal ?: throw Util.missingProperty("recordsTotal", "recordsTotal", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClinicApiResponseData?) {
    // A null value cannot be written directly; callers wanting null output need the nullSafe
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfClinicDataModelAdapter.toJson(writer, value_.data)
    writer.name("draw")
    intAdapter.toJson(writer, value_.draw)
    writer.name("recordsFiltered")
    intAdapter.toJson(writer, value_.recordsFiltered)
    writer.name("recordsTotal")
    intAdapter.toJson(writer, value_.recordsTotal)
    writer.endObject()
  }
}
