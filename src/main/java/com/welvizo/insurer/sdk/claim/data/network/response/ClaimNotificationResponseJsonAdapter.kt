/*
 * Maps ClaimNotificationResponse to and from JSON, and in both directions it links the JSON key
 * data to the notificationUrl property. Two String adapters are kept. The nullable one serves
 * customDescription and data, which may be null or missing. The non-null one serves statusCode and
 * statusDescription, which reject a JSON null inside the loop and a missing key after it. Reading
 * is a single pass over the keys using the options table, and writing emits the four keys in the
 * table's order.
 */
package com.welvizo.insurer.sdk.claim.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClaimNotificationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClaimNotificationResponse>() {
  /**
   * Index 1, "data", is what fromJson stores into notificationUrl. toJson writes the same literal,
   * so renaming the property does not change the key on the wire.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customDescription", "data",
      "statusCode", "statusDescription")

  /**
   * Shared by customDescription and notificationUrl. Its null results are kept as they are.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "customDescription")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusCode")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ClaimNotificationResponse").append(')') }

  override fun fromJson(reader: JsonReader): ClaimNotificationResponse {
    reader.beginObject()
    var customDescription: String? = null
    var notificationUrl: String? = null
    var statusCode: String? = null
    var statusDescription: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> customDescription = nullableStringAdapter.fromJson(reader)
        // The value arrives under the key data but is held as notificationUrl.
        1 -> notificationUrl = nullableStringAdapter.fromJson(reader)
        2 -> statusCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
            "statusCode", reader)
        // As with statusCode, a JSON null fails here, while a missing key fails below with
        // missingProperty.
        3 -> statusDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "statusDescription", "statusDescription", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"statusCode":"200","statusDescription":"OK","extra":1} gives null
    // customDescription and notificationUrl, and the extra key was skipped in the loop.
    return ClaimNotificationResponse(
        customDescription = customDescription,
        notificationUrl = notificationUrl,
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
        statusDescription = statusDescription ?: throw Util.missingProperty("statusDescription",
            "statusDescription", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClaimNotificationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customDescription")
    nullableStringAdapter.toJson(writer, value_.customDescription)
    writer.name("data")
    // The value is written back under data rather than the property name, so the output parses
    // again through fromJson.
    nullableStringAdapter.toJson(writer, value_.notificationUrl)
    writer.name("statusCode")
    stringAdapter.toJson(writer, value_.statusCode)
    writer.name("statusDescription")
    stringAdapter.toJson(writer, value_.statusDescription)
    writer.endObject()
  }
}
