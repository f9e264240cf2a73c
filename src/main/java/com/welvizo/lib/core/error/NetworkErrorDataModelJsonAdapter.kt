/*
 * Converts NetworkErrorDataModel to and from JSON with Moshi, using sub-adapters built once from
 * the supplied Moshi instance. fromJson matches each key by its index in a fixed options table,
 * stores the decoded value in a local, and builds the model only after the whole object is read.
 * Every field is optional except "message". toJson writes all six keys in a fixed order under the
 * same names that fromJson reads.
 */
package com.welvizo.lib.core.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NetworkErrorDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkErrorDataModel>() {

  /**
   * selectName returns a position in this list, so the order must match the when branches in
   * fromJson: "error_id" at index 2 lands in errorId, and reordering the list would put values
   * into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "description",
      "error_id", "errors", "message", "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  private val nullableListOfFieldErrorAdapter: JsonAdapter<List<FieldError>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FieldError::class.java),
      emptySet(), "errors")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = "GeneratedJsonAdapter(NetworkErrorDataModel)"

  override fun fromJson(reader: JsonReader): NetworkErrorDataModel {
    var code: String? = null
    var description: String? = null
    var errorId: String? = null
    var errors: List<FieldError>? = null
    var message: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> errorId = nullableStringAdapter.fromJson(reader)
        3 -> errors = nullableListOfFieldErrorAdapter.fromJson(reader)
        // A present "message" key holding JSON null fails here with unexpectedNull, while a
        // missing key fails later with missingProperty, so the two cases give different errors.
        4 -> message = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("message", "message", reader)
        5 -> status = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Optional keys that never appeared stay null, and unknown keys were already skipped, so an
    // input such as {"message":"x"} yields a model with only message set.
    return NetworkErrorDataModel(
        code = code,
        description = description,
        errorId = errorId,
        errors = errors,
        message = message ?: throw Util.missingProperty("message", "message", reader),
        status = status
    )
  }

  override fun toJson(writer: JsonWriter, value_: NetworkErrorDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The names written here are the ones in the options table, so output from toJson reads back
    // through fromJson.
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("error_id")
    nullableStringAdapter.toJson(writer, value_.errorId)
    writer.name("errors")
    nullableListOfFieldErrorAdapter.toJson(writer, value_.errors)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
