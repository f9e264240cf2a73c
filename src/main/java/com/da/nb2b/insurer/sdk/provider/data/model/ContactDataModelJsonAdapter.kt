/*
 * Reads and writes ContactDataModel as a JSON object of five keys, with Moshi's String adapter
 * shared by four fields and its Int adapter used for id. fromJson collects values in nullable
 * local variables while scanning the keys, then builds the model after endObject; toJson writes
 * the keys in options order.
 */
package com.da.nb2b.insurer.sdk.provider.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ContactDataModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContactDataModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("designation", "email_address",
      "id", "name", "phone_number")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "designation")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ContactDataModel").append(')') }

  public override fun fromJson(reader: JsonReader): ContactDataModel {
    var designation: String? = null
    var emailAddress: String? = null
    var id: Int? = null
    var name: String? = null
    var phoneNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> designation = nullableStringAdapter.fromJson(reader)
        1 -> emailAddress = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for id fails here at once with a JsonDataException, unlike the
        // string fields, which accept null.
        2 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        4 -> phoneNumber = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // id is still null only when the key never appeared, so a body like {"name":"A"} throws
    // missingProperty instead of building a contact.
    return ContactDataModel(
        designation = designation,
        emailAddress = emailAddress,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name,
        phoneNumber = phoneNumber,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ContactDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null string fields are still passed to the adapter, so whether their keys appear in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("designation")
    nullableStringAdapter.toJson(writer, value_.designation)
    writer.name("email_address")
    nullableStringAdapter.toJson(writer, value_.emailAddress)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("phone_number")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.endObject()
  }
}
