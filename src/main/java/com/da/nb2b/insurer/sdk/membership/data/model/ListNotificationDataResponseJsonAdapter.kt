/*
 * Maps ListNotificationDataResponse to and from a JSON object with "data" and "page" keys. The
 * nested values go to the adapters that Moshi resolves for the element type and the pager type.
 * Both fields stay null when their key is absent or holds null, and unknown keys are skipped.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ListNotificationDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ListNotificationDataResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "data", "page",
    )

    /**
     * The adapter is built from the parameterized List<NotificationDataModel> type, so each array
     * element is decoded by the adapter for NotificationDataModel. An empty array gives an empty
     * list, not null.
     */
    private val nullableListOfNotificationDataModelAdapter: JsonAdapter<List<NotificationDataModel>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, NotificationDataModel::class.java),
            emptySet(),
            "data",
        )

    private val nullableNotificationPagerDataModelAdapter: JsonAdapter<NotificationPagerDataModel?> =
        moshi.adapter(NotificationPagerDataModel::class.java, emptySet(), "page")

    override fun fromJson(reader: JsonReader): ListNotificationDataResponse {
        var data: List<NotificationDataModel>? = null
        var page: NotificationPagerDataModel? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableListOfNotificationDataModelAdapter.fromJson(reader)
                1 -> page = nullableNotificationPagerDataModelAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ListNotificationDataResponse(data = data, page = page)
    }

    /**
     * Both names are always written. A null list or page becomes JSON null or is dropped,
     * depending on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ListNotificationDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfNotificationDataModelAdapter.toJson(writer, value_.data)
        writer.name("page")
        nullableNotificationPagerDataModelAdapter.toJson(writer, value_.page)
        writer.endObject()
    }

    /**
     * 28 name characters plus the 21-character prefix and the parenthesis make exactly 50.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ListNotificationDataResponse").append(')')
    }
}
