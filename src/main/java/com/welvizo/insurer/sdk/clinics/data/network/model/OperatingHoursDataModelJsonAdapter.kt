/*
 * Reads and writes OperatingHoursDataModel JSON with Moshi, collecting each known key into a local
 * variable and building the model once the object closes. Only closed and day are required: an
 * explicit null for either throws immediately, and a missing one throws after endObject. id,
 * groupId and the three sessions stay null when absent. Each session object is handed to one
 * nullable OperatingSessionDataModel adapter obtained from the same Moshi instance.
 */
package com.welvizo.insurer.sdk.clinics.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OperatingHoursDataModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OperatingHoursDataModel>() {
  /**
   * The index of each key must match the when branches in fromJson; for example "session2" is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "groupId", "closed", "day",
      "session1", "session2", "session3")

  /**
   * The boxed Integer type lets this adapter return null for a JSON null id.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "groupId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "closed")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "day")

  /**
   * One adapter serves session1, session2 and session3 alike.
   */
  private val nullableOperatingSessionDataModelAdapter: JsonAdapter<OperatingSessionDataModel?> =
      moshi.adapter(OperatingSessionDataModel::class.java, emptySet(), "session1")

  override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(").append("OperatingHoursDataModel").append(')') }

  override fun fromJson(reader: JsonReader): OperatingHoursDataModel {
    var id: Int? = null
    var groupId: String? = null
    var closed: Boolean? = null
    var day: String? = null
    var session1: OperatingSessionDataModel? = null
    var session2: OperatingSessionDataModel? = null
    var session3: OperatingSessionDataModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys return -1 and are skipped along with their values; a repeated known key keeps
      // its last value.
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> groupId = nullableStringAdapter.fromJson(reader)
        // JSON null for closed is an error, not a default of false.
        2 -> closed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("closed",
            "closed", reader)

        3 -> day = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "day",
            reader)

        // A JSON null or an absent session both leave the session as null.
        4 -> session1 = nullableOperatingSessionDataModelAdapter.fromJson(reader)
        5 -> session2 = nullableOperatingSessionDataModelAdapter.fromJson(reader)
        6 -> session3 = nullableOperatingSessionDataModelAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // closed and day are checked only here, after the full object has been read.
    return OperatingHoursDataModel(
        id = id,
        groupId = groupId,
        closed = closed ?: throw Util.missingProperty("closed", "closed", reader),
        day = day ?: throw Util.missingProperty("day", "day", reader),
        session1 = session1,
        session2 = session2,
        session3 = session3
    )
  }

  /**
   * Rejects null input, then writes all seven keys in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value_: OperatingHoursDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("groupId")
    nullableStringAdapter.toJson(writer, value_.groupId)
    writer.name("closed")
    booleanAdapter.toJson(writer, value_.closed)
    writer.name("day")
    stringAdapter.toJson(writer, value_.day)
    writer.name("session1")
    nullableOperatingSessionDataModelAdapter.toJson(writer, value_.session1)
    writer.name("session2")
    nullableOperatingSessionDataModelAdapter.toJson(writer, value_.session2)
    writer.name("session3")
    nullableOperatingSessionDataModelAdapter.toJson(writer, value_.session3)
    writer.endObject()
  }
}
