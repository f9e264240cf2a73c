/*
 * Reads and writes SignedUrlDataModel as a JSON object with six required keys. fromJson stores
 * each known key's value in a nullable local, matched by its index in options, and skips unknown
 * keys. It then throws if any key is null or never appears. toJson writes all six keys in the same
 * order, with one long adapter and one string adapter shared by the five string fields.
 */
package com.da.nb2b.insurer.sdk.claim.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SignedUrlDataModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SignedUrlDataModel>() {
  /**
   * selectName returns a key's position in this list, so the cases 0 to 5 in fromJson must stay in
   * the same order; for example "file_name" yields 2 and goes to fileName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content_length",
      "content_type", "file_name", "id", "key_name", "signed_url")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "contentLength")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "contentType")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SignedUrlDataModel").append(')') }

  public override fun fromJson(reader: JsonReader): SignedUrlDataModel {
    // Each local stays null until its key is read, which lets the checks after endObject find keys
    // that never appeared; a repeated key overwrites the earlier value.
    var contentLength: Long? = null
    var contentType: String? = null
    var fileName: String? = null
    var id: String? = null
    var keyName: String? = null
    var signedUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws unexpectedNull at once, an error separate from the
          // missingProperty thrown later for an absent key.
          contentLength = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentLength",
              "content_length", reader)
        }
        1 -> {
          contentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentType",
              "content_type", reader)
        }
        2 -> {
          fileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileName",
              "file_name", reader)
        }
        3 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        4 -> {
          keyName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keyName",
              "key_name", reader)
        }
        5 -> {
          signedUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signedUrl",
              "signed_url", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in parameter order and the first one throws, so an object lacking
    // both "id" and "signed_url" reports only id.
    return SignedUrlDataModel(
        contentLength = contentLength ?: throw Util.missingProperty("contentLength",
            "content_length", reader),
        contentType = contentType ?: throw Util.missingProperty("contentType", "content_type",
            reader),
        fileName = fileName ?: throw Util.missingProperty("fileName", "file_name", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        keyName = keyName ?: throw Util.missingProperty("keyName", "key_name", reader),
        signedUrl = signedUrl ?: throw Util.missingProperty("signedUrl", "signed_url", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SignedUrlDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, and fromJson reads every one of them, so the
    // output parses back into an equal value.
    writer.beginObject()
    writer.name("content_length")
    longAdapter.toJson(writer, value_.contentLength)
    writer.name("content_type")
    stringAdapter.toJson(writer, value_.contentType)
    writer.name("file_name")
    stringAdapter.toJson(writer, value_.fileName)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("key_name")
    stringAdapter.toJson(writer, value_.keyName)
    writer.name("signed_url")
    stringAdapter.toJson(writer, value_.signedUrl)
    writer.endObject()
  }
}
