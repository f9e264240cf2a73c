/*
 * Converts OtpLoginResendRequest to and from a JSON object with the keys "user" and "clientId",
 * using one shared String adapter for both values. Reading takes the keys in any order and builds
 * the request only after the object is closed, so both keys must be present and non-null. Writing
 * emits the two keys in a fixed order.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OtpLoginResendRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OtpLoginResendRequest>() {
      /**
       * The position of each name is the index that selectName returns, so 0 is "user" and 1 is
       * "clientId"; this list and the when branches must change together.
       */
      private val options: JsonReader.Options = JsonReader.Options.of("user", "clientId")

      private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
          emptySet(), "user")

      override fun toString(): String = "GeneratedJsonAdapter(OtpLoginResendRequest)"

      override fun fromJson(reader: JsonReader): OtpLoginResendRequest {
        var user: String? = null
        var clientId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            // A JSON null for a key throws at once rather than leaving the local unset.
            0 -> user = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
                reader)
            1 -> clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId",
                "clientId", reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // Consuming the value keeps the reader on the next key.
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // An absent key leaves its local null, so missingProperty throws; if a key appears twice,
        // the last value wins.
        return OtpLoginResendRequest(
            user = user ?: throw Util.missingProperty("user", "user", reader),
            clientId = clientId ?: throw Util.missingProperty("clientId", "clientId", reader)
        )
      }

      override fun toJson(writer: JsonWriter, value_: OtpLoginResendRequest?) {
        // JSON null cannot be written directly; callers wrap the adapter with nullSafe.
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        stringAdapter.toJson(writer, value_.user)
        writer.name("clientId")
        stringAdapter.toJson(writer, value_.clientId)
        writer.endObject()
      }
    }
