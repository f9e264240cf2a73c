/*
 * Converts MigrateUserBody to and from a JSON object with three string fields: username, password
 * and nric. Reading walks the object once, matches each name against a fixed options table and
 * keeps each value in a local. After the object closes, the constructor runs only if all three
 * were seen. Writing puts the three names out in a fixed order through one shared string adapter.
 */
package com.da.nb2b.insurer.sdk.jellyfish.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MigrateUserBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MigrateUserBody>() {
  /**
   * The index order here matches the when branches in fromJson: 0 is username, 1 is password and 2
   * is nric.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username", "password", "nric")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  /**
   * The capacity 37 is the exact length of the text built: 21 for the prefix with its parenthesis,
   * 15 for the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("MigrateUserBody").append(')') }

  public override fun fromJson(reader: JsonReader): MigrateUserBody {
    var username: String? = null
    var password: String? = null
    var nric: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once instead of counting as absent, and a repeated key
        // overwrites the earlier value.
        0 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)
        1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        2 -> nric = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nric", "nric",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped so that the reader lands on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the input leaves its local null, so {"username":"a","password":"b"} fails
    // here and names nric.
    return MigrateUserBody(
        username = username ?: throw Util.missingProperty("username", "username", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader),
        nric = nric ?: throw Util.missingProperty("nric", "nric", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MigrateUserBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("nric")
    stringAdapter.toJson(writer, value_.nric)
    writer.endObject()
  }
}
