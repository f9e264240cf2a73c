/*
 * Converts ECardDetailApiResponse objects to and from JSON with Moshi, using one adapter per field
 * type that is obtained from the Moshi instance when the adapter is built. fromJson reads the
 * object once, matches each name against options and keeps the values in locals. It then builds
 * the result directly, or, when an optional field was absent, through a cached reflective
 * constructor driven by a bit mask. toJson writes the five fields back in a fixed order under the
 * same JSON names, with eCardData stored under "data".
 */
package com.welvizo.insurer.sdk.ecard.data.network.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ECardDetailApiResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ECardDetailApiResponse>() {

    /**
     * selectName returns the index of a name in this list, or -1 for an unknown name, so the order
     * here must match the branch numbers in fromJson; the last entry "data" is the one that fills
     * eCardData.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("statusCode",
        "errorCode", "statusDescription", "customDescription", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "statusCode")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "errorCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "customDescription")

    private val nullableECardDataAdapter: JsonAdapter<ECardData?> =
        moshi.adapter(ECardData::class.java, emptySet(), "eCardData")

    /**
     * Holds the defaults constructor after it is first looked up, so later reads skip the
     * reflective lookup; volatile makes a reference stored by one thread visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<ECardDetailApiResponse>? = null

    override fun toString(): String {
        // 44 is exactly the length of the resulting label, so the builder never has to grow.
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("ECardDetailApiResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ECardDetailApiResponse {
        var statusCode: String? = null
        var errorCode: Int? = null
        var statusDescription: String? = null
        var customDescription: String? = null
        var eCardData: ECardData? = null
        // Every bit starts set; reading customDescription clears bit 3 (0x8) and reading data
        // clears bit 4 (0x10), and any bit still set later tells the defaults constructor to use
        // that parameter's declared default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here at once, while an absent key is only
                    // reported after the object has ended; a repeated key is read again and the
                    // later value wins.
                    statusCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
                        "statusCode", reader)
                }
                1 -> {
                    // errorCode has no mask bit, so if the key is absent the local stays null and
                    // null is passed to either constructor.
                    errorCode = nullableIntAdapter.fromJson(reader)
                }
                2 -> {
                    statusDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "statusDescription", "statusDescription", reader)
                }
                3 -> {
                    customDescription = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    eCardData = nullableECardDataAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe7 is -1 with bits 3 and 4 cleared, meaning both optional fields were present.
        // For example, with customDescription present but data absent the mask is 0xfffffff7, this
        // test fails, and bit 4 stays set so eCardData gets its default.
        if (mask == 0xffffffe7.toInt()) {
            // All parameters with defaults were read, can use an exact constructor.
            return ECardDetailApiResponse (
                statusCode = statusCode ?: throw Util.missingProperty("statusCode",
                    "statusCode", reader),
                errorCode = errorCode,
                statusDescription = statusDescription ?: throw Util.missingProperty("statusDescription",
                    "statusDescription", reader),
                customDescription = customDescription,
                eCardData = eCardData
            )
        }
        // Reflectively invoke the synthetic defaults constructor.
        val localConstructor: Constructor<ECardDetailApiResponse> = this.constructorRef ?:
        ECardDetailApiResponse::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaObjectType, String::class.java, String::class.java, ECardData::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
        // The mask fills the extra int parameter and null fills the marker slot; statusCode and
        // statusDescription are still checked, so a missing required field throws on either path.
        return localConstructor.newInstance(
            statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
            errorCode,
            statusDescription ?: throw Util.missingProperty("statusDescription",
                "statusDescription", reader),
            customDescription,
            eCardData,
            mask,
            /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ECardDetailApiResponse?) {
        // A null value is refused rather than written as JSON null; a caller that needs null
        // output wraps this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written in the same order as options, and null field values are passed to
        // their adapters as they are.
        writer.beginObject()
        writer.name("statusCode")
        stringAdapter.toJson(writer, value_.statusCode)
        writer.name("errorCode")
        nullableIntAdapter.toJson(writer, value_.errorCode)
        writer.name("statusDescription")
        stringAdapter.toJson(writer, value_.statusDescription)
        writer.name("customDescription")
        nullableStringAdapter.toJson(writer, value_.customDescription)
        writer.name("data")
        nullableECardDataAdapter.toJson(writer, value_.eCardData)
        writer.endObject()
    }
}
