/*
 * Maps RegisterDataModel to and from JSON with the keys member_id, otp_key and message. member_id
 * is read with a non-null adapter and must be present, while otp_key and message accept null.
 * mask0 records whether message appeared, which chooses between the plain constructor and a cached
 * reflective one that supplies the default message. toJson writes all three keys in order.
 */
package com.da.nb2b.insurer.sdk.iam.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegisterDataModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegisterDataModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("member_id", "otp_key", "message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "memberId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "otpKey")

  @Volatile
  private var constructorRef: Constructor<RegisterDataModel>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RegisterDataModel").append(')') }

  override fun fromJson(reader: JsonReader): RegisterDataModel {
    var localConstructorRef = constructorRef
    var memberId: String? = null
    var otpKey: String? = null
    var message: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> memberId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberId",
            "member_id", reader)
        // otp_key has no default, so an absent key and an explicit null both give null.
        1 -> otpKey = nullableStringAdapter.fromJson(reader)
        2 -> {
          // An explicit "message": null still clears the bit, so the object gets null rather than
          // the default notice.
          message = nullableStringAdapter.fromJson(reader)
          // Clear the default bit for message (parameter index 2)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when message was present. Bit 2 stands for the third constructor parameter.
    if (mask0 == 0xfffffffb.toInt()) {
      return RegisterDataModel(
        memberId = memberId ?: throw Util.missingProperty("memberId", "member_id", reader),
        otpKey = otpKey,
        message = message
      )
    }
    // Example: {"member_id":"7"} keeps mask0 at -1, so message is passed as null with bit 2 set
    // and replaced by the default.
    return if (localConstructorRef == null) {
      @Suppress("UNCHECKED_CAST")
      val cstr = RegisterDataModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      localConstructorRef = cstr
      constructorRef = cstr
      cstr
    } else {
      localConstructorRef
    }.newInstance(
        memberId ?: throw Util.missingProperty("memberId", "member_id", reader),
        otpKey,
        message,
        mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: RegisterDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("member_id")
    stringAdapter.toJson(writer, value_.memberId)
    writer.name("otp_key")
    // Null values go through the nullable adapter. Whether a null key is emitted depends on the
    // writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.otpKey)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
