/*
 * Converts MembershipSettingsDataModel to and from a JSON object with one known key. fromJson
 * leaves the flag null when its key is absent or null and skips every other key. toJson always
 * writes that single key.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MembershipSettingsDataModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MembershipSettingsDataModel>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("panel_claim_notification_disable")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "panelClaimNotificationDisable")

  override fun toString(): String = "GeneratedJsonAdapter(MembershipSettingsDataModel)"

  /**
   * Example: {"panel_claim_notification_disable":true,"extra":{}} gives true, and {} gives a model
   * whose flag is null.
   */
  override fun fromJson(reader: JsonReader): MembershipSettingsDataModel {
    var panelClaimNotificationDisable: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // 0 is the only listed key; -1 covers any other name, whose name and value must both be
      // skipped.
      when (reader.selectName(options)) {
        0 -> panelClaimNotificationDisable = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MembershipSettingsDataModel(
        panelClaimNotificationDisable = panelClaimNotificationDisable,
    )
  }

  /**
   * A null value_ throws instead of writing JSON null; wrap the adapter with nullSafe() where the
   * model may be null.
   */
  override fun toJson(writer: JsonWriter, value_: MembershipSettingsDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("panel_claim_notification_disable")
    nullableBooleanAdapter.toJson(writer, value_.panelClaimNotificationDisable)
    writer.endObject()
  }
}
