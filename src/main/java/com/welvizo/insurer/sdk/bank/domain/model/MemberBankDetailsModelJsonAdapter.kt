/*
 * Moshi adapter that reads and writes MemberBankDetailsModel as a JSON object with five string
 * fields. To read, it matches each key to an index in a fixed options table and keeps the value in
 * a nullable local. It builds the model only after the object closes. To write, it emits the
 * fields in the same fixed order. All fields share one String adapter.
 */
package com.welvizo.insurer.sdk.bank.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class MemberBankDetailsModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MemberBankDetailsModel>() {
  /**
   * The order of these names gives the indices 0 to 4 that selectName returns in fromJson, so
   * reordering them sends values into the wrong locals.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountName",
      "accountNo", "bankName", "bankCode", "branchCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accountName")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("MemberBankDetailsModel").append(')') }

  override fun fromJson(reader: JsonReader): MemberBankDetailsModel {
    // A local stays null until its key is read, so null later means the key was absent; an
    // explicit JSON null already throws while reading.
    var accountName: String? = null
    var accountNo: String? = null
    var bankName: String? = null
    var bankCode: String? = null
    var branchCode: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears more than once, each read overwrites the last, so the final value wins.
      when (reader.selectName(options)) {
        0 -> accountName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountName",
            "accountName", reader)
        1 -> accountNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountNo",
            "accountNo", reader)
        2 -> bankName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankName",
            "bankName", reader)
        3 -> bankCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankCode",
            "bankCode", reader)
        4 -> branchCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("branchCode",
            "branchCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing accountName, accountNo, bankName or bankCode throws, while a missing branchCode
    // becomes an empty string, the same as the constructor default.
    return MemberBankDetailsModel(
        accountName = accountName ?: throw Util.missingProperty("accountName", "accountName",
            reader),
        accountNo = accountNo ?: throw Util.missingProperty("accountNo", "accountNo", reader),
        bankName = bankName ?: throw Util.missingProperty("bankName", "bankName", reader),
        bankCode = bankCode ?: throw Util.missingProperty("bankCode", "bankCode", reader),
        branchCode = branchCode ?: "")
  }

  override fun toJson(writer: JsonWriter, value_: MemberBankDetailsModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("accountName")
    stringAdapter.toJson(writer, value_.accountName)
    writer.name("accountNo")
    stringAdapter.toJson(writer, value_.accountNo)
    writer.name("bankName")
    stringAdapter.toJson(writer, value_.bankName)
    writer.name("bankCode")
    stringAdapter.toJson(writer, value_.bankCode)
    writer.name("branchCode")
    stringAdapter.toJson(writer, value_.branchCode)
    writer.endObject()
  }
}
