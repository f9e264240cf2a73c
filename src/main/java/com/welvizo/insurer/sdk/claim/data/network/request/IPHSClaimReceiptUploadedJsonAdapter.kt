/*
 * Converts IPHSClaimReceiptUploaded to and from a JSON object with five string fields, all
 * required and non-null. Reading matches each key against a fixed option table by index and
 * collects values into local variables, then builds the object only after the JSON object closes.
 * Writing emits the same five keys in the same order. One String adapter serves every field. Keys
 * are case-sensitive: "relativePath" starts lowercase while the other four start uppercase.
 */
package com.welvizo.insurer.sdk.claim.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IPHSClaimReceiptUploadedJsonAdapter(moshi: Moshi) : JsonAdapter<IPHSClaimReceiptUploaded>()
        {
            /**
             * The order of names here fixes the indices matched in fromJson, so reordering them
             * would put values into the wrong fields.
             */
            private val options: JsonReader.Options = JsonReader.Options.of("CreatedBy", "ModifiedBy",
                    "OriginalFileName", "relativePath", "Remarks")

            /**
             * "createdBy" is only the name given to the adapter lookup; this same adapter reads
             * and writes all five fields.
             */
            private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
                    "createdBy")

            override fun toString(): String = buildString(46) {
                append("GeneratedJsonAdapter(").append("IPHSClaimReceiptUploaded").append(')')
            }

            override fun fromJson(reader: JsonReader): IPHSClaimReceiptUploaded? {
                var createdBy: String? = null
                var modifiedBy: String? = null
                var originalFileName: String? = null
                var relativePath: String? = null
                var remarks: String? = null
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.selectName(options)) {
                        -1 -> {
                            // Unknown keys are skipped together with their values, so extra fields
                            // in the payload do not cause a parsing failure.
                            reader.skipName()
                            reader.skipValue()
                        }
                        // An explicit JSON null for any known key throws at once, naming both the
                        // Kotlin property and the JSON key.
                        0 -> createdBy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdBy",
                                "CreatedBy", reader)
                        1 -> modifiedBy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modifiedBy",
                                "ModifiedBy", reader)
                        2 -> originalFileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "originalFileName", "OriginalFileName", reader)
                        3 -> relativePath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "relativePath", "relativePath", reader)
                        4 -> remarks = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remarks",
                                "Remarks", reader)
                    }
                }
                reader.endObject()
                // A key absent from the object leaves its variable null, which throws here. For
                // example, a body lacking "Remarks" fails even when the other four keys are
                // present. A repeated key keeps its last value.
                return IPHSClaimReceiptUploaded(
                        createdBy = createdBy ?: throw Util.missingProperty("createdBy", "CreatedBy", reader),
                        modifiedBy = modifiedBy ?: throw Util.missingProperty("modifiedBy", "ModifiedBy", reader),
                        originalFileName = originalFileName ?: throw Util.missingProperty("originalFileName",
                                "OriginalFileName", reader),
                        relativePath = relativePath ?: throw Util.missingProperty("relativePath", "relativePath",
                                reader),
                        remarks = remarks ?: throw Util.missingProperty("remarks", "Remarks", reader)
                )
            }

            override fun toJson(writer: JsonWriter, value_: IPHSClaimReceiptUploaded?) {
                // This adapter rejects null itself, so callers that need null output must wrap it.
                if (value_ == null) {
                    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
                }
                writer.beginObject()
                writer.name("CreatedBy")
                stringAdapter.toJson(writer, value_.createdBy)
                writer.name("ModifiedBy")
                stringAdapter.toJson(writer, value_.modifiedBy)
                writer.name("OriginalFileName")
                stringAdapter.toJson(writer, value_.originalFileName)
                writer.name("relativePath")
                stringAdapter.toJson(writer, value_.relativePath)
                writer.name("Remarks")
                stringAdapter.toJson(writer, value_.remarks)
                writer.endObject()
            }
        }
