/*
 * Converts LoginResponseDataModel to and from a JSON object through Moshi, handing each field to a
 * delegate adapter obtained from the Moshi instance at construction. fromJson matches each key
 * against a fixed options table by index and collects values into local variables. It skips keys
 * it doesn't know, then builds the model and throws when a required field is null or absent.
 * toJson writes the seven names in a fixed order and refuses a null model.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginResponseDataModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoginResponseDataModel>() {
  /**
   * The order of these names fixes the indices that selectName returns, so the branches in
   * fromJson must keep the same order; for example, "msg" is index 2 and "userInfo" is index 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activeSessionExists",
      "key", "msg", "policyListResponse", "requiresTwoFA", "tokenResponse", "userInfo")

  /**
   * javaObjectType gives the boxed Boolean, so this adapter can yield null, unlike booleanAdapter
   * below, which uses the primitive type for the required flag.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "activeSessionExists")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "key")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "msg")

  private val nullablePolicyListResponseAdapter: JsonAdapter<PolicyListResponse?> =
      moshi.adapter(PolicyListResponse::class.java, emptySet(), "policyListResponse")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "requiresTwoFA")

  private val tokenResponseAdapter: JsonAdapter<TokenResponse> =
      moshi.adapter(TokenResponse::class.java, emptySet(), "tokenResponse")

  private val nullableUserInfoDataModelAdapter: JsonAdapter<UserInfoDataModel?> =
      moshi.adapter(UserInfoDataModel::class.java, emptySet(), "userInfo")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("LoginResponseDataModel").append(')')
      }

  override fun fromJson(reader: JsonReader): LoginResponseDataModel {
    // Every property starts as null, so after the loop a null required field means its key never
    // appeared in the object.
    var activeSessionExists: Boolean? = null
    var key: String? = null
    var msg: String? = null
    var policyListResponse: PolicyListResponse? = null
    var requiresTwoFA: Boolean? = null
    var tokenResponse: TokenResponse? = null
    var userInfo: UserInfoDataModel? = null

    reader.beginObject()
    // If a key repeats, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      // selectName returns the index of a known key, or -1 for any other key, which falls through
      // to the else branch.
      when (reader.selectName(options)) {
        0 -> activeSessionExists = nullableBooleanAdapter.fromJson(reader)
        1 -> key = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for a required field fails here, which is a separate error from a
        // missing key; a missing key only fails after the loop.
        2 -> msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg", "msg",
            reader)
        3 -> policyListResponse = nullablePolicyListResponseAdapter.fromJson(reader)
        4 -> requiresTwoFA = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "requiresTwoFA", "requiresTwoFA", reader)
        5 -> tokenResponse = tokenResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "tokenResponse", "tokenResponse", reader)
        6 -> userInfo = nullableUserInfoDataModelAdapter.fromJson(reader)
        else -> {
          // Both the name and its whole value are consumed, so extra or nested unknown fields
          // don't break parsing of the rest of the object.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required field whose key never appeared raises a missing-property error that names it,
    // while nullable fields simply stay null.
    return LoginResponseDataModel(
        activeSessionExists = activeSessionExists,
        key = key,
        msg = msg ?: throw Util.missingProperty("msg", "msg", reader),
        policyListResponse = policyListResponse,
        requiresTwoFA = requiresTwoFA ?: throw Util.missingProperty("requiresTwoFA", "requiresTwoFA",
            reader),
        tokenResponse = tokenResponse ?: throw Util.missingProperty("tokenResponse", "tokenResponse",
            reader),
        userInfo = userInfo
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoginResponseDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as the options table and the model's constructor.
    writer.beginObject()
    writer.name("activeSessionExists")
    nullableBooleanAdapter.toJson(writer, value_.activeSessionExists)
    writer.name("key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.name("msg")
    stringAdapter.toJson(writer, value_.msg)
    writer.name("policyListResponse")
    nullablePolicyListResponseAdapter.toJson(writer, value_.policyListResponse)
    writer.name("requiresTwoFA")
    booleanAdapter.toJson(writer, value_.requiresTwoFA)
    writer.name("tokenResponse")
    tokenResponseAdapter.toJson(writer, value_.tokenResponse)
    writer.name("userInfo")
    nullableUserInfoDataModelAdapter.toJson(writer, value_.userInfo)
    writer.endObject()
  }
}
