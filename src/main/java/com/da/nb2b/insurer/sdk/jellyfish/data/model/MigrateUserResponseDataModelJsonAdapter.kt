/*
 * Reads and writes MigrateUserResponseDataModel as a JSON object with two optional boolean fields.
 * Here fromJson never throws for a missing key or a JSON null, because either one leaves the
 * property null. Unknown keys are skipped. In toJson both names are always written, and each
 * property, null included, is passed to the same boolean adapter.
 */
package com.da.nb2b.insurer.sdk.jellyfish.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MigrateUserResponseDataModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MigrateUserResponseDataModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("can_login_via_v3",
      "password_synced")

  /**
   * Boolean::class.javaObjectType asks for the boxed Boolean type, so the adapter can carry null,
   * and one instance serves both fields.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canLoginViaV3")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("MigrateUserResponseDataModel").append(')') }

  public override fun fromJson(reader: JsonReader): MigrateUserResponseDataModel {
    var canLoginViaV3: Boolean? = null
    var passwordSynced: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"can_login_via_v3":null} gives canLoginViaV3 = null, the same result as
        // leaving the key out.
        0 -> canLoginViaV3 = nullableBooleanAdapter.fromJson(reader)
        1 -> passwordSynced = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MigrateUserResponseDataModel(
        canLoginViaV3 = canLoginViaV3,
        passwordSynced = passwordSynced
    )
  }

  /**
   * A null model is refused outright, so a caller that must write null has to wrap this adapter
   * with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: MigrateUserResponseDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("can_login_via_v3")
    nullableBooleanAdapter.toJson(writer, value_.canLoginViaV3)
    writer.name("password_synced")
    nullableBooleanAdapter.toJson(writer, value_.passwordSynced)
    writer.endObject()
  }
}
