/*
 * Reads and writes DecommissionMessageDataModel as a JSON object with seven snake_case keys: two
 * nullable booleans and five nullable strings. fromJson keeps one local per field, each null to
 * start, and fills them by each key's position in options. It skips any other key together with
 * its value, then builds the model after endObject. toJson rejects a null model and writes all
 * seven keys in the order of options, passing each value to the boolean or string adapter that
 * matches its type.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DecommissionMessageDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DecommissionMessageDataModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("show_decommission_message",
      "force", "app_link", "dialog_header", "dialog_message", "cta", "cancel_button")

  /**
   * javaObjectType asks Moshi for the boxed Boolean adapter, which can yield null for a JSON null,
   * where a primitive boolean could not.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showDecommissionMessage")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "appLink")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("DecommissionMessageDataModel").append(')') }

  override fun fromJson(reader: JsonReader): DecommissionMessageDataModel {
    var showDecommissionMessage: Boolean? = null
    var force: Boolean? = null
    var appLink: String? = null
    var dialogHeader: String? = null
    var dialogMessage: String? = null
    var cta: String? = null
    var cancelButton: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index of the matched name in options, or -1 for any other key, so
      // indexes 0 to 6 must stay aligned with that list.
      when (reader.selectName(options)) {
        0 -> showDecommissionMessage = nullableBooleanAdapter.fromJson(reader)
        1 -> force = nullableBooleanAdapter.fromJson(reader)
        2 -> appLink = nullableStringAdapter.fromJson(reader)
        3 -> dialogHeader = nullableStringAdapter.fromJson(reader)
        4 -> dialogMessage = nullableStringAdapter.fromJson(reader)
        5 -> cta = nullableStringAdapter.fromJson(reader)
        6 -> cancelButton = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DecommissionMessageDataModel(
        showDecommissionMessage = showDecommissionMessage,
        force = force,
        appLink = appLink,
        dialogHeader = dialogHeader,
        dialogMessage = dialogMessage,
        cta = cta,
        cancelButton = cancelButton
    )
  }

  override fun toJson(writer: JsonWriter, value_: DecommissionMessageDataModel?) {
    // A null model is rejected here instead of being written as JSON null, so callers that need
    // null must use the nullSafe wrapper named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("show_decommission_message")
    nullableBooleanAdapter.toJson(writer, value_.showDecommissionMessage)
    writer.name("force")
    nullableBooleanAdapter.toJson(writer, value_.force)
    writer.name("app_link")
    nullableStringAdapter.toJson(writer, value_.appLink)
    writer.name("dialog_header")
    nullableStringAdapter.toJson(writer, value_.dialogHeader)
    writer.name("dialog_message")
    nullableStringAdapter.toJson(writer, value_.dialogMessage)
    writer.name("cta")
    nullableStringAdapter.toJson(writer, value_.cta)
    writer.name("cancel_button")
    nullableStringAdapter.toJson(writer, value_.cancelButton)
    writer.endObject()
  }
}
