/*
 * Converts ConfigData to and from JSON with Moshi, reading and writing six keys through shared
 * nullable Int, String and Boolean adapters. fromJson walks the object's keys and stores each
 * known value in a local. For each key it sees, it also clears one bit of mask0. It then uses the
 * mask to choose between the ordinary constructor and a reflectively looked-up defaults
 * constructor, which is cached in constructorRef. toJson writes every property under its key in a
 * fixed order.
 */
package com.welvizo.insurer.sdk.profile.data.network.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ConfigDataJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigData>() {
  /**
   * The position of each name here is the index selectName returns, so the order must match the
   * branches in fromJson and the bit each branch clears (id is 0 and bit 1,
   * allowMemberChangePhoneNumber is 5 and bit 32).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "name",
      "allowMemberChangeEmailandPhoneNumber", "allowMemberChangeEmail",
      "allowMemberChangePhoneNumber")

  /**
   * The object type is used instead of the primitive so that a JSON null reads as a null Int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "allowMemberChangeEmailandPhoneNumber")

  @Volatile
  private var constructorRef: Constructor<ConfigData>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ConfigData").append(')') }

  override fun fromJson(reader: JsonReader): ConfigData {
    var id: Int? = null
    var code: String? = null
    var name: String? = null
    var allowMemberChangeEmailandPhoneNumber: Boolean? = null
    var allowMemberChangeEmail: Boolean? = null
    var allowMemberChangePhoneNumber: Boolean? = null
    // Starts with every bit set; each key read clears its own bit, so the bits still set in the
    // low six mark parameters whose defaults must be used. A key present with an explicit JSON
    // null still clears its bit and passes null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this@ConfigDataJsonAdapter.options)) {
        0 -> {
          id = this@ConfigDataJsonAdapter.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          code = this@ConfigDataJsonAdapter.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          name = this@ConfigDataJsonAdapter.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          allowMemberChangeEmailandPhoneNumber =
              this@ConfigDataJsonAdapter.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          allowMemberChangeEmail =
              this@ConfigDataJsonAdapter.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          allowMemberChangePhoneNumber =
              this@ConfigDataJsonAdapter.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next key, so extra
          // fields in the response do not fail the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with its low six bits cleared, so this branch runs only when all six keys
    // appeared. Example: a body with only id and name leaves mask0 as -1 and ~1 and ~4 =
    // 0xfffffffa, and the else branch runs.
    return if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ConfigData(
          id = id,
          code = code,
          name = name,
          allowMemberChangeEmailandPhoneNumber = allowMemberChangeEmailandPhoneNumber,
          allowMemberChangeEmail = allowMemberChangeEmail,
          allowMemberChangePhoneNumber = allowMemberChangePhoneNumber
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ConfigData> =
          this.constructorRef ?: ConfigData::class.java.getDeclaredConstructor(
          Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
        // Two threads racing here may each look the constructor up, and the later write replaces
        // the earlier one.
        this@ConfigDataJsonAdapter.constructorRef = this
              }
      // The last two arguments are the mask, whose set bits make the constructor use defaults for
      // those parameters, and the marker slot, passed as null.
      localConstructor.newInstance(
          id,
          code,
          name,
          allowMemberChangeEmailandPhoneNumber,
          allowMemberChangeEmail,
          allowMemberChangePhoneNumber,
          mask0,
          null
      )
    }
  }

  /**
   * A null ConfigData throws instead of writing JSON null, so callers need nullSafe() for that;
   * null properties are handed to the nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value_: ConfigData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this@ConfigDataJsonAdapter.nullableIntAdapter.toJson(writer, value_.id)
    writer.name("code")
    this@ConfigDataJsonAdapter.nullableStringAdapter.toJson(writer, value_.code)
    writer.name("name")
    this@ConfigDataJsonAdapter.nullableStringAdapter.toJson(writer, value_.name)
    writer.name("allowMemberChangeEmailandPhoneNumber")
    this@ConfigDataJsonAdapter.nullableBooleanAdapter.toJson(writer,
        value_.allowMemberChangeEmailandPhoneNumber)
    writer.name("allowMemberChangeEmail")
    this@ConfigDataJsonAdapter.nullableBooleanAdapter.toJson(writer, value_.allowMemberChangeEmail)
    writer.name("allowMemberChangePhoneNumber")
    this@ConfigDataJsonAdapter.nullableBooleanAdapter.toJson(writer,
        value_.allowMemberChangePhoneNumber)
    writer.endObject()
  }
}
