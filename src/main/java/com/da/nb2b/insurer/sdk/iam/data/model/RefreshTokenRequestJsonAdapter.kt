/*
 * Reads and writes RefreshTokenRequest as a JSON object with client_id and refresh_token. fromJson
 * records in mask0 whether client_id appeared. It then either calls the constructor directly or,
 * when client_id is missing, uses a cached reflective constructor that applies the default. toJson
 * always writes both keys, client id first.
 */
package com.da.nb2b.insurer.sdk.iam.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RefreshTokenRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RefreshTokenRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("client_id", "refresh_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "clientId")

  @Volatile
  private var constructorRef: Constructor<RefreshTokenRequest>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RefreshTokenRequest").append(')') }

  override fun fromJson(reader: JsonReader): RefreshTokenRequest {
    var localConstructorRef = constructorRef
    var clientId: String? = null
    var token: String? = null
    // All bits set marks every defaulted parameter as not supplied. Clearing bit 0 records that
    // client_id was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId",
              "client_id", reader)
          // Clear the default bit for clientId (parameter index 0)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // An explicit null token throws unexpectedNull, while a token key that never appears
        // throws missingProperty after the loop.
        1 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
            "refresh_token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with only bit 0 cleared, so this holds exactly when client_id was present,
    // and clientId!! cannot fail.
    if (mask0 == 0xfffffffe.toInt()) {
      return RefreshTokenRequest(
        clientId = clientId!!,
        token = token ?: throw Util.missingProperty("token", "refresh_token", reader)
      )
    }
    // Without client_id, clientId is null and mask0 is -1. Bit 0 being set tells the constructor
    // to use the default instead. The lookup runs once and is then kept in constructorRef.
    return if (localConstructorRef == null) {
      @Suppress("UNCHECKED_CAST")
      val cstr = RefreshTokenRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      localConstructorRef = cstr
      constructorRef = cstr
      cstr
    } else {
      localConstructorRef
    }.newInstance(
        clientId,
        token ?: throw Util.missingProperty("token", "refresh_token", reader),
        mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: RefreshTokenRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("client_id")
    stringAdapter.toJson(writer, value_.clientId)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
