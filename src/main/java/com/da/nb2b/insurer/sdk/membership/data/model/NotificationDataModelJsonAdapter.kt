/*
 * Converts NotificationDataModel to and from a JSON object with Moshi, mapping snake_case keys
 * such as insert_date_time to the Kotlin properties. fromJson matches each key against the options
 * table, fills one local per property, and builds the model once the object closes. toJson writes
 * all twelve keys in a fixed order. Only id is required; every other field is a nullable string.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NotificationDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationDataModel>() {
  /**
   * The position of each name in this list is the index that selectName returns, so the branches
   * in fromJson depend on this order. Inserting a name shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "category", "title", "body",
      "status", "type", "description", "insert_date_time", "update_date_time", "created_by",
      "updated_by", "category_identifier")

  /**
   * Used only for id, whose value must be a non-null string; the other eleven fields share
   * nullableStringAdapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "category")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("NotificationDataModel").append(')') }

  public override fun fromJson(reader: JsonReader): NotificationDataModel {
    var id: String? = null
    var category: String? = null
    var title: String? = null
    var body: String? = null
    var status: String? = null
    var type: String? = null
    var description: String? = null
    var insertDateTime: String? = null
    var updateDateTime: String? = null
    var createdBy: String? = null
    var updatedBy: String? = null
    var categoryIdentifier: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys not in options give -1 and their value is skipped, so {"id":"a","extra":1} yields id
      // a with all other fields null. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for id throws here. This is a separate case from id being absent, which is
        // caught after the loop by missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> category = nullableStringAdapter.fromJson(reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        3 -> body = nullableStringAdapter.fromJson(reader)
        4 -> status = nullableStringAdapter.fromJson(reader)
        5 -> type = nullableStringAdapter.fromJson(reader)
        6 -> description = nullableStringAdapter.fromJson(reader)
        7 -> insertDateTime = nullableStringAdapter.fromJson(reader)
        8 -> updateDateTime = nullableStringAdapter.fromJson(reader)
        9 -> createdBy = nullableStringAdapter.fromJson(reader)
        10 -> updatedBy = nullableStringAdapter.fromJson(reader)
        11 -> categoryIdentifier = nullableStringAdapter.fromJson(reader)
        else -> {
          // Unknown name, skip it.
        }
      }
    }
    reader.endObject()
    // id is still null here only if the key never appeared, for example in an empty object {}.
    return NotificationDataModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        category = category,
        title = title,
        body = body,
        status = status,
        type = type,
        description = description,
        insertDateTime = insertDateTime,
        updateDateTime = updateDateTime,
        createdBy = createdBy,
        updatedBy = updatedBy,
        categoryIdentifier = categoryIdentifier,
    )
  }

  /**
   * Nullable fields are written as null; whether their names then appear in the output depends on
   * the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: NotificationDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("category")
    nullableStringAdapter.toJson(writer, value_.category)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value_.body)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("insert_date_time")
    nullableStringAdapter.toJson(writer, value_.insertDateTime)
    writer.name("update_date_time")
    nullableStringAdapter.toJson(writer, value_.updateDateTime)
    writer.name("created_by")
    nullableStringAdapter.toJson(writer, value_.createdBy)
    writer.name("updated_by")
    nullableStringAdapter.toJson(writer, value_.updatedBy)
    writer.name("category_identifier")
    nullableStringAdapter.toJson(writer, value_.categoryIdentifier)
    writer.endObject()
  }
}
