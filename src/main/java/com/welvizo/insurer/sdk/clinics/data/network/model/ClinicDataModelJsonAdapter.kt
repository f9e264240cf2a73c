/*
 * Converts ClinicDataModel to and from JSON with Moshi. Reading looks up each key by its position
 * in a fixed name table and stores the value in a local nullable variable. The model is built only
 * after the object closes. Writing emits all twenty keys back in the same order. Five per-type
 * adapters are fetched from the Moshi instance once, at construction, and both directions share
 * them. Several lowercase JSON keys such as "blocknumber" map to camel-case constructor
 * parameters.
 */
package com.welvizo.insurer.sdk.clinics.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClinicDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClinicDataModel>() {
  /**
   * selectName returns a position in this list, so the when branches in fromJson depend on this
   * order; for example "distance" is 3 and "blocknumber" is 13, and inserting a name shifts every
   * later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("city", "code", "country",
      "distance", "displayRemarks", "doctors", "id", "is24Hours", "latitude", "longitude", "name",
      "rowId", "status", "blocknumber", "buildingname", "phonenumber", "postalcode", "roadname",
      "unitnumber", "weblink")

  /**
   * This one adapter is reused for every optional string field, while stringAdapter serves the
   * required ones, whose results fromJson still checks with ?: before accepting them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "city")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  /**
   * Shared by distance, latitude and longitude, each of which is required.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "distance")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "is24Hours")

  override fun toString(): String = "GeneratedJsonAdapter(ClinicDataModel)"

  /**
   * Keys may arrive in any order, so each local starts as null to mean not yet seen.
   */
  override fun fromJson(reader: JsonReader): ClinicDataModel {
    return reader.run {
      beginObject()
      var city: String? = null
      var code: String? = null
      var country: String? = null
      var distance: Double? = null
      var displayRemarks: String? = null
      var doctors: String? = null
      var id: Int? = null
      var is24Hours: Boolean? = null
      var latitude: Double? = null
      var longitude: Double? = null
      var name: String? = null
      var rowId: Int? = null
      var status: String? = null
      var blocknumber: String? = null
      var buildingname: String? = null
      var phonenumber: String? = null
      var postalcode: String? = null
      var roadname: String? = null
      var unitnumber: String? = null
      var weblink: String? = null
      // A key that appears twice is read twice, and the later value overwrites the earlier one
      // because each branch only assigns.
      while (hasNext()) {
        when (selectName(options)) {
          0 -> city = nullableStringAdapter.fromJson(this)
          // A required key that is present with an explicit JSON null fails here with
          // unexpectedNull, which is kept apart from an absent key that fails later with
          // missingProperty.
          1 -> code = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("code", "code",
              this)
          2 -> country = nullableStringAdapter.fromJson(this)
          3 -> distance = doubleAdapter.fromJson(this) ?: throw Util.unexpectedNull("distance",
              "distance", this)
          4 -> displayRemarks = nullableStringAdapter.fromJson(this)
          5 -> doctors = nullableStringAdapter.fromJson(this)
          6 -> id = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("id", "id", this)
          7 -> is24Hours = booleanAdapter.fromJson(this) ?: throw Util.unexpectedNull("is24Hours",
              "is24Hours", this)
          8 -> latitude = doubleAdapter.fromJson(this) ?: throw Util.unexpectedNull("latitude",
              "latitude", this)
          9 -> longitude = doubleAdapter.fromJson(this) ?: throw Util.unexpectedNull("longitude",
              "longitude", this)
          10 -> name = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("name", "name",
              this)
          11 -> rowId = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("rowId", "rowId",
              this)
          12 -> status = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("status",
              "status", this)
          13 -> blocknumber = nullableStringAdapter.fromJson(this)
          14 -> buildingname = nullableStringAdapter.fromJson(this)
          15 -> phonenumber = nullableStringAdapter.fromJson(this)
          16 -> postalcode = nullableStringAdapter.fromJson(this)
          17 -> roadname = nullableStringAdapter.fromJson(this)
          18 -> unitnumber = nullableStringAdapter.fromJson(this)
          19 -> weblink = nullableStringAdapter.fromJson(this)
          -1 -> {
            // Unknown name, skip it.
            skipName()
            // The name and its value are both skipped so the reader lands on the next key;
            // skipping only the name would leave the value to be read as a key.
            skipValue()
          }
        }
      }
      // Construction waits until the whole object is consumed, so a missing required field is only
      // reported after every key has been read.
      endObject()
      // Optional fields never seen stay null; for example an object without "weblink" yields
      // weblink = null, while one without "rowId" throws missingProperty.
      ClinicDataModel(
          city = city,
          code = code ?: throw Util.missingProperty("code", "code", this),
          country = country,
          distance = distance ?: throw Util.missingProperty("distance", "distance", this),
          displayRemarks = displayRemarks,
          doctors = doctors,
          id = id ?: throw Util.missingProperty("id", "id", this),
          is24Hours = is24Hours ?: throw Util.missingProperty("is24Hours", "is24Hours", this),
          latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", this),
          longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", this),
          name = name ?: throw Util.missingProperty("name", "name", this),
          rowId = rowId ?: throw Util.missingProperty("rowId", "rowId", this),
          status = status ?: throw Util.missingProperty("status", "status", this),
          blockNumber = blocknumber,
          buildingName = buildingname,
          phoneNumber = phonenumber,
          postalCode = postalcode,
          roadName = roadname,
          unitNumber = unitnumber,
          weblink = weblink
      )
    }
  }

  /**
   * Every key is written, including optional ones holding null; whether those null entries reach
   * the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ClinicDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      writer.name("city")
      nullableStringAdapter.toJson(writer, value_.city)
      writer.name("code")
      stringAdapter.toJson(writer, value_.code)
      writer.name("country")
      nullableStringAdapter.toJson(writer, value_.country)
      writer.name("distance")
      doubleAdapter.toJson(writer, value_.distance)
      writer.name("displayRemarks")
      nullableStringAdapter.toJson(writer, value_.displayRemarks)
      writer.name("doctors")
      nullableStringAdapter.toJson(writer, value_.doctors)
      writer.name("id")
      intAdapter.toJson(writer, value_.id)
      writer.name("is24Hours")
      booleanAdapter.toJson(writer, value_.is24Hours)
      writer.name("latitude")
      doubleAdapter.toJson(writer, value_.latitude)
      writer.name("longitude")
      doubleAdapter.toJson(writer, value_.longitude)
      writer.name("name")
      stringAdapter.toJson(writer, value_.name)
      writer.name("rowId")
      intAdapter.toJson(writer, value_.rowId)
      writer.name("status")
      stringAdapter.toJson(writer, value_.status)
      // The lowercase key names written here match the options table used for reading, so a model
      // written and then read back keeps these fields.
      writer.name("blocknumber")
      nullableStringAdapter.toJson(writer, value_.blockNumber)
      writer.name("buildingname")
      nullableStringAdapter.toJson(writer, value_.buildingName)
      writer.name("phonenumber")
      nullableStringAdapter.toJson(writer, value_.phoneNumber)
      writer.name("postalcode")
      nullableStringAdapter.toJson(writer, value_.postalCode)
      writer.name("roadname")
      nullableStringAdapter.toJson(writer, value_.roadName)
      writer.name("unitnumber")
      nullableStringAdapter.toJson(writer, value_.unitNumber)
      writer.name("weblink")
      nullableStringAdapter.toJson(writer, value_.weblink)
      endObject()
    }
  }
}
