/*
 * Converts MigrateClaimDetailInfo to and from a JSON object with four keys, each mapped to a
 * nullable property. The constructor asks the given Moshi instance for four delegate adapters, two
 * for lists and two for nested types, and fromJson and toJson route each field through its
 * matching delegate. Key names appear in the options table and again as literals in toJson, so
 * both must change together.
 */
package com.da.nb2b.insurer.sdk.jellyfish.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import kotlin.collections.emptySet

class MigrateClaimDetailInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MigrateClaimDetailInfo>() {
  /**
   * Positions 0 to 3 here match the numbered branches in fromJson; for example service_types at
   * index 3 fills serviceTypes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("benefit_tag_list",
      "claim_details", "plan_benefit_claim_form_config", "service_types")

  /**
   * Built from a parameterized List<String> type, so list elements are read and written as
   * strings.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "benefitTagList")

  private val nullableClaimDetailsAdapter:
      JsonAdapter<MigrateClaimDetailInfo.ClaimDetails?> =
      moshi.adapter(MigrateClaimDetailInfo.ClaimDetails::class.java, emptySet(), "claimDetails")

  private val nullablePlanBenefitClaimFormConfigAdapter:
      JsonAdapter<MigrateClaimDetailInfo.PlanBenefitClaimFormConfig?> =
      moshi.adapter(MigrateClaimDetailInfo.PlanBenefitClaimFormConfig::class.java, emptySet(),
      "planBenefitClaimFormConfig")

  private val nullableListOfServiceTypeAdapter:
      JsonAdapter<List<MigrateClaimDetailInfo.ServiceType>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MigrateClaimDetailInfo.ServiceType::class.java), emptySet(), "serviceTypes")

  /**
   * Capacity 44 equals the result length: 21 prefix characters, 22 for the class name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("MigrateClaimDetailInfo").append(')') }

  /**
   * All four fields start null and none is required, so {} gives an instance with every property
   * null, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): MigrateClaimDetailInfo {
    var benefitTagList: List<String>? = null
    var claimDetails: MigrateClaimDetailInfo.ClaimDetails? = null
    var planBenefitClaimFormConfig: MigrateClaimDetailInfo.PlanBenefitClaimFormConfig? = null
    var serviceTypes: List<MigrateClaimDetailInfo.ServiceType>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> benefitTagList = nullableListOfStringAdapter.fromJson(reader)
        1 -> claimDetails = nullableClaimDetailsAdapter.fromJson(reader)
        2 -> planBenefitClaimFormConfig =
            nullablePlanBenefitClaimFormConfigAdapter.fromJson(reader)
        3 -> serviceTypes = nullableListOfServiceTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MigrateClaimDetailInfo(
        benefitTagList = benefitTagList,
        claimDetails = claimDetails,
        planBenefitClaimFormConfig = planBenefitClaimFormConfig,
        serviceTypes = serviceTypes,
    )
  }

  /**
   * Throws on a null instance. The four properties are emitted in options-table order, and null
   * ones are written or dropped according to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: MigrateClaimDetailInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("benefit_tag_list")
    nullableListOfStringAdapter.toJson(writer, value_.benefitTagList)
    writer.name("claim_details")
    nullableClaimDetailsAdapter.toJson(writer, value_.claimDetails)
    writer.name("plan_benefit_claim_form_config")
    nullablePlanBenefitClaimFormConfigAdapter.toJson(writer, value_.planBenefitClaimFormConfig)
    writer.name("service_types")
    nullableListOfServiceTypeAdapter.toJson(writer, value_.serviceTypes)
    writer.endObject()
  }
}
