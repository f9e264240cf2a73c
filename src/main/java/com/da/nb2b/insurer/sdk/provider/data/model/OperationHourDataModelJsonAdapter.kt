/*
 * Reads and writes OperationHourDataModel as a flat JSON object with fifteen keys through Moshi's
 * streaming API. The constructor resolves three delegates once: one boxed Boolean adapter shared
 * by all thirteen flag fields, one Int adapter for id, and one adapter for the time range list.
 * fromJson must run before any object can be built, since it holds every key in a local until
 * endObject. toJson writes the keys in the same order as the option table.
 */
package com.da.nb2b.insurer.sdk.provider.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class OperationHourDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OperationHourDataModel>() {
  /**
   * The position of each name here is the number that selectName returns. For example, "is_closed"
   * sits at 3 and so feeds isClosed, which means reordering this list without reordering the
   * branches would assign values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fri", "id", "is_all_day",
      "is_closed", "is_custom", "is_surchargeable", "mon", "ph", "sat", "sun", "thu", "time_ranges",
      "tue", "wed", "sph")

  /**
   * javaObjectType yields the boxed Boolean, so JSON null reads as null instead of failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "fri")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  /**
   * The parameterized type builds the full List<TimeRangeDataModel> type, so each element is
   * parsed by whatever adapter Moshi holds for TimeRangeDataModel.
   */
  private val nullableListOfTimeRangeDataModelAdapter:
      JsonAdapter<List<TimeRangeDataModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TimeRangeDataModel::class.java),
      emptySet(), "timeRanges")

  /**
   * The capacity of 44 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 22
   * for the class name and 1 for ")".
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("OperationHourDataModel").append(')') }

  public override fun fromJson(reader: JsonReader): OperationHourDataModel {
    var fri: Boolean? = null
    var id: Int? = null
    var isAllDay: Boolean? = null
    var isClosed: Boolean? = null
    var isCustom: Boolean? = null
    var isSurchargeable: Boolean? = null
    var mon: Boolean? = null
    var ph: Boolean? = null
    var sat: Boolean? = null
    var sun: Boolean? = null
    var thu: Boolean? = null
    var timeRanges: List<TimeRangeDataModel>? = null
    var tue: Boolean? = null
    var wed: Boolean? = null
    var sph: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> fri = nullableBooleanAdapter.fromJson(reader)
        // id is the only key whose JSON null throws; every flag simply accepts null.
        1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> isAllDay = nullableBooleanAdapter.fromJson(reader)
        3 -> isClosed = nullableBooleanAdapter.fromJson(reader)
        4 -> isCustom = nullableBooleanAdapter.fromJson(reader)
        5 -> isSurchargeable = nullableBooleanAdapter.fromJson(reader)
        6 -> mon = nullableBooleanAdapter.fromJson(reader)
        7 -> ph = nullableBooleanAdapter.fromJson(reader)
        8 -> sat = nullableBooleanAdapter.fromJson(reader)
        9 -> sun = nullableBooleanAdapter.fromJson(reader)
        10 -> thu = nullableBooleanAdapter.fromJson(reader)
        11 -> timeRanges = nullableListOfTimeRangeDataModelAdapter.fromJson(reader)
        12 -> tue = nullableBooleanAdapter.fromJson(reader)
        13 -> wed = nullableBooleanAdapter.fromJson(reader)
        14 -> sph = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When id never appeared, missingProperty raises an error that names the reader's path, and
    // the object is not built. Any other key that did not appear stays null.
    return OperationHourDataModel(
        fri = fri,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        isAllDay = isAllDay,
        isClosed = isClosed,
        isCustom = isCustom,
        isSurchargeable = isSurchargeable,
        mon = mon,
        ph = ph,
        sat = sat,
        sun = sun,
        thu = thu,
        timeRanges = timeRanges,
        tue = tue,
        wed = wed,
        sph = sph
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OperationHourDataModel?) {
    // Only the nullSafe wrapper lets a null model be written, and it writes it as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fri")
    nullableBooleanAdapter.toJson(writer, value_.fri)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("is_all_day")
    nullableBooleanAdapter.toJson(writer, value_.isAllDay)
    writer.name("is_closed")
    nullableBooleanAdapter.toJson(writer, value_.isClosed)
    writer.name("is_custom")
    nullableBooleanAdapter.toJson(writer, value_.isCustom)
    writer.name("is_surchargeable")
    nullableBooleanAdapter.toJson(writer, value_.isSurchargeable)
    writer.name("mon")
    nullableBooleanAdapter.toJson(writer, value_.mon)
    writer.name("ph")
    nullableBooleanAdapter.toJson(writer, value_.ph)
    writer.name("sat")
    nullableBooleanAdapter.toJson(writer, value_.sat)
    writer.name("sun")
    nullableBooleanAdapter.toJson(writer, value_.sun)
    writer.name("thu")
    nullableBooleanAdapter.toJson(writer, value_.thu)
    writer.name("time_ranges")
    // A null list or null flag is handed to the writer, and its serializeNulls setting decides
    // whether the key appears in the output.
    nullableListOfTimeRangeDataModelAdapter.toJson(writer, value_.timeRanges)
    writer.name("tue")
    nullableBooleanAdapter.toJson(writer, value_.tue)
    writer.name("wed")
    nullableBooleanAdapter.toJson(writer, value_.wed)
    writer.name("sph")
    nullableBooleanAdapter.toJson(writer, value_.sph)
    writer.endObject()
  }
}
