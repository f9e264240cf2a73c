/*
 * Moshi adapter that converts FsaBalanceRequest, the body type BalanceService takes, to and from a
 * two-key JSON object. fromJson gathers dependentID and planId into nullable locals and ignores
 * any other keys. It builds the request only when both keys were present and non-null. toJson
 * always writes both keys, dependentID first.
 */
package com.welvizo.insurer.sdk.balance.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FsaBalanceRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FsaBalanceRequest>() {
    /**
     * Index 0 is dependentID and 1 is planId, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dependentID", "planId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "dependentID")

    /**
     * The capacity of 39 is the exact length of GeneratedJsonAdapter(FsaBalanceRequest): 21 + 17 +
     * 1 characters.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("FsaBalanceRequest").append(')') }

    override fun fromJson(reader: JsonReader): FsaBalanceRequest {
        var dependentID: String? = null
        var planId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the key is neither name. For example, {"planId":"7","x":1}
            // skips x and keeps planId.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> dependentID = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("dependentID", "dependentID", reader)
                1 -> planId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("planId", "planId", reader)
            }
        }
        reader.endObject()
        // If either key is still absent after the whole object is read, missingProperty throws and
        // names that key. A JSON null for a present key has already thrown unexpectedNull inside
        // the loop.
        return FsaBalanceRequest(
			dependentID = dependentID ?: throw Util.missingProperty("dependentID", "dependentID", reader),
            planId = planId ?: throw Util.missingProperty("planId", "planId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FsaBalanceRequest?) {
        // To write a null request, wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dependentID")
        stringAdapter.toJson(writer, value.dependentID)
        writer.name("planId")
        stringAdapter.toJson(writer, value.planId)
        writer.endObject()
    }
}
