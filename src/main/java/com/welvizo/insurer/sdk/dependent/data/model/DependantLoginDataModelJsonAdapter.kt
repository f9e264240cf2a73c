/*
 * Reads and writes DependantLoginDataModel as a JSON object with Moshi. Each value is handed to a
 * nullable String, Boolean or Int adapter, and each of these is fetched once from the supplied
 * Moshi instance. Decoding walks the object's names and matches each one against a fixed option
 * table by index. It skips names it does not know and builds the model from whatever it found,
 * leaving absent keys null. Encoding writes the four fields in a fixed order.
 */
package com.welvizo.insurer.sdk.dependent.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DependantLoginDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DependantLoginDataModel>() {
  /**
   * The positions 0 to 3 in this list must match the branches in fromJson. selectName returns -1
   * for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clientId", "hasUserLoggedIn",
      "id", "username")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "clientId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hasUserLoggedIn")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  override fun toString(): String = "GeneratedJsonAdapter(DependantLoginDataModel)"

  override fun fromJson(reader: JsonReader): DependantLoginDataModel {
    var clientId: String? = null
    var hasUserLoggedIn: Boolean? = null
    var id: Int? = null
    var username: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> clientId = nullableStringAdapter.fromJson(reader)
        1 -> hasUserLoggedIn = nullableBooleanAdapter.fromJson(reader)
        2 -> id = nullableIntAdapter.fromJson(reader)
        3 -> username = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Both the name and its value are skipped, so the next loop pass starts at the following
          // key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DependantLoginDataModel(
        clientId = clientId,
        hasUserLoggedIn = hasUserLoggedIn,
        id = id,
        username = username
    )
  }

  override fun toJson(writer: JsonWriter, value_: DependantLoginDataModel?) {
    // A null model is rejected here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clientId")
    nullableStringAdapter.toJson(writer, value_.clientId)
    writer.name("hasUserLoggedIn")
    nullableBooleanAdapter.toJson(writer, value_.hasUserLoggedIn)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("username")
    nullableStringAdapter.toJson(writer, value_.username)
    writer.endObject()
  }
}
