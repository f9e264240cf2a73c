/*
 * Reads and writes ClaimFileUploadDataModel JSON and keeps the Kotlin default for id. fromJson
 * uses a bit mask to record whether id was present. If id was present, it calls the primary
 * constructor directly. If not, it looks up the synthetic default-arguments constructor once by
 * reflection, caches it in constructorRef and passes it the mask so Kotlin supplies the default.
 * toJson always writes all five keys.
 */
package com.welvizo.insurer.sdk.claim.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClaimFileUploadDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClaimFileUploadDataModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "originalFileName",
      "relativePath", "createdTime", "modifiedTime")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "originalFileName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "createdTime")

  @Volatile
  private var constructorRef: Constructor<ClaimFileUploadDataModel>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ClaimFileUploadDataModel").append(')') }

  override fun fromJson(reader: JsonReader): ClaimFileUploadDataModel {
    // When the id key is absent, this 0 is still passed to the reflective constructor. The mask
    // bit then tells Kotlin to ignore it and apply the declared default.
    var id: Int? = 0
    var originalFileName: String? = null
    var relativePath: String? = null
    var createdTime: String? = null
    var modifiedTime: String? = null
    // -1 has every bit set, meaning no defaulted parameter has been supplied yet. Bit 0 belongs to
    // id, the only parameter that has a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // Clearing bit 0 marks id as supplied: -1 and 0xfffffffe gives 0xfffffffe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> originalFileName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("originalFileName", "originalFileName", reader)
        2 -> relativePath = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("relativePath", "relativePath", reader)
        3 -> createdTime = nullableStringAdapter.fromJson(reader)
        4 -> modifiedTime = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // mask0 equals 0xfffffffe only after id was read, so every argument is known and the plain
    // constructor can be used.
    if (mask0 == 0xfffffffe.toInt()) {
      return ClaimFileUploadDataModel(
          id = id!!,
          originalFileName = originalFileName ?: throw
              Util.missingProperty("originalFileName", "originalFileName", reader),
          relativePath = relativePath ?: throw
              Util.missingProperty("relativePath", "relativePath", reader),
          createdTime = createdTime,
          modifiedTime = modifiedTime
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var constructorRef = this.constructorRef
      if (constructorRef == null) {
        // The parameter list matches the Kotlin default-arguments constructor: the five properties
        // in declaration order, then an Int mask, then the marker parameter.
        constructorRef = ClaimFileUploadDataModel::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType, String::class.java, String::class.java,
            String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorRef
      }
      // Because bit 0 of mask0 is still set, the constructor replaces the passed id with its
      // default. The trailing null fills the marker slot, and the two required strings still throw
      // if missing.
      return constructorRef.newInstance(
          id,
          originalFileName ?: throw Util.missingProperty("originalFileName", "originalFileName",
              reader),
          relativePath ?: throw Util.missingProperty("relativePath", "relativePath", reader),
          createdTime,
          modifiedTime,
          mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ClaimFileUploadDataModel?) {
    // A null model is never written as a JSON null. It throws instead, so callers that need
    // nullable output must wrap this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("originalFileName")
    stringAdapter.toJson(writer, value_.originalFileName)
    writer.name("relativePath")
    stringAdapter.toJson(writer, value_.relativePath)
    writer.name("createdTime")
    nullableStringAdapter.toJson(writer, value_.createdTime)
    writer.name("modifiedTime")
    nullableStringAdapter.toJson(writer, value_.modifiedTime)
    writer.endObject()
  }
}
