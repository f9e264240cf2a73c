/*
 * Converts the profile member response envelope to and from ProfileMemberApiResponse, handing the
 * nested data object to the ProfileMemberApiResponseData adapter obtained from Moshi. fromJson
 * requires data, statusCode and statusDescription to be present and non-null and throws the
 * exceptions built by Moshi's Util otherwise, while customDescription may be missing or null. A
 * bit mask records whether customDescription was seen. That mask decides between calling the
 * constructor directly and calling the default-arguments constructor, which is found by reflection
 * and cached in constructorRef.
 */
package com.welvizo.insurer.sdk.profile.data.network.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileMemberApiResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProfileMemberApiResponse>() {
    /**
     * Positions 0 to 3 are the indices handled by the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "statusCode",
        "statusDescription",
        "customDescription"
    )

    private val profileMemberApiResponseDataAdapter:
            JsonAdapter<ProfileMemberApiResponseData> = moshi.adapter(
        ProfileMemberApiResponseData::class.java, emptySet(),
        "data"
    )

    /**
     * Declared non-null, yet fromJson still checks each result and raises unexpectedNull when the
     * JSON value is null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "statusCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "customDescription")

    /**
     * Filled on first use by the branch that needs the default-arguments constructor. Concurrent
     * first calls may each perform the lookup, and the last write is the one kept.
     */
    @Volatile
    private var constructorRef: Constructor<ProfileMemberApiResponse>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ProfileMemberApiResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ProfileMemberApiResponse {
        var data_: ProfileMemberApiResponseData? = null
        var statusCode: String? = null
        var statusDescription: String? = null
        var customDescription: String? = null
        reader.beginObject()
        // Every bit starts set. Bit 3 (value 8) stands for customDescription, the fourth
        // constructor parameter, and is cleared when that key is read, so after the loop mask0 is
        // either -1 (key absent) or -9 (key present).
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data_ = profileMemberApiResponseDataAdapter.fromJson(reader)
                    // A JSON null for data fails here at its key, whereas a key that is missing
                    // fails only after endObject, through missingProperty.
                    if (data_ == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                1 -> {
                    statusCode = stringAdapter.fromJson(reader)
                    if (statusCode == null) {
                        throw Util.unexpectedNull("statusCode", "statusCode", reader)
                    }
                }
                2 -> {
                    statusDescription = stringAdapter.fromJson(reader)
                    if (statusDescription == null) {
                        throw Util.unexpectedNull(
                            "statusDescription",
                            "statusDescription",
                            reader
                        )
                    }
                }
                3 -> {
                    customDescription = nullableStringAdapter.fromJson(reader)
                    // -1 and -9 gives -9. The bit is cleared even when the value is JSON null, so
                    // an explicit null counts as present and is passed on as null instead of the
                    // default.
                    mask0 = mask0 and -9
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -9 means every parameter was supplied, so the ordinary constructor is called and no
        // reflection is needed.
        if (mask0 == -9) {
            @Suppress("UNCHECKED_CAST")
            return ProfileMemberApiResponse(
                data = data_ ?: throw Util.missingProperty("data_", "data", reader),
                statusCode = statusCode ?: throw Util.missingProperty(
                    "statusCode",
                    "statusCode",
                    reader
                ),
                statusDescription = statusDescription ?: throw Util.missingProperty(
                    "statusDescription", "statusDescription", reader),
                customDescription = customDescription
            )
        } else {
            // Reached only when customDescription was absent. The parameter types must match
            // ProfileMemberApiResponse's constructor in order, followed by the int mask and the
            // marker type of Kotlin's default-arguments constructor, in which a set bit tells
            // Kotlin to use that parameter's declared default.
            val localConstructor: Constructor<ProfileMemberApiResponse> =
                this.constructorRef ?: ProfileMemberApiResponse::class.java.getDeclaredConstructor(
                    ProfileMemberApiResponseData::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The required values are checked before the reflective call. mask0 here is -1, so bit
            // 3 is set and customDescription takes its default; the trailing null fills the marker
            // slot.
            return localConstructor.newInstance(
                data_ ?: throw Util.missingProperty("data_", "data", reader),
                statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
                statusDescription ?: throw Util.missingProperty(
                    "statusDescription",
                    "statusDescription",
                    reader
                ),
                customDescription,
                mask0,
                null
            )
        }
    }

    /**
     * Rejects a null object and otherwise writes all four keys in table order, with data written
     * through the nested adapter.
     */
    override fun toJson(writer: JsonWriter, value_: ProfileMemberApiResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        profileMemberApiResponseDataAdapter.toJson(writer, value_.data)
        writer.name("statusCode")
        stringAdapter.toJson(writer, value_.statusCode)
        writer.name("statusDescription")
        stringAdapter.toJson(writer, value_.statusDescription)
        writer.name("customDescription")
        nullableStringAdapter.toJson(writer, value_.customDescription)
        writer.endObject()
    }
}
