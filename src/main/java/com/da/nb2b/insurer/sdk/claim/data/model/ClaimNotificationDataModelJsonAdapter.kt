/*
 * Converts ClaimNotificationDataModel to and from JSON objects with the keys email_id, email_type,
 * sent_date and subject. fromJson walks the object once. It matches each key against options by
 * position and sends the value to the Long or String adapter that was fetched from Moshi at
 * construction. toJson writes the same four keys in a fixed order. Every property is nullable, so
 * a missing key, an explicit null or an unknown key never fails parsing.
 */
package com.da.nb2b.insurer.sdk.claim.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClaimNotificationDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClaimNotificationDataModel>() {
    /**
     * These positions must match the when branches in fromJson: selectName returns 0 for email_id
     * through 3 for subject.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email_id", "email_type",
        "sent_date", "subject")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "emailId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "emailType")

    /**
     * A capacity of 48 is the exact length of the text: 21 prefix characters, 26 for the class
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ClaimNotificationDataModel").append(')') }

    override fun fromJson(reader: JsonReader): ClaimNotificationDataModel {
        reader.beginObject()
        var emailId: Long? = null
        var emailType: String? = null
        var sentDate: String? = null
        var subject: String? = null
        while (reader.hasNext()) {
            // An unlisted key gives -1, and both its name and value are skipped. A repeated key is
            // simply read again, so its last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> emailId = nullableLongAdapter.fromJson(reader)
                1 -> emailType = nullableStringAdapter.fromJson(reader)
                2 -> sentDate = nullableStringAdapter.fromJson(reader)
                3 -> subject = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ClaimNotificationDataModel(
            emailId = emailId,
            emailType = emailType,
            sentDate = sentDate,
            subject = subject
        )
    }

    override fun toJson(writer: JsonWriter, value: ClaimNotificationDataModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this fixed order whatever order they had when read.
        writer.beginObject()
        writer.name("email_id")
        nullableLongAdapter.toJson(writer, value.emailId)
        writer.name("email_type")
        nullableStringAdapter.toJson(writer, value.emailType)
        writer.name("sent_date")
        nullableStringAdapter.toJson(writer, value.sentDate)
        writer.name("subject")
        nullableStringAdapter.toJson(writer, value.subject)
        writer.endObject()
    }
}
