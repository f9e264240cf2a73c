/*
 * Converts SimpleClaimDataModel to and from JSON by streaming through Moshi's reader and writer.
 * The options table fixes the eighteen JSON keys in a set order. fromJson maps the index that
 * selectName returns for each key to one local variable, then builds the model once the object
 * closes. toJson writes the same keys in the same order. Three delegate adapters, for nullable
 * String, Int and Double, are resolved once in the constructor and handle each single value, so
 * nulls pass through in both directions.
 */
package com.da.nb2b.insurer.sdk.claim.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress(
    "ArrayInDataClass",
    "EnumEntryName",
    "RedundantVisibilityModifier",
    "UnusedImport",
    "LocalVariableName"
)
/**
 * The Moshi instance is used only during construction to look up the delegate adapters, and every
 * field is an immutable val, so one adapter instance can serve repeated calls.
 */
internal class SimpleClaimDataModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<SimpleClaimDataModel>() {
  /**
   * The 42 is only the builder's starting capacity, and the text grows past it if needed.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SimpleClaimDataModel").append(')')
    }

  /**
   * A key's position in this list is the index selectName returns, so the when branches in
   * fromJson depend on this exact order. For example, "claim_status_code" sits at index 4 and is
   * routed to claimStatusCode, and inserting a name earlier in the list would shift every later
   * branch.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("benefit_type",
      "benefit_type_display_name",
      "claim_code",
      "claim_status",
      "claim_status_code",
      "claim_type",
      "currency_code",
      "date_of_visit_end",
      "date_of_visit_start",
      "incurred_amount",
      "incurred_date",
      "member_input_receipt_amount",
      "panel_type",
      "provider_company_name",
      "total_payable_amount",
      "uuid",
      "insert_date_time",
      "member_batch_status")

  /**
   * Shared by all fourteen String properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "benefitType")

  /**
   * javaObjectType requests the boxed Integer so a JSON null can come back as null rather than a
   * primitive.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "claimStatusCode")

  /**
   * Boxed Double, shared by the three amount properties.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "incurredAmount")

  /**
   * Each local starts at null and is overwritten when its key is read, so an absent key yields
   * null and a repeated key keeps the last value read.
   */
  public override fun fromJson(reader: JsonReader): SimpleClaimDataModel {
    var benefitType: String? = null
    var benefitTypeDisplayName: String? = null
    var claimCode: String? = null
    var claimStatus: String? = null
    var claimStatusCode: Int? = null
    var claimType: String? = null
    var currencyCode: String? = null
    var dateOfVisitEnd: String? = null
    var dateOfVisitStart: String? = null
    var incurredAmount: Double? = null
    var incurredDate: String? = null
    var memberInputReceiptAmount: Double? = null
    var panelType: String? = null
    var providerCompanyName: String? = null
    var totalPayableAmount: Double? = null
    var uuid: String? = null
    var insertDateTime: String? = null
    var memberBatchStatus: String? = null
    // The reader must be positioned at a JSON object, or beginObject throws.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName consumes a matching name and returns its index, or returns -1 and leaves an
      // unknown name unread.
      when (reader.selectName(this.options)) {
        0 -> benefitType = this.nullableStringAdapter.fromJson(reader)
        1 -> benefitTypeDisplayName = this.nullableStringAdapter.fromJson(reader)
        2 -> claimCode = this.nullableStringAdapter.fromJson(reader)
        3 -> claimStatus = this.nullableStringAdapter.fromJson(reader)
        4 -> claimStatusCode = this.nullableIntAdapter.fromJson(reader)
        5 -> claimType = this.nullableStringAdapter.fromJson(reader)
        6 -> currencyCode = this.nullableStringAdapter.fromJson(reader)
        7 -> dateOfVisitEnd = this.nullableStringAdapter.fromJson(reader)
        8 -> dateOfVisitStart = this.nullableStringAdapter.fromJson(reader)
        9 -> incurredAmount = this.nullableDoubleAdapter.fromJson(reader)
        10 -> incurredDate = this.nullableStringAdapter.fromJson(reader)
        11 -> memberInputReceiptAmount = this.nullableDoubleAdapter.fromJson(reader)
        12 -> panelType = this.nullableStringAdapter.fromJson(reader)
        13 -> providerCompanyName = this.nullableStringAdapter.fromJson(reader)
        14 -> totalPayableAmount = this.nullableDoubleAdapter.fromJson(reader)
        15 -> uuid = this.nullableStringAdapter.fromJson(reader)
        16 -> insertDateTime = this.nullableStringAdapter.fromJson(reader)
        17 -> memberBatchStatus = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including a nested object or array, so the loop
          // resumes on the next name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so a caller's reader continues right after this object.
    reader.endObject()
    // No field is required, so even an empty object {} produces a model with every property null.
    return SimpleClaimDataModel(benefitType = benefitType,
        benefitTypeDisplayName = benefitTypeDisplayName,
        claimCode = claimCode,
        claimStatus = claimStatus,
        claimStatusCode = claimStatusCode,
        claimType = claimType,
        currencyCode = currencyCode,
        dateOfVisitEnd = dateOfVisitEnd,
        dateOfVisitStart = dateOfVisitStart,
        incurredAmount = incurredAmount,
        incurredDate = incurredDate,
        memberInputReceiptAmount = memberInputReceiptAmount,
        panelType = panelType,
        providerCompanyName = providerCompanyName,
        totalPayableAmount = totalPayableAmount,
        uuid = uuid,
        insertDateTime = insertDateTime,
        memberBatchStatus = memberBatchStatus)
  }

  /**
   * A null model is rejected here. Wrapping the adapter with nullSafe() writes a JSON null
   * instead.
   */
  public override fun toJson(writer: JsonWriter, value_: SimpleClaimDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, but for a null property Moshi's writer drops both the name and the
    // value unless serializeNulls is enabled.
    writer.beginObject()
    writer.name("benefit_type")
    this.nullableStringAdapter.toJson(writer, value_.benefitType)
    writer.name("benefit_type_display_name")
    this.nullableStringAdapter.toJson(writer, value_.benefitTypeDisplayName)
    writer.name("claim_code")
    this.nullableStringAdapter.toJson(writer, value_.claimCode)
    writer.name("claim_status")
    this.nullableStringAdapter.toJson(writer, value_.claimStatus)
    writer.name("claim_status_code")
    this.nullableIntAdapter.toJson(writer, value_.claimStatusCode)
    writer.name("claim_type")
    this.nullableStringAdapter.toJson(writer, value_.claimType)
    writer.name("currency_code")
    this.nullableStringAdapter.toJson(writer, value_.currencyCode)
    writer.name("date_of_visit_end")
    this.nullableStringAdapter.toJson(writer, value_.dateOfVisitEnd)
    writer.name("date_of_visit_start")
    this.nullableStringAdapter.toJson(writer, value_.dateOfVisitStart)
    writer.name("incurred_amount")
    this.nullableDoubleAdapter.toJson(writer, value_.incurredAmount)
    writer.name("incurred_date")
    this.nullableStringAdapter.toJson(writer, value_.incurredDate)
    writer.name("member_input_receipt_amount")
    this.nullableDoubleAdapter.toJson(writer, value_.memberInputReceiptAmount)
    writer.name("panel_type")
    this.nullableStringAdapter.toJson(writer, value_.panelType)
    writer.name("provider_company_name")
    this.nullableStringAdapter.toJson(writer, value_.providerCompanyName)
    writer.name("total_payable_amount")
    this.nullableDoubleAdapter.toJson(writer, value_.totalPayableAmount)
    writer.name("uuid")
    this.nullableStringAdapter.toJson(writer, value_.uuid)
    writer.name("insert_date_time")
    this.nullableStringAdapter.toJson(writer, value_.insertDateTime)
    writer.name("member_batch_status")
    this.nullableStringAdapter.toJson(writer, value_.memberBatchStatus)
    // Keys are written in the same order as options, though fromJson accepts them in any order.
    writer.endObject()
  }
}
