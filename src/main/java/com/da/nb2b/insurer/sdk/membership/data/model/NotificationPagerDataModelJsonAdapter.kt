/*
 * Reads and writes NotificationPagerDataModel as a JSON object through Moshi, translating
 * total_items and total_pages to their camelCase properties. fromJson collects each known key into
 * a nullable local, skips unknown keys, then builds the model, failing if size or number never
 * appeared. toJson emits all four keys in the order listed in options.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NotificationPagerDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationPagerDataModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("size", "number", "total_items",
      "total_pages")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "size")

  /**
   * javaObjectType asks Moshi for the boxed Integer adapter, so a JSON null reads as null for the
   * two total counts instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalItems")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("NotificationPagerDataModel").append(')') }

  public override fun fromJson(reader: JsonReader): NotificationPagerDataModel {
    var size: Int? = null
    var number: Int? = null
    var totalItems: Int? = null
    var totalPages: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The index from selectName follows the order in options. For
      // {"size":20,"number":0,"page":3}, the key page gives -1 and is skipped, leaving totalItems
      // and totalPages null.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> size = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
        1 -> number = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number",
            reader)
        2 -> totalItems = nullableIntAdapter.fromJson(reader)
        3 -> totalPages = nullableIntAdapter.fromJson(reader)
        else -> {
          // Unknown name, skip it.
        }
      }
    }
    reader.endObject()
    // A missing key is checked separately from a JSON null: {"number":1}, with no size key, throws
    // missingProperty for size.
    return NotificationPagerDataModel(
        size = size ?: throw Util.missingProperty("size", "size", reader),
        number = number ?: throw Util.missingProperty("number", "number", reader),
        totalItems = totalItems,
        totalPages = totalPages,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NotificationPagerDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("size")
    intAdapter.toJson(writer, value_.size)
    writer.name("number")
    intAdapter.toJson(writer, value_.number)
    writer.name("total_items")
    nullableIntAdapter.toJson(writer, value_.totalItems)
    writer.name("total_pages")
    nullableIntAdapter.toJson(writer, value_.totalPages)
    writer.endObject()
  }
}
