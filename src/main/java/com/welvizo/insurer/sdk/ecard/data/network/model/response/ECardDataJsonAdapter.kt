/*
 * Converts ECardData to and from JSON with Moshi. fromJson matches each key by its position in
 * options and hands the value to a shared nullable adapter. For each key seen, it clears one bit
 * of a mask. The mask then picks either the plain constructor or the defaults constructor, which
 * is found by reflection once and cached in constructorRef. toJson writes the same ten keys in the
 * same order, using ID for id. The indices in options, the when branches and the mask bits must
 * stay in step.
 */
package com.welvizo.insurer.sdk.ecard.data.network.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ECardDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ECardData>() {
    /**
     * selectName returns the index of a matching name in this list, or -1 if none matches. That
     * index is both the when branch and the mask bit, so reordering this list means renumbering
     * both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("policyMemberId",
        "companyName", "memberName", "nric", "policyNumber", "effectiveDate", "ID", "eCardNote",
        "planClassificationName", "eCardDetails")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "policyMemberId")

    /**
     * One String adapter is reused for all eight string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "companyName")

    private val nullableListOfECardDetailColumnResponseAdapter:
            JsonAdapter<List<ECardDetailColumnResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ECardDetailColumnResponse::class.java),
            emptySet(), "eCardDetails")

    @Volatile
    private var constructorRef: Constructor<ECardData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ECardData)"

    override fun fromJson(reader: JsonReader): ECardData {
        reader.beginObject()
        // All bits start set, and each key read clears its own bit, so a bit still set marks a
        // property absent from the JSON. A key present with a JSON null still clears its bit and
        // stores null.
        var mask0 = -1
        var policyMemberId: Int? = null
        var companyName: String? = null
        var memberName: String? = null
        var nric: String? = null
        var policyNumber: String? = null
        var effectiveDate: String? = null
        var id: String? = null
        var eCardNote: String? = null
        var planClassificationName: String? = null
        var eCardDetails: List<ECardDetailColumnResponse>? = null
        // A repeated key overwrites the earlier value and clears the same bit again.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed, name and value both, so the reader stays aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    policyMemberId = nullableIntAdapter.fromJson(reader)
                    // 1.inv() clears bit 0, the same as (1 shl 0).inv() in the later branches.
                    mask0 = mask0 and (1.inv())
                }

                1 -> {
                    companyName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    memberName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }

                3 -> {
                    nric = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }

                4 -> {
                    policyNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }

                5 -> {
                    effectiveDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }

                6 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }

                7 -> {
                    eCardNote = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }

                8 -> {
                    planClassificationName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }

                9 -> {
                    eCardDetails = nullableListOfECardDetailColumnResponseAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
            }
        }
        reader.endObject()
        // -1 shl 10 has bits 0 to 9 clear, so this holds only when all ten keys were seen. For
        // example, if only nric was missing, bit 3 stays set and the reflective path runs instead.
        if (mask0 == (-1 shl
                    10)
        ) {
            return ECardData(
                policyMemberId = policyMemberId,
                companyName = companyName,
                memberName = memberName,
                nric = nric,
                policyNumber = policyNumber,
                effectiveDate = effectiveDate,
                id = id,
                eCardNote = eCardNote,
                planClassificationName = planClassificationName,
                eCardDetails = eCardDetails,
            )
        } else {
            // Kotlin's defaults constructor takes the ten properties, an int mask and a
            // DefaultConstructorMarker. Each set mask bit tells it to use that property's default,
            // null here, instead of the value passed.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef
                ?: ECardData::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // mask0 carries the bits of the absent properties, and the marker argument is passed
            // as null.
            return localConstructor.newInstance(
                policyMemberId,
                companyName,
                memberName,
                nric,
                policyNumber,
                effectiveDate,
                id,
                eCardNote,
                planClassificationName,
                eCardDetails,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ECardData?) {
        if (value_ == null) {
            // A null ECardData cannot be written directly; callers that need this wrap the adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("policyMemberId")
        nullableIntAdapter.toJson(writer, value_.policyMemberId)
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value_.companyName)
        writer.name("memberName")
        nullableStringAdapter.toJson(writer, value_.memberName)
        writer.name("nric")
        nullableStringAdapter.toJson(writer, value_.nric)
        writer.name("policyNumber")
        nullableStringAdapter.toJson(writer, value_.policyNumber)
        writer.name("effectiveDate")
        nullableStringAdapter.toJson(writer, value_.effectiveDate)
        writer.name("ID")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("eCardNote")
        nullableStringAdapter.toJson(writer, value_.eCardNote)
        writer.name("planClassificationName")
        nullableStringAdapter.toJson(writer, value_.planClassificationName)
        writer.name("eCardDetails")
        nullableListOfECardDetailColumnResponseAdapter.toJson(writer, value_.eCardDetails)
        writer.endObject()
    }
}
