/*
 * Converts ClinicApiRequest to and from a JSON object with fourteen keys through Moshi. Reading
 * walks the object key by key and matches each name against a fixed option table. Each value goes
 * to a delegate adapter for its type, which rejects JSON nulls. A bitmask records which of the
 * three defaultable properties were present: the two code lists and dataTablesInput. When all
 * three appear, the normal constructor builds the object; otherwise a reflectively found
 * constructor takes the mask, fills the absent ones and is cached after its first lookup. Writing
 * emits every property in fixed order through the same delegates.
 */
package com.welvizo.insurer.sdk.clinics.data.network.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Resolves one delegate adapter per property type from the given Moshi once, when the adapter is
 * built, and reuses them for every read and write.
 */
public class ClinicApiRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ClinicApiRequest>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson depend on this exact order; reordering names without renumbering branches would
   * assign values to the wrong variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currentDay", "currentTime",
      "zoneValue", "specialtyId", "status", "providerTypeCode", "insurerCode",
      "providerTypeCodeList", "insurerPanelCodeList", "latitude", "longitude", "doctorName",
      "clinicName", "dataTablesInput")

  /**
   * One String adapter serves all ten string properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currentDay")

  /**
   * Adapter for the primitive int type, used only for specialtyId.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "specialtyId")

  /**
   * Shared by both code lists; the parameterized List<String> type is what makes the elements read
   * and write as strings.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "providerTypeCodeList")

  private val clinicDataTableApiRequestAdapter: JsonAdapter<ClinicDataTableApiRequest> =
      moshi.adapter(ClinicDataTableApiRequest::class.java, emptySet(), "dataTablesInput")

  /**
   * Volatile so a constructor cached by one thread is visible to others; two threads racing on the
   * first lookup may both find it, which only repeats work.
   */
  @Volatile
  private var constructorRef: Constructor<ClinicApiRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ClinicApiRequest)"

  /**
   * Throws Util.unexpectedNull when a known key holds JSON null, and Util.missingProperty when a
   * required key is absent once the object ends; a duplicated key overwrites, so its last value
   * wins.
   */
  override fun fromJson(reader: JsonReader): ClinicApiRequest {
    reader.beginObject()
    var currentDay: String? = null
    var currentTime: String? = null
    var zoneValue: String? = null
    var specialtyId: Int? = null
    var status: String? = null
    var providerTypeCode: String? = null
    var insurerCode: String? = null
    var providerTypeCodeList: List<String>? = null
    var insurerPanelCodeList: List<String>? = null
    var latitude: String? = null
    var longitude: String? = null
    var doctorName: String? = null
    var clinicName: String? = null
    var dataTablesInput: ClinicDataTableApiRequest? = null
    // Starts with every bit set; reading the key at options index 7, 8 or 13 clears that bit, so a
    // cleared bit means the value came from JSON and a set bit tells the defaults constructor to
    // supply its own value.
    var mask0 = -1
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options.
      when (reader.selectName(options)) {
        0 -> currentDay = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("currentDay", "currentDay", reader)
        1 -> currentTime = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("currentTime", "currentTime", reader)
        2 -> zoneValue = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("zoneValue", "zoneValue", reader)
        3 -> specialtyId = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("specialtyId", "specialtyId", reader)
        4 -> status = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("status", "status", reader)
        5 -> providerTypeCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("providerTypeCode", "providerTypeCode", reader)
        6 -> insurerCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("insurerCode", "insurerCode", reader)
        7 -> {
          providerTypeCodeList = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("providerTypeCodeList", "providerTypeCodeList", reader)
          // 0xffffff7f clears bit 7, the index of providerTypeCodeList in options.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          insurerPanelCodeList = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("insurerPanelCodeList", "insurerPanelCodeList", reader)
          // Clears bit 8, the index of insurerPanelCodeList.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> latitude = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("latitude", "latitude", reader)
        10 -> longitude = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("longitude", "longitude", reader)
        11 -> doctorName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("doctorName", "doctorName", reader)
        12 -> clinicName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("clinicName", "clinicName", reader)
        13 -> {
          dataTablesInput = clinicDataTableApiRequestAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("dataTablesInput", "dataTablesInput", reader)
          // Clears bit 13, the index of dataTablesInput.
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName consumed only the key, so the value must be skipped too to leave the reader
          // on the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace before construction, so any missingProperty error below is raised
    // after the whole object has been read.
    reader.endObject()
    // 0xffffde7f is -1 with bits 7, 8 and 13 cleared, reached only when all three defaultable keys
    // were read, so the !! below cannot fail. For example, reading only providerTypeCodeList
    // leaves 0xffffff7f, which takes the reflective branch.
    if (mask0 == 0xffffde7f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ClinicApiRequest(
          currentDay = currentDay ?: throw Util.missingProperty("currentDay", "currentDay", reader),
          currentTime = currentTime ?: throw Util.missingProperty("currentTime", "currentTime",
              reader),
          zoneValue = zoneValue ?: throw Util.missingProperty("zoneValue", "zoneValue", reader),
          specialtyId = specialtyId ?: throw Util.missingProperty("specialtyId", "specialtyId",
              reader),
          status = status ?: throw Util.missingProperty("status", "status", reader),
          providerTypeCode = providerTypeCode ?: throw Util.missingProperty("providerTypeCode",
              "providerTypeCode", reader),
          insurerCode = insurerCode ?: throw Util.missingProperty("insurerCode", "insurerCode",
              reader),
          providerTypeCodeList = providerTypeCodeList!!,
          insurerPanelCodeList = insurerPanelCodeList!!,
          latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
          longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
          doctorName = doctorName ?: throw Util.missingProperty("doctorName", "doctorName", reader),
          clinicName = clinicName ?: throw Util.missingProperty("clinicName", "clinicName", reader),
          dataTablesInput = dataTablesInput!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ClinicApiRequest> = this.constructorRef ?:
          ClinicApiRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,
          String::class.java, List::class.java, List::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          ClinicDataTableApiRequest::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then the mask and a null marker. An absent
      // list or dataTablesInput passes as null and is replaced by its default because its mask bit
      // is still set, while required strings and specialtyId still throw when missing.
      return localConstructor.newInstance(
          currentDay ?: throw Util.missingProperty("currentDay", "currentDay", reader),
          currentTime ?: throw Util.missingProperty("currentTime", "currentTime", reader),
          zoneValue ?: throw Util.missingProperty("zoneValue", "zoneValue", reader),
          specialtyId ?: throw Util.missingProperty("specialtyId", "specialtyId", reader), status ?:
              throw Util.missingProperty("status", "status", reader), providerTypeCode ?:
              throw Util.missingProperty("providerTypeCode", "providerTypeCode", reader),
          insurerCode ?: throw Util.missingProperty("insurerCode", "insurerCode", reader),
          providerTypeCodeList, insurerPanelCodeList, latitude ?: throw
          Util.missingProperty("latitude", "latitude", reader), longitude ?: throw
          Util.missingProperty("longitude", "longitude", reader), doctorName ?: throw
          Util.missingProperty("doctorName", "doctorName", reader), clinicName ?: throw
          Util.missingProperty("clinicName", "clinicName", reader), dataTablesInput,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Writes all fourteen keys in the same order as options, so the output always carries every
   * field, including the lists and dataTablesInput.
   */
  override fun toJson(writer: JsonWriter, value_: ClinicApiRequest?) {
    if (value_ == null) {
      // A null value is rejected here; callers that need to write null must wrap this adapter with
      // nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currentDay")
    stringAdapter.toJson(writer, value_.currentDay)
    writer.name("currentTime")
    stringAdapter.toJson(writer, value_.currentTime)
    writer.name("zoneValue")
    stringAdapter.toJson(writer, value_.zoneValue)
    writer.name("specialtyId")
    intAdapter.toJson(writer, value_.specialtyId)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("providerTypeCode")
    stringAdapter.toJson(writer, value_.providerTypeCode)
    writer.name("insurerCode")
    stringAdapter.toJson(writer, value_.insurerCode)
    writer.name("providerTypeCodeList")
    listOfStringAdapter.toJson(writer, value_.providerTypeCodeList)
    writer.name("insurerPanelCodeList")
    listOfStringAdapter.toJson(writer, value_.insurerPanelCodeList)
    writer.name("latitude")
    stringAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    stringAdapter.toJson(writer, value_.longitude)
    writer.name("doctorName")
    stringAdapter.toJson(writer, value_.doctorName)
    writer.name("clinicName")
    stringAdapter.toJson(writer, value_.clinicName)
    writer.name("dataTablesInput")
    // The nested object is handed to the ClinicDataTableApiRequest adapter, which writes its own
    // keys inside this object.
    clinicDataTableApiRequestAdapter.toJson(writer, value_.dataTablesInput)
    writer.endObject()
  }
}
