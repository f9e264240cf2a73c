/*
 * Converts MembershipPolicyDataModel to and from a JSON object with Moshi, mapping 23 snake_case
 * keys to the model's properties. Reading makes one pass over the object. selectName turns each
 * key into its index in options, the delegate adapter for that index decodes the value into a
 * local, and unknown keys are skipped. The model is built only after endObject. Writing emits
 * every key in the same fixed order. Both directions share delegate adapters that are resolved
 * once from the Moshi instance at construction, and only id is required.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MembershipPolicyDataModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MembershipPolicyDataModel>() {
  /**
   * The position of each key here is the branch number in fromJson's when: 0 is "active", 7 is
   * "id" and 22 is "policy_holder_id". Inserting or reordering a key means renumbering every
   * branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active",
      "company_id", "company_name", "company_policy_id", "company_policy_name",
      "insurance_reference", "created_by", "id", "insert_date_time", "plans",
      "status", "relation", "relation_member_id", "relation_member_name",
      "relation_member_national_id", "update_date_time", "updated_by",
      "contact_email", "hotline", "start_date", "end_date",
      "employment_histories", "policy_holder_id")

  /**
   * Each delegate serves every property of its type. The name passed here is just one of those
   * properties: nullableStringAdapter also decodes companyName, status, hotline and the other
   * String? fields.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "active")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "companyId")

  /**
   * createdBy, updatedBy and relationMemberNationalId are Any?, so their values come from Moshi's
   * Object adapter (a string, a number as Double, a map or a list) and are written back from
   * whatever runtime type they hold.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "createdBy")

  /**
   * Used only for id. A JSON null comes back as null here, and fromJson turns that into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Lists are looked up through a parameterized List<T> type so Moshi can choose the element
   * adapter; either list may decode to null.
   */
  private val nullableListOfMembershipPlanDataModelAdapter:
      JsonAdapter<List<MembershipPlanDataModel>?> = moshi.adapter(Types.newParameterizedType(List::
      class.java, MembershipPlanDataModel::class.java), emptySet(), "plans")

  private val nullableListOfEmploymentHistoryAdapter: JsonAdapter<List<EmploymentHistory>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EmploymentHistory::class.java),
          emptySet(), "employmentHistories")

  override fun toString(): String = "GeneratedJsonAdapter(MembershipPolicyDataModel)"

  /**
   * Every local starts as null and stays null if its key is absent, so for every property but id a
   * missing key and a JSON null give the same result. If a key repeats, the last value wins.
   * Example: {"id":"p1","plans":null,"x":1} gives id "p1" and plans null, and "x" is skipped.
   */
  override fun fromJson(reader: JsonReader): MembershipPolicyDataModel {
    var active: Boolean? = null
    var companyId: String? = null
    var companyName: String? = null
    var companyPolicyId: String? = null
    var companyPolicyName: String? = null
    var insuranceReference: String? = null
    var createdBy: Any? = null
    var id: String? = null
    var insertDateTime: String? = null
    var plans: List<MembershipPlanDataModel>? = null
    var status: String? = null
    var relation: String? = null
    var relationMemberId: String? = null
    var relationMemberName: String? = null
    var relationMemberNationalId: Any? = null
    var updateDateTime: String? = null
    var updatedBy: Any? = null
    var contactEmail: String? = null
    var hotline: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var employmentHistories: List<EmploymentHistory>? = null
    var policyHolderId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns -1 for a name not in options; the name is then still unread and must be skipped
      // before its value.
      when (reader.selectName(options)) {
        0 -> active = nullableBooleanAdapter.fromJson(reader)
        1 -> companyId = nullableStringAdapter.fromJson(reader)
        2 -> companyName = nullableStringAdapter.fromJson(reader)
        3 -> companyPolicyId = nullableStringAdapter.fromJson(reader)
        4 -> companyPolicyName = nullableStringAdapter.fromJson(reader)
        5 -> insuranceReference = nullableStringAdapter.fromJson(reader)
        6 -> createdBy = nullableAnyAdapter.fromJson(reader)
        // A JSON null for id fails at once, naming both the property and the JSON key "id".
        7 -> id = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
        8 -> insertDateTime = nullableStringAdapter.fromJson(reader)
        9 -> plans = nullableListOfMembershipPlanDataModelAdapter.fromJson(reader)
        10 -> status = nullableStringAdapter.fromJson(reader)
        11 -> relation = nullableStringAdapter.fromJson(reader)
        12 -> relationMemberId = nullableStringAdapter.fromJson(reader)
        13 -> relationMemberName = nullableStringAdapter.fromJson(reader)
        14 -> relationMemberNationalId = nullableAnyAdapter.fromJson(reader)
        15 -> updateDateTime = nullableStringAdapter.fromJson(reader)
        16 -> updatedBy = nullableAnyAdapter.fromJson(reader)
        17 -> contactEmail = nullableStringAdapter.fromJson(reader)
        18 -> hotline = nullableStringAdapter.fromJson(reader)
        19 -> startDate = nullableStringAdapter.fromJson(reader)
        20 -> endDate = nullableStringAdapter.fromJson(reader)
        21 -> employmentHistories = nullableListOfEmploymentHistoryAdapter.fromJson(reader)
        22 -> policyHolderId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so an enclosing adapter, such as a list reader, continues after
    // this object.
    reader.endObject()
    // A missing "id" key throws here through Util.missingProperty; every other missing key simply
    // leaves its property null.
    return MembershipPolicyDataModel(
        active = active,
        companyId = companyId,
        companyName = companyName,
        companyPolicyId = companyPolicyId,
        companyPolicyName = companyPolicyName,
        insuranceReference = insuranceReference,
        createdBy = createdBy,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        insertDateTime = insertDateTime,
        plans = plans,
        status = status,
        relation = relation,
        relationMemberId = relationMemberId,
        relationMemberName = relationMemberName,
        relationMemberNationalId = relationMemberNationalId,
        updateDateTime = updateDateTime,
        updatedBy = updatedBy,
        contactEmail = contactEmail,
        hotline = hotline,
        startDate = startDate,
        endDate = endDate,
        employmentHistories = employmentHistories,
        policyHolderId = policyHolderId
    )
  }

  /**
   * Writes all 23 keys in options order, including id. A null value_ throws, so callers that may
   * hold null need this adapter's nullSafe() wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: MembershipPolicyDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("active")
    nullableBooleanAdapter.toJson(writer, value_.active)
    writer.name("company_id")
    nullableStringAdapter.toJson(writer, value_.companyId)
    writer.name("company_name")
    nullableStringAdapter.toJson(writer, value_.companyName)
    writer.name("company_policy_id")
    nullableStringAdapter.toJson(writer, value_.companyPolicyId)
    writer.name("company_policy_name")
    nullableStringAdapter.toJson(writer, value_.companyPolicyName)
    writer.name("insurance_reference")
    nullableStringAdapter.toJson(writer, value_.insuranceReference)
    writer.name("created_by")
    nullableAnyAdapter.toJson(writer, value_.createdBy)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("insert_date_time")
    nullableStringAdapter.toJson(writer, value_.insertDateTime)
    writer.name("plans")
    nullableListOfMembershipPlanDataModelAdapter.toJson(writer, value_.plans)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("relation")
    nullableStringAdapter.toJson(writer, value_.relation)
    writer.name("relation_member_id")
    nullableStringAdapter.toJson(writer, value_.relationMemberId)
    writer.name("relation_member_name")
    nullableStringAdapter.toJson(writer, value_.relationMemberName)
    writer.name("relation_member_national_id")
    nullableAnyAdapter.toJson(writer, value_.relationMemberNationalId)
    writer.name("update_date_time")
    nullableStringAdapter.toJson(writer, value_.updateDateTime)
    writer.name("updated_by")
    nullableAnyAdapter.toJson(writer, value_.updatedBy)
    writer.name("contact_email")
    nullableStringAdapter.toJson(writer, value_.contactEmail)
    writer.name("hotline")
    nullableStringAdapter.toJson(writer, value_.hotline)
    writer.name("start_date")
    nullableStringAdapter.toJson(writer, value_.startDate)
    writer.name("end_date")
    nullableStringAdapter.toJson(writer, value_.endDate)
    writer.name("employment_histories")
    nullableListOfEmploymentHistoryAdapter.toJson(writer, value_.employmentHistories)
    writer.name("policy_holder_id")
    nullableStringAdapter.toJson(writer, value_.policyHolderId)
    writer.endObject()
  }
}
