/*
 * Converts DownloadableFormDataModel to and from a JSON object with the keys downloadableUrl and
 * fileName. Reading matches each key against a prebuilt options table, keeps the last value seen
 * for a repeated key, skips unknown keys, and builds the model only after the object is closed.
 * Both properties share one String adapter, which yields null for a JSON null; that null is turned
 * into an error here. Writing emits both keys in a fixed order.
 */
package com.welvizo.insurer.sdk.log.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DownloadableFormDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<DownloadableFormDataModel>() {
  /**
   * The position of each name is the index selectName returns, so 0 means downloadableUrl and 1
   * means fileName in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("downloadableUrl", "fileName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "downloadableUrl")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("DownloadableFormDataModel").append(')') }

  public override fun fromJson(reader: JsonReader): DownloadableFormDataModel {
    var downloadableUrl: String? = null
    var fileName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> downloadableUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "downloadableUrl", "downloadableUrl", reader)
        1 -> fileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileName",
            "fileName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that is present but null has already failed above, so reaching a null here means the
    // key never appeared, e.g. {"fileName":"a.pdf"} fails on downloadableUrl.
    return DownloadableFormDataModel(
        downloadableUrl = downloadableUrl ?: throw Util.missingProperty("downloadableUrl" ,
              "downloadableUrl", reader),
        fileName = fileName ?: throw Util.missingProperty("fileName", "fileName", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DownloadableFormDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("downloadableUrl")
    stringAdapter.toJson(writer, value_.downloadableUrl)
    writer.name("fileName")
    stringAdapter.toJson(writer, value_.fileName)
    writer.endObject()
  }
}
