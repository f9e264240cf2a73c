/*
 * Reads and writes ECardDetailColumnResponse as JSON through Moshi, with one Int? adapter for id
 * and one String? adapter shared by the five text fields. fromJson records in a bit mask which of
 * the six keys appeared. It calls the plain constructor only when all six did, and otherwise goes
 * through a reflective defaults constructor cached in constructorRef. toJson emits all six keys in
 * declaration order.
 */
package com.welvizo.insurer.sdk.ecard.data.network.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ECardDetailColumnResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ECardDetailColumnResponse>() {

    /**
     * The indexes 0 to 5 that selectName returns map to the when branches in fromJson, so
     * reordering either list breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "column1", "column2",
        "column3", "column4", "rowNumber")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "column1")

    /**
     * Caches the defaults constructor after its first lookup; volatile makes the stored reference
     * visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<ECardDetailColumnResponse>? = null

    override fun toString(): String {
        // 47 is the exact length of the label, so the builder never has to grow.
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("ECardDetailColumnResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ECardDetailColumnResponse {
        var id: Int? = null
        var column1: String? = null
        var column2: String? = null
        var column3: String? = null
        var column4: String? = null
        var rowNumber: String? = null
        // Bit n is cleared when option n is read, so bits 0 to 5 record which keys appeared; no
        // field is required, so no key can cause a missing-property error.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their values are skipped, so extra fields in the input do
                    // not stop parsing.
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key is read again and the later value wins, while its bit simply
                    // stays cleared.
                    id = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    column1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    column2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    column3 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    column4 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    rowNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with the low six bits cleared, meaning every key appeared. For example,
        // JSON holding only id and column1 gives mask 0xfffffffc, so the reflective path runs and
        // bits 2 to 5 make column2 through rowNumber take their default of null.
        if (mask == 0xffffffc0.toInt()) {
            // All parameters with defaults were read, can use an exact constructor.
            return ECardDetailColumnResponse (
                id = id,
                column1 = column1,
                column2 = column2,
                column3 = column3,
                column4 = column4,
                rowNumber = rowNumber
            )
        }
        // Reflectively invoke the synthetic defaults constructor.
        val localConstructor: Constructor<ECardDetailColumnResponse> = this.constructorRef ?:
        ECardDetailColumnResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // Because every default is null and absent locals are also null, this path yields the same
        // values as the direct constructor call.
        return localConstructor.newInstance(
            id,
            column1,
            column2,
            column3,
            column4,
            rowNumber,
            mask,
            /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ECardDetailColumnResponse?) {
        // A null value is refused rather than written as JSON null; a caller wraps this adapter
        // with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six names are written in options order, and null field values are passed through to
        // the nullable adapters as they are.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("column1")
        nullableStringAdapter.toJson(writer, value_.column1)
        writer.name("column2")
        nullableStringAdapter.toJson(writer, value_.column2)
        writer.name("column3")
        nullableStringAdapter.toJson(writer, value_.column3)
        writer.name("column4")
        nullableStringAdapter.toJson(writer, value_.column4)
        writer.name("rowNumber")
        nullableStringAdapter.toJson(writer, value_.rowNumber)
        writer.endObject()
    }
}
