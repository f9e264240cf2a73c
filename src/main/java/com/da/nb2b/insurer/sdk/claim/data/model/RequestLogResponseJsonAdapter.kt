/*
 * Converts RequestLogResponse to and from a JSON object whose single known key, "request_log_no",
 * holds an optional string. fromJson matches keys by their index in options and skips any others.
 * toJson always writes that key, passing a null value on to the string adapter.
 */
package com.da.nb2b.insurer.sdk.claim.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RequestLogResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestLogResponse>() {
  /**
   * selectName returns 0 for "request_log_no" and -1 for any other key, which the when branches
   * rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("request_log_no")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "requestLogNo")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RequestLogResponse").append(')') }

  public override fun fromJson(reader: JsonReader): RequestLogResponse {
    var requestLogNo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing key or JSON null leaves requestLogNo null, and a repeated key keeps the last
        // value read.
        0 -> requestLogNo = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RequestLogResponse(
        requestLogNo = requestLogNo,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RequestLogResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("request_log_no")
    nullableStringAdapter.toJson(writer, value_.requestLogNo)
    writer.endObject()
  }
}
