/*
 * Converts BankDetailDataModel to and from JSON objects, tracking which keys were present so that
 * absent ones fall back to constructor defaults. fromJson gathers values into locals and a bit
 * mask, then calls the primary constructor when every defaulted key appeared, or else the
 * defaults-aware constructor through cached reflection. toJson writes all eight keys in a fixed
 * order.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BankDetailDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<BankDetailDataModel>() {
    /**
     * Positions 0 to 7 must match the when branches and mask bits in fromJson: 0 is id, 6 is
     * bank_address and 7 is branch_code.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "member_policy_id", "account_name", "account_no", "bank_name", "bank_code", "bank_address",
        "branch_code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * Resolved on the first input that lacks a defaulted key and reused afterwards; concurrent
     * first calls may each look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<BankDetailDataModel>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("BankDetailDataModel")
        append(')')
    }

    override fun fromJson(reader: JsonReader): BankDetailDataModel {
        var id: String? = null
        var memberPolicyId: String? = null
        var accountName: String? = null
        var accountNo: String? = null
        var bankName: String? = null
        var bankCode: String? = null
        var bankAddress: String? = null
        var branchCode: String? = null
        // Bits stay set for parameters that were absent and should take their default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // Only id, bank_address and branch_code have defaults, so only their branches
                // clear a bit, at positions 0, 6 and 7; other keys leave the mask alone and stay
                // null when absent.
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> memberPolicyId = nullableStringAdapter.fromJson(reader)
                2 -> accountName = nullableStringAdapter.fromJson(reader)
                3 -> accountNo = nullableStringAdapter.fromJson(reader)
                4 -> bankName = nullableStringAdapter.fromJson(reader)
                5 -> bankCode = nullableStringAdapter.fromJson(reader)
                6 -> {
                    bankAddress = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    branchCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                else -> { }
            }
        }
        reader.endObject()
        // -194 is -1 with bits 0x1, 0x40 and 0x80 cleared (1 + 64 + 128 = 193), meaning all three
        // defaulted keys were present, so the direct constructor applies. If only bank_address
        // were missing, mask0 would be -130 and the reflective path below runs.
        if (mask0 == -194) {
            return BankDetailDataModel(
                id = id,
                memberPolicyId = memberPolicyId,
                accountName = accountName,
                accountNo = accountNo,
                bankName = bankName,
                bankCode = bankCode,
                bankAddress = bankAddress,
                branchCode = branchCode
            )
        }
        // Kotlin's constructor for default arguments takes the eight strings, then an Int mask and
        // a DefaultConstructorMarker; each set bit tells it to use that parameter's default.
        val localConstructor: Constructor<BankDetailDataModel> = this.constructorRef
            ?: BankDetailDataModel::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // The trailing null fills the marker slot, and a still-set bit 0x40 makes bankAddress take
        // its default whatever the local holds.
        return localConstructor.newInstance(
            id,
            memberPolicyId,
            accountName,
            accountNo,
            bankName,
            bankCode,
            bankAddress,
            branchCode,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: BankDetailDataModel?) {
        // Throws for a null model; callers needing JSON null must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("member_policy_id")
        nullableStringAdapter.toJson(writer, value.memberPolicyId)
        writer.name("account_name")
        nullableStringAdapter.toJson(writer, value.accountName)
        writer.name("account_no")
        nullableStringAdapter.toJson(writer, value.accountNo)
        writer.name("bank_name")
        nullableStringAdapter.toJson(writer, value.bankName)
        writer.name("bank_code")
        nullableStringAdapter.toJson(writer, value.bankCode)
        writer.name("bank_address")
        nullableStringAdapter.toJson(writer, value.bankAddress)
        writer.name("branch_code")
        nullableStringAdapter.toJson(writer, value.branchCode)
        writer.endObject()
    }
}
