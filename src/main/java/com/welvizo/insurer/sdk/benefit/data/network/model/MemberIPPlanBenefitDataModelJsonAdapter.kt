/*
 * Converts between JSON objects and MemberIPPlanBenefitDataModel using Moshi. The constructor
 * builds four value adapters once, and both directions share them. fromJson reads the object in a
 * single pass, matching each key by index against the options table and storing values in local
 * variables. It then builds the model and fails if any required field never appeared. toJson
 * writes all sixteen keys in the same fixed order as the options table.
 */
package com.welvizo.insurer.sdk.benefit.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MemberIPPlanBenefitDataModelJsonAdapter(moshi: Moshi) :
	JsonAdapter<MemberIPPlanBenefitDataModel>() {
	/**
	 * Each name's position here is the index that selectName returns and that the branches in
	 * fromJson switch on. Moving a name without renumbering its branch sends that value to the
	 * wrong field. Names not in this list come back as -1.
	 */
	private val options: JsonReader.Options = JsonReader.Options
		.of("availableBalance", "benefitDescription", "benefitName", "coinsurance", "copay", "inPatientPlanBenefitId",
		    "ipPlanID", "lifeTimeLimit", "limitPerYear", "memberRemarks", "planCode", "planName",
		    "providerRemarks", "showInMemberBenefit", "submitClaimBenefitDescription", "viewBenefitTag")

	/**
	 * Used only for availableBalance, the one field with no null check in either direction.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> =
		moshi.adapter(String::class.java, emptySet(), "availableBalance")

	/**
	 * Shared by the twelve required String fields. A JSON null read through it becomes
	 * unexpectedNull in fromJson.
	 */
	private val stringAdapter: JsonAdapter<String> =
		moshi.adapter(String::class.java, emptySet(), "benefitDescription")

	/**
	 * Serves both inPatientPlanBenefitId and ipPlanID. A null result is turned into unexpectedNull
	 * by the caller, as with the other required adapters.
	 */
	private val intAdapter: JsonAdapter<Int> =
		moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "inPatientPlanBenefitId")

	private val booleanAdapter: JsonAdapter<Boolean> =
		moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "showInMemberBenefit")


	/**
	 * The capacity of 50 only presizes the builder. The text is a constant label naming the model
	 * type.
	 */
	override fun toString(): String {
		return buildString(50) {
			append("GeneratedJsonAdapter(").append("MemberIPPlanBenefitDataModel").append(')')
		}
	}

	/**
	 * Keys may arrive in any order. If a key repeats, the later value overwrites the earlier one.
	 * An explicit null for a required key fails at once. A key that never appears fails only after
	 * the whole object is consumed. For example, {"benefitName":"X","extra":1} stores benefitName,
	 * skips extra as -1, and then fails at construction.
	 */
	override fun fromJson(reader: JsonReader): MemberIPPlanBenefitDataModel {
		reader.beginObject()
		// Every local starts as null, so after the loop null means "never seen". The exception is
		// availableBalance, where null is also an accepted value.
		var availableBalance: String? = null
		var benefitDescription: String? = null
		var benefitName: String? = null
		var coinsurance: String? = null
		var copay: String? = null
		var inPatientPlanBenefitId: Int? = null
		var ipPlanID: Int? = null
		var lifeTimeLimit: String? = null
		var limitPerYear: String? = null
		var memberRemarks: String? = null
		var planCode: String? = null
		var planName: String? = null
		var providerRemarks: String? = null
		var showInMemberBenefit: Boolean? = null
		var submitClaimBenefitDescription: String? = null
		var viewBenefitTag: String? = null

		// Runs until the reader reaches the end of the current object.
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					// There is no elvis here, so an explicit JSON null and an absent key both
					// leave availableBalance null.
					availableBalance = nullableStringAdapter.fromJson(reader)
				}

				1 -> {
					benefitDescription = stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull(
							"benefitDescription",
							"benefitDescription",
							reader
						)
				}

				2 -> {
					benefitName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"benefitName",
						"benefitName", reader
					)
				}

				3 -> {
					coinsurance = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"coinsurance",
						"coinsurance", reader
					)
				}

				4 -> {
					copay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"copay",
						"copay", reader
					)
				}

				5 -> {
					inPatientPlanBenefitId = intAdapter.fromJson(reader)
						?: throw Util.unexpectedNull(
							"inPatientPlanBenefitId",
							"inPatientPlanBenefitId",
							reader
						)
				}

				6 -> {
					ipPlanID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"ipPlanID",
						"ipPlanID",
						reader
					)
				}

				7 -> {
					lifeTimeLimit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"lifeTimeLimit", "lifeTimeLimit",
						reader
					)
				}

				8 -> {
					limitPerYear = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"limitPerYear", "limitPerYear",
						reader
					)
				}

				9 -> {
					memberRemarks = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"memberRemarks",
						"memberRemarks", reader
					)
				}

				10 -> {
					planCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"planCode", "planCode",
						reader
					)
				}

				11 -> {
					planName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"planName", "planName",
						reader
					)
				}

				12 -> {
					providerRemarks = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"providerRemarks",
						"providerRemarks", reader
					)
				}

				13 -> {
					showInMemberBenefit = booleanAdapter.fromJson(reader)
						?: throw Util.unexpectedNull(
							"showInMemberBenefit",
							"showInMemberBenefit",
							reader
						)
				}

				14 -> {
					submitClaimBenefitDescription = stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull(
							"submitClaimBenefitDescription",
							"submitClaimBenefitDescription", reader
						)
				}

				15 -> {
					viewBenefitTag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"viewBenefitTag",
						"viewBenefitTag", reader
					)
				}

				-1 -> {
					// Unknown name: skip it and its value
					reader.skipName()
					// Both skips are needed to keep the reader on the next name. Skipping only the
					// name would leave its value to be read as a key on the next turn.
					reader.skipValue()
				}
			}
		}
		// Consumes the closing brace. It must follow the loop, which stops only at the object's
		// end.
		reader.endObject()
		// Arguments are evaluated in the order written, so when several fields are missing the
		// first one in this list is reported. An object with only benefitName fails naming
		// benefitDescription.
		return MemberIPPlanBenefitDataModel(
			availableBalance = availableBalance,
			benefitDescription = benefitDescription
				?: throw Util.missingProperty("benefitDescription", "benefitDescription", reader),
			benefitName = benefitName ?: throw Util
				.missingProperty("benefitName", "benefitName", reader),
			coinsurance = coinsurance ?: throw Util
				.missingProperty("coinsurance", "coinsurance", reader),
			copay = copay ?: throw Util.missingProperty("copay", "copay", reader),
			inPatientPlanBenefitId = inPatientPlanBenefitId ?: throw Util
				.missingProperty("inPatientPlanBenefitId", "inPatientPlanBenefitId", reader),
			ipPlanID = ipPlanID ?: throw Util.missingProperty("ipPlanID", "ipPlanID", reader),
			lifeTimeLimit = lifeTimeLimit ?: throw Util
				.missingProperty("lifeTimeLimit", "lifeTimeLimit", reader),
			limitPerYear = limitPerYear ?: throw Util
				.missingProperty("limitPerYear", "limitPerYear", reader),
			memberRemarks = memberRemarks ?: throw Util
				.missingProperty("memberRemarks", "memberRemarks", reader),
			planCode = planCode ?: throw Util.missingProperty("planCode", "planCode", reader),
			planName = planName ?: throw Util.missingProperty("planName", "planName", reader),
			providerRemarks = providerRemarks ?: throw Util
				.missingProperty("providerRemarks", "providerRemarks", reader),
			showInMemberBenefit = showInMemberBenefit ?: throw Util.missingProperty(
				"showInMemberBenefit",
				"showInMemberBenefit", reader
			),
			submitClaimBenefitDescription = submitClaimBenefitDescription
				?: throw Util.missingProperty(
					"submitClaimBenefitDescription",
					"submitClaimBenefitDescription",
					reader
				),
			viewBenefitTag = viewBenefitTag ?: throw Util
				.missingProperty("viewBenefitTag", "viewBenefitTag", reader),
		)
	}

	/**
	 * Expects a non-null model. Writes each property through the same adapter that fromJson reads
	 * it with, so the output uses the same key names fromJson accepts.
	 */
	override fun toJson(
		writer: JsonWriter,
		value_: MemberIPPlanBenefitDataModel?,
	) {
		// Null is rejected rather than written as JSON null. Callers needing null support wrap
		// this adapter with nullSafe, as the message says.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		// Keys are written in the same order as the options table, one per model property.
		writer.beginObject()
		writer.name("availableBalance")
		// How a null availableBalance appears in the output is decided by this adapter and the
		// writer, not by this method.
		nullableStringAdapter.toJson(writer, value_.availableBalance)
		writer.name("benefitDescription")
		stringAdapter.toJson(writer, value_.benefitDescription)
		writer.name("benefitName")
		stringAdapter.toJson(writer, value_.benefitName)
		writer.name("coinsurance")
		stringAdapter.toJson(writer, value_.coinsurance)
		writer.name("copay")
		stringAdapter.toJson(writer, value_.copay)
		writer.name("inPatientPlanBenefitId")
		intAdapter.toJson(writer, value_.inPatientPlanBenefitId)
		writer.name("ipPlanID")
		intAdapter.toJson(writer, value_.ipPlanID)
		writer.name("lifeTimeLimit")
		stringAdapter.toJson(writer, value_.lifeTimeLimit)
		writer.name("limitPerYear")
		stringAdapter.toJson(writer, value_.limitPerYear)
		writer.name("memberRemarks")
		stringAdapter.toJson(writer, value_.memberRemarks)
		writer.name("planCode")
		stringAdapter.toJson(writer, value_.planCode)
		writer.name("planName")
		stringAdapter.toJson(writer, value_.planName)
		writer.name("providerRemarks")
		stringAdapter.toJson(writer, value_.providerRemarks)
		writer.name("showInMemberBenefit")
		booleanAdapter.toJson(writer, value_.showInMemberBenefit)
		writer.name("submitClaimBenefitDescription")
		stringAdapter.toJson(writer, value_.submitClaimBenefitDescription)
		writer.name("viewBenefitTag")
		stringAdapter.toJson(writer, value_.viewBenefitTag)
		writer.endObject()
	}
}
