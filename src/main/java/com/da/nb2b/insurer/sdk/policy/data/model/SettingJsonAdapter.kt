/*
 * Reads and writes Setting as a JSON object keyed code, display_name, display_order, enabled, icon
 * and plan_setting_feature_id. Five of those values are required and non-null: an explicit JSON
 * null fails as soon as it is read, while a missing key fails only after the whole object has been
 * consumed. icon is the one defaulted parameter, tracked by bit 4 of an int mask. That mask
 * decides whether the plain constructor or the reflectively cached synthetic defaults constructor
 * builds the result. toJson writes every key in the same fixed order through the shared child
 * adapters.
 */
package com.da.nb2b.insurer.sdk.policy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SettingJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Setting>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "display_name",
      "display_order", "enabled", "icon", "plan_setting_feature_id")

  /**
   * Shared by code and display_name; intAdapter below likewise serves both display_order and
   * plan_setting_feature_id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "displayOrder")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "enabled")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "icon")

  @Volatile
  private var constructorRef: Constructor<Setting>? = null

  /**
   * Capacity 29 is exactly the length of GeneratedJsonAdapter(Setting).
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Setting").append(')') }

  override fun fromJson(reader: JsonReader): Setting {
    var code: String? = null
    var displayName: String? = null
    var displayOrder: Int? = null
    var enabled: Boolean? = null
    var icon: String? = null
    // Starts with every bit set; only bit 4, matching icon's position among the constructor
    // parameters, is ever cleared.
    var mask0 = -1
    var planSettingFeatureId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a non-null field throws here, naming both the Kotlin property and the
        // JSON key.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
            "display_name", reader)
        2 -> displayOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayOrder",
            "display_order", reader)
        3 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
            "enabled", reader)
        4 -> {
          icon = nullableStringAdapter.fromJson(reader)
          // Clear bit 4: icon was present, so its default is not used
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        5 -> planSettingFeatureId = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("planSettingFeatureId", "plan_setting_feature_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: icon present gives mask0 -17 (0xFFFFFFEF) and a direct call; icon absent leaves -1,
    // so the defaults constructor fills icon with Setting's own default. An explicit "icon": null
    // clears the bit and keeps icon null.
    if (mask0 == 0xffffffef.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Setting(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        displayName = displayName ?: throw Util.missingProperty("displayName", "display_name",
            reader),
        displayOrder = displayOrder ?: throw Util.missingProperty("displayOrder", "display_order",
            reader),
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
        icon = icon,
        planSettingFeatureId = planSettingFeatureId ?:
            throw Util.missingProperty("planSettingFeatureId", "plan_setting_feature_id", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Setting> = this.constructorRef ?:
          Setting::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Required properties are checked in this branch too, so a missing code or id fails before
      // any reflective call; mask0 and a null marker fill the two trailing synthetic parameters.
      return localConstructor.newInstance(
          code ?: throw Util.missingProperty("code", "code", reader),
          displayName ?: throw Util.missingProperty("displayName", "display_name", reader),
          displayOrder ?: throw Util.missingProperty("displayOrder", "display_order", reader),
          enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
          icon,
          planSettingFeatureId ?: throw Util.missingProperty("planSettingFeatureId",
              "plan_setting_feature_id", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Setting?) {
    // Accepts non-null values only; callers serializing a nullable Setting need the nullSafe()
    // wrapper named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("display_name")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("display_order")
    intAdapter.toJson(writer, value_.displayOrder)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("plan_setting_feature_id")
    intAdapter.toJson(writer, value_.planSettingFeatureId)
    writer.endObject()
  }
}
