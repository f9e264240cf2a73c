/*
 * Converts JellyfishClaimDataModel to and from JSON with Moshi's streaming JsonReader and
 * JsonWriter. Reading matches each key against a fixed options table, whose position picks which
 * local variable receives the value, then builds the model once the object closes. Writing emits
 * all seventeen keys in that same table order. Two delegate adapters, taken from the Moshi
 * instance at construction, do the per-value work: one for every string field and one for the
 * eob_links list.
 */
package com.da.nb2b.insurer.sdk.jellyfish.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class JellyfishClaimDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<JellyfishClaimDataModel>() {

    /**
     * Index order here is the contract with the when branches in fromJson. The key at position 9
     * must stay eob_links, and inserting or reordering names without renumbering the branches
     * sends values into the wrong properties.
     */
    private val options = JsonReader.Options.of(
        "amount_incurred",
        "amount_paid",
        "amount_payable",
        "claim_approved_date",
        "claim_code",
        "claim_id",
        "claim_status",
        "claim_type",
        "claimant_name",
        "eob_links",
        "has_eob_document",
        "policy_number",
        "provider_name",
        "submission_date",
        "visit_date",
        "member_remarks",
        "diagnosis"
    )
    /**
     * A single String? adapter serves all sixteen string fields, since they share one type.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "amountIncurred"
    )
    /**
     * Types.newParameterizedType is needed because List::class.java alone drops the String element
     * type.
     */
    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "eobLinks"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(JellyfishClaimDataModel)"

    /**
     * Missing keys leave their local at null. A key repeated in the input overwrites the earlier
     * value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): JellyfishClaimDataModel {
        var amountIncurred: String? = null
        var amountPaid: String? = null
        var amountPayable: String? = null
        var claimApprovedDate: String? = null
        var claimCode: String? = null
        var claimId: String? = null
        var claimStatus: String? = null
        var claimType: String? = null
        var claimantName: String? = null
        var eobLinks: List<String>? = null
        var hasEobDocument: String? = null
        var policyNumber: String? = null
        var providerName: String? = null
        var submissionDate: String? = null
        var visitDate: String? = null
        var memberRemarks: String? = null
        var diagnosis: String? = null
        // Throws unless the next token opens an object, so a top-level array or scalar fails here.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 without consuming the name when
            // the key is not listed.
            when (reader.selectName(options)) {
                0 -> amountIncurred = nullableStringAdapter.fromJson(reader)
                1 -> amountPaid = nullableStringAdapter.fromJson(reader)
                2 -> amountPayable = nullableStringAdapter.fromJson(reader)
                3 -> claimApprovedDate = nullableStringAdapter.fromJson(reader)
                4 -> claimCode = nullableStringAdapter.fromJson(reader)
                5 -> claimId = nullableStringAdapter.fromJson(reader)
                6 -> claimStatus = nullableStringAdapter.fromJson(reader)
                7 -> claimType = nullableStringAdapter.fromJson(reader)
                8 -> claimantName = nullableStringAdapter.fromJson(reader)
                // Index 9 is the only branch that reads through the list delegate; every other
                // branch yields a string.
                9 -> eobLinks = nullableListOfStringAdapter.fromJson(reader)
                10 -> hasEobDocument = nullableStringAdapter.fromJson(reader)
                11 -> policyNumber = nullableStringAdapter.fromJson(reader)
                12 -> providerName = nullableStringAdapter.fromJson(reader)
                13 -> submissionDate = nullableStringAdapter.fromJson(reader)
                14 -> visitDate = nullableStringAdapter.fromJson(reader)
                15 -> memberRemarks = nullableStringAdapter.fromJson(reader)
                16 -> diagnosis = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both skips are needed for an unknown key, because the name is still pending
                    // and skipping only the value would leave the reader misaligned. For example,
                    // a key "extra": {"a": 1} is passed over whole, nested object included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the caller's reader sits just after this object.
        reader.endObject()
        return JellyfishClaimDataModel(
            amountIncurred = amountIncurred,
            amountPaid = amountPaid,
            amountPayable = amountPayable,
            claimApprovedDate = claimApprovedDate,
            claimCode = claimCode,
            claimId = claimId,
            claimStatus = claimStatus,
            claimType = claimType,
            claimantName = claimantName,
            eobLinks = eobLinks,
            hasEobDocument = hasEobDocument,
            policyNumber = policyNumber,
            providerName = providerName,
            submissionDate = submissionDate,
            visitDate = visitDate,
            memberRemarks = memberRemarks,
            diagnosis = diagnosis
        )
    }

    /**
     * Keys are written in options order, and a non-null model is required because nothing here
     * handles a null root.
     */
    override fun toJson(writer: JsonWriter, value_: JellyfishClaimDataModel?) {
        // Null models must be handled by a nullSafe() wrapper around this adapter; otherwise this
        // throws.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount_incurred")
        nullableStringAdapter.toJson(writer, value_.amountIncurred)
        writer.name("amount_paid")
        nullableStringAdapter.toJson(writer, value_.amountPaid)
        writer.name("amount_payable")
        nullableStringAdapter.toJson(writer, value_.amountPayable)
        writer.name("claim_approved_date")
        nullableStringAdapter.toJson(writer, value_.claimApprovedDate)
        writer.name("claim_code")
        nullableStringAdapter.toJson(writer, value_.claimCode)
        writer.name("claim_id")
        nullableStringAdapter.toJson(writer, value_.claimId)
        writer.name("claim_status")
        nullableStringAdapter.toJson(writer, value_.claimStatus)
        writer.name("claim_type")
        nullableStringAdapter.toJson(writer, value_.claimType)
        writer.name("claimant_name")
        nullableStringAdapter.toJson(writer, value_.claimantName)
        writer.name("eob_links")
        // eob_links is written as a JSON array of strings through the list delegate, unlike the
        // other sixteen keys.
        nullableListOfStringAdapter.toJson(writer, value_.eobLinks)
        writer.name("has_eob_document")
        nullableStringAdapter.toJson(writer, value_.hasEobDocument)
        writer.name("policy_number")
        nullableStringAdapter.toJson(writer, value_.policyNumber)
        writer.name("provider_name")
        nullableStringAdapter.toJson(writer, value_.providerName)
        writer.name("submission_date")
        nullableStringAdapter.toJson(writer, value_.submissionDate)
        writer.name("visit_date")
        nullableStringAdapter.toJson(writer, value_.visitDate)
        writer.name("member_remarks")
        nullableStringAdapter.toJson(writer, value_.memberRemarks)
        writer.name("diagnosis")
        nullableStringAdapter.toJson(writer, value_.diagnosis)
        writer.endObject()
    }
}
