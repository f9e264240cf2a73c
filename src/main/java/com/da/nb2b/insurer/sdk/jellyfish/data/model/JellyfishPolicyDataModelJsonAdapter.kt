/*
 * Converts JellyfishPolicyDataModel to and from a JSON object with seven keys. Delegate adapters
 * for nullable strings, the policy item list and nullable booleans are fetched once from the given
 * Moshi instance and reused in both directions. Key names appear in the options table and again as
 * literals in toJson, so a renamed key must change in both places.
 */
package com.da.nb2b.insurer.sdk.jellyfish.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import kotlin.collections.emptySet

internal class JellyfishPolicyDataModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<JellyfishPolicyDataModel>() {
  /**
   * selectName returns a position in this list, so the order here must match the numbered branches
   * in fromJson; for example national_id at index 3 fills nric.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "policies",
      "system_version", "national_id", "date_of_birth", "account_created", "fully_migrated")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableListOfJellyfishPolicyItemDataModelAdapter:
      JsonAdapter<List<JellyfishPolicyItemDataModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      JellyfishPolicyItemDataModel::class.java), emptySet(), "policies")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "accountCreated")

  /**
   * Capacity 46 is the exact length of the result: 21 characters for the prefix, 24 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("JellyfishPolicyDataModel").append(')') }

  /**
   * Every field starts null and no key is required, so an empty object {} yields a model with all
   * seven properties null, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): JellyfishPolicyDataModel {
    var id: String? = null
    var policies: List<JellyfishPolicyItemDataModel>? = null
    var systemVersion: String? = null
    var nric: String? = null
    var dateOfBirth: String? = null
    var accountCreated: Boolean? = null
    var fullyMigrated: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> policies = nullableListOfJellyfishPolicyItemDataModelAdapter.fromJson(reader)
        2 -> systemVersion = nullableStringAdapter.fromJson(reader)
        3 -> nric = nullableStringAdapter.fromJson(reader)
        4 -> dateOfBirth = nullableStringAdapter.fromJson(reader)
        5 -> accountCreated = nullableBooleanAdapter.fromJson(reader)
        6 -> fullyMigrated = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return JellyfishPolicyDataModel(
        id = id,
        policies = policies,
        systemVersion = systemVersion,
        nric = nric,
        dateOfBirth = dateOfBirth,
        accountCreated = accountCreated,
        fullyMigrated = fullyMigrated,
    )
  }

  /**
   * Writes the seven names in a fixed order; whether a null property appears as null or is dropped
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: JellyfishPolicyDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("policies")
    nullableListOfJellyfishPolicyItemDataModelAdapter.toJson(writer, value_.policies)
    writer.name("system_version")
    nullableStringAdapter.toJson(writer, value_.systemVersion)
    writer.name("national_id")
    nullableStringAdapter.toJson(writer, value_.nric)
    writer.name("date_of_birth")
    nullableStringAdapter.toJson(writer, value_.dateOfBirth)
    writer.name("account_created")
    nullableBooleanAdapter.toJson(writer, value_.accountCreated)
    writer.name("fully_migrated")
    nullableBooleanAdapter.toJson(writer, value_.fullyMigrated)
    writer.endObject()
  }
}
