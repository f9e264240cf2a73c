/*
 * Converts UserHolderModel to and from JSON objects with Moshi, handing each property's value to
 * an adapter fetched once from the Moshi instance at construction. fromJson reads members in any
 * order into local variables and keeps an integer bit mask of which defaultable properties it saw.
 * If all were seen it calls the primary constructor directly; otherwise it looks up Kotlin's
 * default-arguments constructor by reflection, caches it, and passes it the mask so the missing
 * properties get their declared defaults. toJson writes all 26 properties in one fixed order, and
 * the cached constructor is the only state kept between calls.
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
 * A single instance can serve many reads and writes, because fromJson keeps all of its progress in
 * local variables and only the cached constructor is shared.
 */
class UserHolderModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserHolderModel>() {

  /**
   * Each name's position here is the index selectName returns, which is also its constructor
   * parameter position and its mask bit, so the when branches below depend on this exact order;
   * inserting a name shifts every later branch and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username", "iamUserId",
      "memberId", "memberGivenName", "memberNRIC", "memberSelectedPolicyRelation",
      "memberSelectedPolicyInternalId", "memberSelectedPolicyId", "tenantID", "policyHolderId",
      "memberSelectedPolicyName", "memberPolicyExternalId", "memberSelectedCompanyId",
      "memberSelectedCompanyName", "relation", "relationMemberId", "relationMemberName", "panelIds",
      "providerTypes", "countryCode", "selected", "dependents", "contacts", "ecardClassification",
      "otpMethod", "policies")

  /**
   * One adapter serves all 20 String properties; the third argument names the property in errors
   * raised while Moshi looks up the adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  /**
   * The element type is the boxed Integer because a Java type argument cannot be primitive;
   * MutableList maps to java.util.List here.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Int::class.javaObjectType),
      emptySet(), "panelIds")

  private val listOfBaseFilterModelAdapter: JsonAdapter<List<BaseFilterModel>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, BaseFilterModel::class.java),
      emptySet(), "providerTypes")

  /**
   * Primitive boolean adapter, matching the non-null Boolean parameter that selected is passed to.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "selected")

  private val listOfDependentHolderModelAdapter: JsonAdapter<List<DependentHolderModel>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      DependentHolderModel::class.java), emptySet(), "dependents")

  private val listOfContactHolderModelAdapter: JsonAdapter<List<ContactHolderModel>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      ContactHolderModel::class.java), emptySet(), "contacts")

  private val listOfMembershipPolicyModelAdapter: JsonAdapter<List<MembershipPolicyModel>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      MembershipPolicyModel::class.java), emptySet(), "policies")

  @Volatile
  private var constructorRef: Constructor<UserHolderModel>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("UserHolderModel").append(')') }

  override fun fromJson(reader: JsonReader): UserHolderModel {
    // -1 sets all 32 bits, and reading the property at index i clears bit i. Bits 0 and 2
    // (username, memberId) are never cleared because those properties have no default, and bits 26
    // to 31 match no property, so they too stay set.
    var mask0 = -1
    var username: String? = null
    var iamUserId: String? = null
    var memberId: String? = null
    var memberGivenName: String? = null
    var memberNRIC: String? = null
    var memberSelectedPolicyRelation: String? = null
    var memberSelectedPolicyInternalId: String? = null
    var memberSelectedPolicyId: String? = null
    var tenantID: String? = null
    var policyHolderId: String? = null
    var memberSelectedPolicyName: String? = null
    var memberPolicyExternalId: String? = null
    var memberSelectedCompanyId: String? = null
    var memberSelectedCompanyName: String? = null
    var relation: String? = null
    var relationMemberId: String? = null
    var relationMemberName: String? = null
    var panelIds: List<Int>? = null
    var providerTypes: List<BaseFilterModel>? = null
    var countryCode: String? = null
    // Starts at false rather than null because the reflective path passes it to a primitive
    // boolean parameter even when the key is absent, and newInstance rejects null for a primitive.
    var selected: Boolean? = false
    var dependents: List<DependentHolderModel>? = null
    var contacts: List<ContactHolderModel>? = null
    var ecardClassification: String? = null
    var otpMethod: String? = null
    var policies: List<MembershipPolicyModel>? = null
    // Expects a JSON object; any other token at this point makes the reader throw before any
    // property is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns its index, or -1 when the key
      // is not listed there.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws for every property, defaultable or not; only a missing
          // key lets a default apply. username clears no bit, so its absence is caught later by
          // missingProperty instead.
          username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
              "username", reader)
        }
        1 -> {
          iamUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iamUserId",
              "iamUserId", reader)
          // 0xfffffffd is every bit except bit 1, so the AND clears just the bit for index 1 and
          // leaves all earlier clears in place; each later branch does the same for its own index.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          memberId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberId",
              "memberId", reader)
        }
        3 -> {
          memberGivenName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "memberGivenName", "memberGivenName", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          memberNRIC = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberNRIC",
              "memberNRIC", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          memberSelectedPolicyRelation = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("memberSelectedPolicyRelation", "memberSelectedPolicyRelation",
              reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          memberSelectedPolicyInternalId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("memberSelectedPolicyInternalId",
              "memberSelectedPolicyInternalId", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          memberSelectedPolicyId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("memberSelectedPolicyId", "memberSelectedPolicyId",
              reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          tenantID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tenantID",
              "tenantID", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          policyHolderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "policyHolderId", "policyHolderId", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          memberSelectedPolicyName = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("memberSelectedPolicyName", "memberSelectedPolicyName",
              reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          memberPolicyExternalId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("memberPolicyExternalId", "memberPolicyExternalId",
              reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          memberSelectedCompanyId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("memberSelectedCompanyId", "memberSelectedCompanyId",
              reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          memberSelectedCompanyName = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("memberSelectedCompanyName", "memberSelectedCompanyName",
              reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          relation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relation",
              "relation", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          relationMemberId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "relationMemberId", "relationMemberId", reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          relationMemberName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "relationMemberName", "relationMemberName", reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          panelIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("panelIds",
              "panelIds", reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          providerTypes = listOfBaseFilterModelAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("providerTypes", "providerTypes", reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
              "countryCode", reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
              "selected", reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          dependents = listOfDependentHolderModelAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("dependents", "dependents", reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          contacts = listOfContactHolderModelAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("contacts", "contacts", reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          ecardClassification = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("ecardClassification", "ecardClassification", reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          otpMethod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otpMethod",
              "otpMethod", reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          policies = listOfMembershipPolicyModelAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("policies", "policies", reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested arrays and objects included, so unknown
          // keys never fail the read.
          reader.skipValue()
        }
      }
    }
    // If a key appears twice, the later value has overwritten the earlier one by this point and
    // its bit was already clear.
    reader.endObject()
    // All defaultable properties were present: call the primary constructor directly.
    if (mask0 == 0xfc000005.toInt()) {
      // username and memberId are checked for absence here because no mask bit records them; each
      // !! holds because a matching mask means that property was read, and a read never stores
      // null.
      return UserHolderModel(
          username = username ?: throw Util.missingProperty("username", "username", reader),
          iamUserId = iamUserId!!,
          memberId = memberId ?: throw Util.missingProperty("memberId", "memberId", reader),
          memberGivenName = memberGivenName!!,
          memberNRIC = memberNRIC!!,
          memberSelectedPolicyRelation = memberSelectedPolicyRelation!!,
          memberSelectedPolicyInternalId = memberSelectedPolicyInternalId!!,
          memberSelectedPolicyId = memberSelectedPolicyId!!,
          tenantID = tenantID!!,
          policyHolderId = policyHolderId!!,
          memberSelectedPolicyName = memberSelectedPolicyName!!,
          memberPolicyExternalId = memberPolicyExternalId!!,
          memberSelectedCompanyId = memberSelectedCompanyId!!,
          memberSelectedCompanyName = memberSelectedCompanyName!!,
          relation = relation!!,
          relationMemberId = relationMemberId!!,
          relationMemberName = relationMemberName!!,
          panelIds = panelIds!!,
          providerTypes = providerTypes!!,
          countryCode = countryCode!!,
          selected = selected!!,
          dependents = dependents!!,
          contacts = contacts!!,
          ecardClassification = ecardClassification!!,
          otpMethod = otpMethod!!,
          policies = policies!!
      )
    } else {
      // Parameter list: the 26 property types in constructor order, then an Int for the mask, then
      // the DefaultConstructorMarker type, which is the shape Kotlin gives the extra constructor
      // it adds for default arguments; the lookup happens at most once per adapter in the normal
      // case.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UserHolderModel> =
          this.constructorRef ?: UserHolderModel::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              MutableList::class.java, MutableList::class.java, String::class.java,
              Boolean::class.javaPrimitiveType, MutableList::class.java, MutableList::class.java,
              String::class.java, String::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Absent properties go in as null, or false for selected; the constructor uses the declared
      // default for each parameter whose bit in mask0 is still set and ignores the value passed
      // for it. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          username ?: throw Util.missingProperty("username", "username", reader),
          iamUserId,
          memberId ?: throw Util.missingProperty("memberId", "memberId", reader),
          memberGivenName,
          memberNRIC,
          memberSelectedPolicyRelation,
          memberSelectedPolicyInternalId,
          memberSelectedPolicyId,
          tenantID,
          policyHolderId,
          memberSelectedPolicyName,
          memberPolicyExternalId,
          memberSelectedCompanyId,
          memberSelectedCompanyName,
          relation,
          relationMemberId,
          relationMemberName,
          panelIds,
          providerTypes,
          countryCode,
          selected,
          dependents,
          contacts,
          ecardClassification,
          otpMethod,
          policies,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes a single JSON object; the adapters passed in at construction handle nested lists and
   * objects.
   */
  override fun toJson(writer: JsonWriter, value: UserHolderModel?) {
    if (value == null) {
      // The whole object is never written as JSON null here; a null value stops the write before
      // any output is produced.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written on each call, in options order, with empty lists written as [];
    // reading this output back therefore finds every key and reaches the direct constructor call.
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("iamUserId")
    stringAdapter.toJson(writer, value.iamUserId)
    writer.name("memberId")
    stringAdapter.toJson(writer, value.memberId)
    writer.name("memberGivenName")
    stringAdapter.toJson(writer, value.memberGivenName)
    writer.name("memberNRIC")
    stringAdapter.toJson(writer, value.memberNRIC)
    writer.name("memberSelectedPolicyRelation")
    stringAdapter.toJson(writer, value.memberSelectedPolicyRelation)
    writer.name("memberSelectedPolicyInternalId")
    stringAdapter.toJson(writer, value.memberSelectedPolicyInternalId)
    writer.name("memberSelectedPolicyId")
    stringAdapter.toJson(writer, value.memberSelectedPolicyId)
    writer.name("tenantID")
    stringAdapter.toJson(writer, value.tenantID)
    writer.name("policyHolderId")
    stringAdapter.toJson(writer, value.policyHolderId)
    writer.name("memberSelectedPolicyName")
    stringAdapter.toJson(writer, value.memberSelectedPolicyName)
    writer.name("memberPolicyExternalId")
    stringAdapter.toJson(writer, value.memberPolicyExternalId)
    writer.name("memberSelectedCompanyId")
    stringAdapter.toJson(writer, value.memberSelectedCompanyId)
    writer.name("memberSelectedCompanyName")
    stringAdapter.toJson(writer, value.memberSelectedCompanyName)
    writer.name("relation")
    stringAdapter.toJson(writer, value.relation)
    writer.name("relationMemberId")
    stringAdapter.toJson(writer, value.relationMemberId)
    writer.name("relationMemberName")
    stringAdapter.toJson(writer, value.relationMemberName)
    writer.name("panelIds")
    // List adapters write a JSON array and delegate each element to the element type's adapter
    // from the same Moshi instance, so element formats follow those adapters.
    listOfIntAdapter.toJson(writer, value.panelIds)
    writer.name("providerTypes")
    listOfBaseFilterModelAdapter.toJson(writer, value.providerTypes)
    writer.name("countryCode")
    stringAdapter.toJson(writer, value.countryCode)
    writer.name("selected")
    // Written as a JSON true or false, which booleanAdapter reads back on the fromJson side.
    booleanAdapter.toJson(writer, value.selected)
    writer.name("dependents")
    listOfDependentHolderModelAdapter.toJson(writer, value.dependents)
    writer.name("contacts")
    listOfContactHolderModelAdapter.toJson(writer, value.contacts)
    writer.name("ecardClassification")
    stringAdapter.toJson(writer, value.ecardClassification)
    writer.name("otpMethod")
    stringAdapter.toJson(writer, value.otpMethod)
    writer.name("policies")
    listOfMembershipPolicyModelAdapter.toJson(writer, value.policies)
    // Closes the object opened by beginObject above; the 26 name and value pairs before it must
    // stay balanced, one value per name.
    writer.endObject()
  }
}
