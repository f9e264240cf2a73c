/*
 * Converts BaseNetworkDataResponse to and from JSON with Moshi. The constructor receives the
 * concrete type for T and builds one adapter for the data field, plus one nullable String adapter
 * that message and description share. fromJson walks the object's names once, passes each known
 * value to its adapter, skips all other names, and then builds the response. toJson writes the
 * three fields in a fixed order.
 */
package com.da.nb2b.insurer.sdk.core.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class BaseNetworkDataResponseJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<com.da.nb2b.insurer.sdk.core.network.model.BaseNetworkDataResponse<T>>() {
  init {
    // The single entry is the concrete type of T, for example List<Foo> for
    // BaseNetworkDataResponse<List<Foo>>. Any other count makes construction throw
    // IllegalArgumentException.
    require(types.size == 1) {
        "TypeVariable mismatch: Expecting 1 type for generic type variables [T], " +
            "but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "description")

  private val dataAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("BaseNetworkDataResponse").append(')') }

  override fun fromJson(reader: JsonReader): com.da.nb2b.insurer.sdk.core.network.model.BaseNetworkDataResponse<T> {
    var data: T? = null
    var message: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index into options, or -1 for a name not in it. A repeated name
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> data = dataAdapter.fromJson(reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing data key leaves data null, and the unchecked cast passes that null through instead
    // of failing.
    @Suppress("UNCHECKED_CAST")
    return com.da.nb2b.insurer.sdk.core.network.model.BaseNetworkDataResponse<T>(
        data = data as T, message = message, description = description)
  }

  override fun toJson(writer: JsonWriter,
      value: com.da.nb2b.insurer.sdk.core.network.model.BaseNetworkDataResponse<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.endObject()
  }
}
