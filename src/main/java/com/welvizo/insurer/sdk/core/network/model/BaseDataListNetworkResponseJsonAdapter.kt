/*
 * Moshi adapter for the generic list envelope, built with the one concrete type that replaces T.
 * Reading loops over the object's names, maps each to a slot through the options table, and
 * delegates to the adapter for that field. Required fields are checked twice: an explicit JSON
 * null fails while reading, and an absent field fails when the object is built. Writing emits all
 * four names in a fixed order.
 */
package com.welvizo.insurer.sdk.core.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class BaseDataListNetworkResponseJsonAdapter<T>(

    moshi: Moshi,

    types: Array<out Type>

) : JsonAdapter<BaseDataListNetworkResponse<T>>() {

    init {
        // For BaseDataListNetworkResponse<List<Foo>>, types holds exactly List<Foo>; any other
        // count fails at construction.
        require(types.size == 1) { "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"}
    }

    /**
     * The order here fixes the indices that selectName returns in fromJson: customDescription 0,
     * dataList 1, statusCode 2, statusDescription 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "customDescription",
            "dataList",
            "statusCode",
            "statusDescription")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "customDescription")

    /**
     * The delegate for T is resolved from the single type argument checked above.
     */
    private val tNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter<T?>(
            types[0], emptySet(), "dataList")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "statusCode")

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("BaseDataListNetworkResponse").append(')') }

    override fun fromJson(reader: JsonReader): BaseDataListNetworkResponse<T> {
        reader.beginObject()
        var customDescription: String? = null
        var dataList: T? = null
        var statusCode: String? = null
        var statusDescription: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options.
            when (reader.selectName(options)) {
                0 -> customDescription = nullableStringAdapter.fromJson(reader)
                1 -> {
                    dataList = tNullableAnyAdapter.fromJson(reader)
                    // "dataList": null is rejected here, even though the field is present.
                    if (dataList == null) {
                        throw Util.unexpectedNull("dataList", "dataList", reader)
                    }
                }
                2 -> {
                    statusCode = stringAdapter.fromJson(reader)
                    if (statusCode == null) {
                        throw Util.unexpectedNull("statusCode", "statusCode", reader)
                    }
                }
                3 -> statusDescription = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown fields are dropped together with their values, so extra server
                    // fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()


        // An object lacking dataList or statusCode throws missingProperty. For example, a body
        // with only customDescription fails on dataList.
        return BaseDataListNetworkResponse<T>(
            customDescription = customDescription,
            dataList = dataList as T? ?: throw Util.missingProperty("dataList", "dataList", reader),
            statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
            statusDescription = statusDescription
        )
    }

    override fun toJson(writer: JsonWriter, value_: BaseDataListNetworkResponse<T>?) {
        // Only the top-level value must be non-null; nullable fields inside it are written as JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customDescription")
        nullableStringAdapter.toJson(writer, value_.customDescription)
        writer.name("dataList")
        tNullableAnyAdapter.toJson(writer, value_.dataList)
        writer.name("statusCode")
        stringAdapter.toJson(writer, value_.statusCode)
        writer.name("statusDescription")
        nullableStringAdapter.toJson(writer, value_.statusDescription)
        writer.endObject()
    }
}
