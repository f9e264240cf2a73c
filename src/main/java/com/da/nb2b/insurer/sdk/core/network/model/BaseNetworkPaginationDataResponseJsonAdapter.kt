/*
 * Converts BaseNetworkPaginationDataResponse to and from JSON with Moshi. It uses one adapter
 * built from the supplied type for T and one for PaginationDataModel. fromJson reads data and page
 * in any order and skips unknown names. Only page is checked, and it must be present and non-null.
 * toJson writes data, then page.
 */
package com.da.nb2b.insurer.sdk.core.network.model

import com.da.nb2b.insurer.sdk.provider.data.model.PaginationDataModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class BaseNetworkPaginationDataResponseJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<BaseNetworkPaginationDataResponse<T>>() {
  init {
    // Only one type, the concrete T, is accepted; any other count makes construction throw
    // IllegalArgumentException.
    require(types.size == 1) {
        "TypeVariable mismatch: Expecting 1 type for generic type variables [T], " +
            "but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("data", "page")

  private val dataAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "data")

  private val paginationDataModelAdapter: JsonAdapter<PaginationDataModel> =
      moshi.adapter(PaginationDataModel::class.java, emptySet(), "page")

  override fun toString(): String = buildString(55) {
    append("GeneratedJsonAdapter(").append("BaseNetworkPaginationDataResponse").append(')') }

  override fun fromJson(reader: JsonReader): BaseNetworkPaginationDataResponse<T> {
    var data: T? = null
    var page: PaginationDataModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = dataAdapter.fromJson(reader)
        // An explicit JSON null for page throws here at once, rather than waiting for the
        // missing-property check after the loop.
        1 -> page = paginationDataModelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("page", "page", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    return BaseNetworkPaginationDataResponse<T>(
        data = data as T,
        page = page ?: throw Util.missingProperty("page", "page", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: BaseNetworkPaginationDataResponse<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.name("page")
    paginationDataModelAdapter.toJson(writer, value.page)
    writer.endObject()
  }
}
