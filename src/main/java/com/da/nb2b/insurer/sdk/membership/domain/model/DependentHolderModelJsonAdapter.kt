/*
 * Converts DependentHolderModel to and from a JSON object with 21 fixed keys, using Moshi adapters
 * for the String, List<Int>, List<BaseFilterModel> and Boolean values. fromJson reads keys in any
 * order into locals and tracks which defaulted properties appeared in a bit mask. When all twelve
 * defaulted properties are present, it calls the primary constructor directly. Otherwise it calls
 * the reflective default-argument constructor, which it caches, and passes the mask so the class
 * fills in its own defaults. toJson writes every property back in one fixed order.
 */
package com.da.nb2b.insurer.sdk.membership.domain.model

import com.da.nb2b.insurer.sdk.provider.domain.model.BaseFilterModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JsonAdapter for DependentHolderModel.
 */
class DependentHolderModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DependentHolderModel>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson, and for
   * defaulted properties it is also the bit position in mask0 and the constructor parameter
   * position, so reordering this list breaks all three mappings together.
   */
  private val options: JsonReader.Options =
    JsonReader.Options
      .of(
        "givenName",
        "memberId",
        "nric",
        "primaryEmail",
        "relation",
        "relationMemberId",
        "relationMemberName",
        "selectedCompanyId",
        "selectedCompanyName",
        "selectedPolicyInternalId",
        "selectedPolicyId",
        "policyHolderId",
        "selectedPolicyName",
        "selectedPolicyExternalId",
        "selectedPlanId",
        "selectedPlanExternalId",
        "selectedPlanName",
        "panelIds",
        "providerTypes",
        "countryCode",
        "selected",
      )

  /**
   * One String adapter serves all seventeen String properties, not only givenName.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "givenName")

  private val listOfIntAdapter: JsonAdapter<List<Int>> =
    moshi.adapter(
      Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(),
      "panelIds",
    )

  private val listOfBaseFilterModelAdapter: JsonAdapter<List<BaseFilterModel>> =
    moshi.adapter(
      Types.newParameterizedType(List::class.java, BaseFilterModel::class.java),
      emptySet(),
      "providerTypes",
    )

  /**
   * Boolean is requested as the primitive type, so a JSON null for selected makes the read return
   * null, which fromJson then rejects.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
    moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "selected")

  @Volatile
  private var constructorRef: Constructor<DependentHolderModel>? = null

  override fun toString(): String = "GeneratedJsonAdapter(DependentHolderModel)"

  /**
   * A property that is present but null always throws unexpectedNull, whether it has a default or
   * not; a missing required property throws missingProperty; a missing defaulted property leaves
   * its bit set in mask0 for the constructor to fill.
   */
  override fun fromJson(reader: JsonReader): DependentHolderModel {
    // This false is only a placeholder when selected is absent, because bit 20 then stays set and
    // the constructor path supplies the class's own default.
    var selected = false
    var givenName: String? = null
    var memberId: String? = null
    var nric: String? = null
    var primaryEmail: String? = null
    var relation: String? = null
    var relationMemberId: String? = null
    var relationMemberName: String? = null
    var selectedCompanyId: String? = null
    var selectedCompanyName: String? = null
    var selectedPolicyInternalId: String? = null
    var selectedPolicyId: String? = null
    var policyHolderId: String? = null
    var selectedPolicyName: String? = null
    var selectedPolicyExternalId: String? = null
    var selectedPlanId: String? = null
    var selectedPlanExternalId: String? = null
    var selectedPlanName: String? = null
    var panelIds: List<Int>? = null
    var providerTypes: List<BaseFilterModel>? = null
    var countryCode: String? = null
    // Each bit is cleared when the matching defaulted property is read
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns its index, or -1 for a key not
      // in the list.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their whole value, so extra fields in the JSON
          // do not fail the read.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // If a key appears twice, the later value overwrites the earlier one.
          givenName = stringAdapter.fromJson(reader)
          if (givenName == null) {
            throw Util.unexpectedNull("givenName", "givenName", reader)
          }
        }

        1 -> {
          memberId = stringAdapter.fromJson(reader)
          if (memberId == null) {
            throw Util.unexpectedNull("memberId", "memberId", reader)
          }
        }

        2 -> {
          nric = stringAdapter.fromJson(reader)
          if (nric == null) {
            throw Util.unexpectedNull("nric", "nric", reader)
          }
        }

        3 -> {
          primaryEmail = stringAdapter.fromJson(reader)
          if (primaryEmail == null) {
            throw Util.unexpectedNull("primaryEmail", "primaryEmail", reader)
          }
        }

        4 -> {
          relation = stringAdapter.fromJson(reader)
          if (relation == null) {
            throw Util.unexpectedNull("relation", "relation", reader)
          }
        }

        5 -> {
          relationMemberId = stringAdapter.fromJson(reader)
          if (relationMemberId == null) {
            throw Util.unexpectedNull("relationMemberId", "relationMemberId", reader)
          }
          // Bit 5 (0x20) matches relationMemberId's zero-based position among the constructor
          // parameters; each defaulted property clears the bit for its own position, for example
          // 0x4000 is bit 14 for selectedPlanId.
          mask0 = mask0 and 0x20.inv()
        }

        6 -> {
          relationMemberName = stringAdapter.fromJson(reader)
          if (relationMemberName == null) {
            throw Util.unexpectedNull("relationMemberName", "relationMemberName", reader)
          }
          mask0 = mask0 and 0x40.inv()
        }

        7 -> {
          selectedCompanyId = stringAdapter.fromJson(reader)
          if (selectedCompanyId == null) {
            throw Util.unexpectedNull("selectedCompanyId", "selectedCompanyId", reader)
          }
          mask0 = mask0 and 0x80.inv()
        }

        8 -> {
          selectedCompanyName = stringAdapter.fromJson(reader)
          if (selectedCompanyName == null) {
            throw Util.unexpectedNull("selectedCompanyName", "selectedCompanyName", reader)
          }
          mask0 = mask0 and 0x100.inv()
        }

        9 -> {
          selectedPolicyInternalId = stringAdapter.fromJson(reader)
          if (selectedPolicyInternalId == null) {
            throw Util.unexpectedNull("selectedPolicyInternalId", "selectedPolicyInternalId", reader)
          }
          mask0 = mask0 and 0x200.inv()
        }

        10 -> {
          // selectedPolicyId has no default, so no mask bit is cleared; whether it is absent is
          // checked later through its local still being null.
          selectedPolicyId = stringAdapter.fromJson(reader)
          if (selectedPolicyId == null) {
            throw Util.unexpectedNull("selectedPolicyId", "selectedPolicyId", reader)
          }
        }

        11 -> {
          policyHolderId = stringAdapter.fromJson(reader)
          if (policyHolderId == null) {
            throw Util.unexpectedNull("policyHolderId", "policyHolderId", reader)
          }
        }

        12 -> {
          selectedPolicyName = stringAdapter.fromJson(reader)
          if (selectedPolicyName == null) {
            throw Util.unexpectedNull("selectedPolicyName", "selectedPolicyName", reader)
          }
        }

        13 -> {
          selectedPolicyExternalId = stringAdapter.fromJson(reader)
          if (selectedPolicyExternalId == null) {
            throw Util.unexpectedNull("selectedPolicyExternalId", "selectedPolicyExternalId", reader)
          }
        }

        14 -> {
          selectedPlanId = stringAdapter.fromJson(reader)
          if (selectedPlanId == null) {
            throw Util.unexpectedNull("selectedPlanId", "selectedPlanId", reader)
          }
          mask0 = mask0 and 0x4000.inv()
        }

        15 -> {
          selectedPlanExternalId = stringAdapter.fromJson(reader)
          if (selectedPlanExternalId == null) {
            throw Util.unexpectedNull("selectedPlanExternalId", "selectedPlanExternalId", reader)
          }
          mask0 = mask0 and 0x8000.inv()
        }

        16 -> {
          selectedPlanName = stringAdapter.fromJson(reader)
          if (selectedPlanName == null) {
            throw Util.unexpectedNull("selectedPlanName", "selectedPlanName", reader)
          }
          mask0 = mask0 and 0x10000.inv()
        }

        17 -> {
          panelIds = listOfIntAdapter.fromJson(reader)
          if (panelIds == null) {
            throw Util.unexpectedNull("panelIds", "panelIds", reader)
          }
          mask0 = mask0 and 0x20000.inv()
        }

        18 -> {
          providerTypes = listOfBaseFilterModelAdapter.fromJson(reader)
          if (providerTypes == null) {
            throw Util.unexpectedNull("providerTypes", "providerTypes", reader)
          }
          mask0 = mask0 and 0x40000.inv()
        }

        19 -> {
          countryCode = stringAdapter.fromJson(reader)
          if (countryCode == null) {
            throw Util.unexpectedNull("countryCode", "countryCode", reader)
          }
          mask0 = mask0 and 0x80000.inv()
        }

        20 -> {
          // The Elvis throw turns a JSON null into the same unexpectedNull error that the String
          // branches raise.
          selected = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("selected", "selected", reader)
          mask0 = mask0 and 0x100000.inv()
        }
      }
    }
    // endObject requires the reader to be at the closing brace, which the loop guarantees by
    // running until hasNext is false.
    reader.endObject()

    // -2081761 is -1 with bits 5–9 and 14–20 cleared (0x3E0 + 0x1FC000 = 2081760), so this branch
    // runs only when every defaulted property was read; for example, if only countryCode was
    // missing, bit 19 would stay set, mask0 would be -1557473, and control would go to the else
    // branch.
    if (mask0 == -2081761) {
      // The !! operators here cannot fail because a defaulted property's bit is cleared only after
      // a non-null value has been stored in its local.
      return DependentHolderModel(
        givenName = givenName ?: throw Util.missingProperty("givenName", "givenName", reader),
        memberId = memberId ?: throw Util.missingProperty("memberId", "memberId", reader),
        nric = nric ?: throw Util.missingProperty("nric", "nric", reader),
        primaryEmail = primaryEmail ?: throw Util.missingProperty("primaryEmail", "primaryEmail", reader),
        relation = relation ?: throw Util.missingProperty("relation", "relation", reader),
        relationMemberId = relationMemberId!!,
        relationMemberName = relationMemberName!!,
        selectedCompanyId = selectedCompanyId!!,
        selectedCompanyName = selectedCompanyName!!,
        selectedPolicyInternalId = selectedPolicyInternalId!!,
        selectedPolicyId = selectedPolicyId ?: throw Util.missingProperty("selectedPolicyId", "selectedPolicyId", reader),
        policyHolderId = policyHolderId ?: throw Util.missingProperty("policyHolderId", "policyHolderId", reader),
        selectedPolicyName = selectedPolicyName ?: throw Util.missingProperty("selectedPolicyName", "selectedPolicyName", reader),
        selectedPolicyExternalId = selectedPolicyExternalId
          ?: throw Util.missingProperty("selectedPolicyExternalId", "selectedPolicyExternalId", reader),
        selectedPlanId = selectedPlanId!!,
        selectedPlanExternalId = selectedPlanExternalId!!,
        selectedPlanName = selectedPlanName!!,
        panelIds = panelIds!!,
        providerTypes = providerTypes!!,
        countryCode = countryCode!!,
        selected = selected,
      )
    } else {
      // This path runs when at least one defaulted property was absent; the signature lists the 21
      // property types, then an Int mask and Moshi's marker type, which is the layout Kotlin gives
      // the synthetic constructor that applies default arguments.
      val localConstructor = constructorRef
        ?: DependentHolderModel::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          List::class.java,
          List::class.java,
          String::class.java,
          Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

      // Defaulted values are passed even when null; the constructor uses the default for each
      // parameter whose bit in mask0 is set and ignores the null passed in that slot, while the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
        givenName ?: throw Util.missingProperty("givenName", "givenName", reader),
        memberId ?: throw Util.missingProperty("memberId", "memberId", reader),
        nric ?: throw Util.missingProperty("nric", "nric", reader),
        primaryEmail ?: throw Util.missingProperty("primaryEmail", "primaryEmail", reader),
        relation ?: throw Util.missingProperty("relation", "relation", reader),
        relationMemberId,
        relationMemberName,
        selectedCompanyId,
        selectedCompanyName,
        selectedPolicyInternalId,
        selectedPolicyId ?: throw Util.missingProperty("selectedPolicyId", "selectedPolicyId", reader),
        policyHolderId ?: throw Util.missingProperty("policyHolderId", "policyHolderId", reader),
        selectedPolicyName ?: throw Util.missingProperty("selectedPolicyName", "selectedPolicyName", reader),
        selectedPolicyExternalId
          ?: throw Util.missingProperty("selectedPolicyExternalId", "selectedPolicyExternalId", reader),
        selectedPlanId,
        selectedPlanExternalId,
        selectedPlanName,
        panelIds,
        providerTypes,
        countryCode,
        selected,
        mask0,
        null,
      )
    }
  }

  /**
   * Every property is written, including ones equal to their defaults, so the output always has
   * all 21 keys in the order of the options list.
   */
  override fun toJson(
    writer: JsonWriter,
    value_: DependentHolderModel?,
  ) {
    // A null model is rejected rather than written as JSON null; callers that need nullable output
    // wrap this adapter with nullSafe, as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("givenName")
    stringAdapter.toJson(writer, value_.givenName)
    writer.name("memberId")
    stringAdapter.toJson(writer, value_.memberId)
    writer.name("nric")
    stringAdapter.toJson(writer, value_.nric)
    writer.name("primaryEmail")
    stringAdapter.toJson(writer, value_.primaryEmail)
    writer.name("relation")
    stringAdapter.toJson(writer, value_.relation)
    writer.name("relationMemberId")
    stringAdapter.toJson(writer, value_.relationMemberId)
    writer.name("relationMemberName")
    stringAdapter.toJson(writer, value_.relationMemberName)
    writer.name("selectedCompanyId")
    stringAdapter.toJson(writer, value_.selectedCompanyId)
    writer.name("selectedCompanyName")
    stringAdapter.toJson(writer, value_.selectedCompanyName)
    writer.name("selectedPolicyInternalId")
    stringAdapter.toJson(writer, value_.selectedPolicyInternalId)
    writer.name("selectedPolicyId")
    stringAdapter.toJson(writer, value_.selectedPolicyId)
    writer.name("policyHolderId")
    stringAdapter.toJson(writer, value_.policyHolderId)
    writer.name("selectedPolicyName")
    stringAdapter.toJson(writer, value_.selectedPolicyName)
    writer.name("selectedPolicyExternalId")
    stringAdapter.toJson(writer, value_.selectedPolicyExternalId)
    writer.name("selectedPlanId")
    stringAdapter.toJson(writer, value_.selectedPlanId)
    writer.name("selectedPlanExternalId")
    stringAdapter.toJson(writer, value_.selectedPlanExternalId)
    writer.name("selectedPlanName")
    stringAdapter.toJson(writer, value_.selectedPlanName)
    writer.name("panelIds")
    // Each list's elements are written by the nested adapter Moshi supplied for Int or
    // BaseFilterModel.
    listOfIntAdapter.toJson(writer, value_.panelIds)
    writer.name("providerTypes")
    listOfBaseFilterModelAdapter.toJson(writer, value_.providerTypes)
    writer.name("countryCode")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.name("selected")
    booleanAdapter.toJson(writer, value_.selected)
    writer.endObject()
  }
}
