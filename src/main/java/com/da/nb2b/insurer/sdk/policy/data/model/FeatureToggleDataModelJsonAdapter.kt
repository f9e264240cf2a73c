/*
 * Converts one JSON object with snake_case keys to and from FeatureToggleDataModel using Moshi.
 * Reading stores each known key in a local through one of four shared value adapters, skips
 * unknown keys, and builds the model once the object is closed. Writing emits all seventeen keys
 * in a fixed order. The platform key must be present and non-null; every other property may be
 * absent or null.
 */
package com.da.nb2b.insurer.sdk.policy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeatureToggleDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeatureToggleDataModel>() {
  /**
   * Order matters here: selectName returns the position of the matched key in this list, so index
   * 10 is platform, and each branch in fromJson must keep the same numbering.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("child_enabled", "code",
      "display_name", "display_order", "id", "main_enabled", "menu_file", "menu_activated",
      "parent_enabled", "plan_setting_feature_id", "platform", "spouse_enabled", "type",
      "instruction", "instruction_enabled", "tag", "link")

  /**
   * One adapter per value type is shared by every property of that type, so this one reads all six
   * Boolean keys, not only child_enabled.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "childEnabled")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "displayOrder")

  /**
   * Non-null String adapter, used only for platform; fromJson still checks its result and rejects
   * null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "platform")

  /**
   * 44 is the exact length of the result: 21 characters for the prefix, 22 for the model name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FeatureToggleDataModel").append(')')
    }

  override fun fromJson(reader: JsonReader): FeatureToggleDataModel {
    // Every slot starts as null, so a key missing from the input leaves its property null; a key
    // that appears twice keeps only the last value read.
    var childEnabled: Boolean? = null
    var code: String? = null
    var displayName: String? = null
    var displayOrder: Int? = null
    var id: Int? = null
    var mainEnabled: Boolean? = null
    var menuFile: String? = null
    var menuActivated: Boolean? = null
    var parentEnabled: Boolean? = null
    var planSettingFeatureId: Int? = null
    var platform: String? = null
    var spouseEnabled: Boolean? = null
    var type: String? = null
    var instruction: String? = null
    var instructionEnabled: Boolean? = null
    var tag: String? = null
    var link: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key not in options yields -1. Example: {"platform":"x","extra":1} sets platform, skips
      // extra, and leaves the other sixteen properties null.
      when (reader.selectName(options)) {
        0 -> childEnabled = nullableBooleanAdapter.fromJson(reader)
        1 -> code = nullableStringAdapter.fromJson(reader)
        2 -> displayName = nullableStringAdapter.fromJson(reader)
        3 -> displayOrder = nullableIntAdapter.fromJson(reader)
        4 -> id = nullableIntAdapter.fromJson(reader)
        5 -> mainEnabled = nullableBooleanAdapter.fromJson(reader)
        6 -> menuFile = nullableStringAdapter.fromJson(reader)
        7 -> menuActivated = nullableBooleanAdapter.fromJson(reader)
        8 -> parentEnabled = nullableBooleanAdapter.fromJson(reader)
        9 -> planSettingFeatureId = nullableIntAdapter.fromJson(reader)
        // An explicit JSON null for platform fails here, with a message naming the property and
        // key, before the rest of the object is read.
        10 -> platform = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("platform", "platform", reader)
        11 -> spouseEnabled = nullableBooleanAdapter.fromJson(reader)
        12 -> type = nullableStringAdapter.fromJson(reader)
        13 -> instruction = nullableStringAdapter.fromJson(reader)
        14 -> instructionEnabled = nullableBooleanAdapter.fromJson(reader)
        15 -> tag = nullableStringAdapter.fromJson(reader)
        16 -> link = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing platform key is only detected here, after the object is closed, and it fails with
    // a missing-property error instead of the null error above.
    return FeatureToggleDataModel(
        childEnabled = childEnabled,
        code = code,
        displayName = displayName,
        displayOrder = displayOrder,
        id = id,
        mainEnabled = mainEnabled,
        menuFile = menuFile,
        menuActivated = menuActivated,
        parentEnabled = parentEnabled,
        planSettingFeatureId = planSettingFeatureId,
        platform = platform ?:
            throw Util.missingProperty("platform", "platform", reader),
        spouseEnabled = spouseEnabled,
        type = type,
        instruction = instruction,
        instructionEnabled = instructionEnabled,
        tag = tag,
        link = link
    )
  }

  /**
   * Writes every property, null ones included, in the same order as options; whether a null value
   * shows up in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: FeatureToggleDataModel?) {
    // A null model is rejected rather than written as JSON null; callers that need null support
    // use the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("child_enabled")
    nullableBooleanAdapter.toJson(writer, value_.childEnabled)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("display_name")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("display_order")
    nullableIntAdapter.toJson(writer, value_.displayOrder)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("main_enabled")
    nullableBooleanAdapter.toJson(writer, value_.mainEnabled)
    writer.name("menu_file")
    nullableStringAdapter.toJson(writer, value_.menuFile)
    writer.name("menu_activated")
    nullableBooleanAdapter.toJson(writer, value_.menuActivated)
    writer.name("parent_enabled")
    nullableBooleanAdapter.toJson(writer, value_.parentEnabled)
    writer.name("plan_setting_feature_id")
    nullableIntAdapter.toJson(writer, value_.planSettingFeatureId)
    writer.name("platform")
    stringAdapter.toJson(writer, value_.platform)
    writer.name("spouse_enabled")
    nullableBooleanAdapter.toJson(writer, value_.spouseEnabled)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("instruction")
    nullableStringAdapter.toJson(writer, value_.instruction)
    writer.name("instruction_enabled")
    nullableBooleanAdapter.toJson(writer, value_.instructionEnabled)
    writer.name("tag")
    nullableStringAdapter.toJson(writer, value_.tag)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value_.link)
    writer.endObject()
  }
}
