/*
 * Reads and writes SettingDataModel as a JSON object with the snake_case keys feature_toggles,
 * member_plans, platform and type. fromJson walks the object once, hands each recognized key to a
 * typed child adapter and skips any other key. Meanwhile an int bit mask records whether the one
 * defaulted parameter was supplied. After the object closes, the mask chooses between the plain
 * constructor and the Kotlin synthetic defaults constructor, which is looked up by reflection and
 * kept in constructorRef. toJson writes all four keys in a fixed order through the same child
 * adapters.
 */
package com.da.nb2b.insurer.sdk.policy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SettingDataModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SettingDataModel>() {
  /**
   * The key order here fixes the indexes selectName returns below: 0 for feature_toggles through 3
   * for type, or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("feature_toggles",
      "member_plans",
      "platform",
      "type")

  private val listOfFeatureToggleDataModelAdapter:
      JsonAdapter<List<FeatureToggleDataModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      FeatureToggleDataModel::class.java), emptySet(), "featureToggles")

  private val listOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "memberPlans")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "platform")

  /**
   * Caches the synthetic constructor; volatile so a value stored by one thread is visible to
   * threads reading it later.
   */
  @Volatile
  private var constructorRef: Constructor<SettingDataModel>? = null

  /**
   * Capacity 38 is exactly the length of GeneratedJsonAdapter(SettingDataModel).
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SettingDataModel").append(')') }

  override fun fromJson(reader: JsonReader): SettingDataModel {
    var featureToggles: List<FeatureToggleDataModel>? = null
    var memberPlans: List<String>? = null
    var platform: String? = null
    var type: String? = null
    // -1 has every bit set, so each defaulted parameter starts out as not supplied; only bit 1
    // (memberPlans) is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> featureToggles = listOfFeatureToggleDataModelAdapter.fromJson(reader)
        1 -> {
          memberPlans = listOfStringAdapter.fromJson(reader)
          // Clear bit 1: memberPlans was present, so its default is not used
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> platform = nullableStringAdapter.fromJson(reader)
        3 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with member_plans present, mask0 is -3 (0xFFFFFFFD) and the direct call runs; when
    // it is absent, mask0 stays -1 and the defaults path substitutes emptyList(). An explicit JSON
    // null for member_plans still clears the bit, so memberPlans ends up null.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SettingDataModel(
        featureToggles = featureToggles,
        memberPlans = memberPlans,
        platform = platform,
        type = type
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<SettingDataModel> = this.constructorRef ?:
          SettingDataModel::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          featureToggles,
          memberPlans,
          platform,
          type,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SettingDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("feature_toggles")
    listOfFeatureToggleDataModelAdapter.toJson(writer, value_.featureToggles)
    writer.name("member_plans")
    listOfStringAdapter.toJson(writer, value_.memberPlans)
    writer.name("platform")
    nullableStringAdapter.toJson(writer, value_.platform)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
