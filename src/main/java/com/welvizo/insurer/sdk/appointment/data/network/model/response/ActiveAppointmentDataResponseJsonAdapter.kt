/*
 * Converts ActiveAppointmentDataResponse to and from a JSON object with eleven keys. Reading
 * matches each key against a fixed options table, whose order sets both the when branch and the
 * bit cleared in a presence mask. That mask then chooses between the plain constructor and
 * Kotlin's defaults constructor, which is looked up once by reflection and cached. Writing emits
 * every key in the same order through the three shared value adapters.
 */
package com.welvizo.insurer.sdk.appointment.data.network.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated Moshi Adapter, DO NOT MODIFY
 */
class ActiveAppointmentDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ActiveAppointmentDataResponse>() {
  /**
   * Position i here is both the index selectName returns and the bit 1 shl i that fromJson clears,
   * so reordering or inserting a name changes both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currentPage", "from",
      "data", "pageSize", "to", "recordsTotal", "recordsFiltered", "totalPages", "draw",
      "hasPreviousPage", "hasNextPage")

  /**
   * One Int? adapter is shared by all nine integer keys, for reading and for writing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "currentPage")

  /**
   * Each element of the data array goes through the adapter Moshi resolves for
   * AppointmentDetailDataResponse.
   */
  private val nullableListOfAppointmentDetailDataResponseAdapter:
      JsonAdapter<List<AppointmentDetailDataResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AppointmentDetailDataResponse::class.java), emptySet(), "data")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasPreviousPage")

  /**
   * Caches the defaults constructor. Two threads racing here may each look it up, and either
   * result is kept.
   */
  @Volatile
  private var constructorRef: Constructor<ActiveAppointmentDataResponse>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ActiveAppointmentDataResponse").append(')')
  }

  /**
   * Keys absent from the input keep their Kotlin defaults. Keys present with a JSON null set the
   * property to null.
   */
  override fun fromJson(reader: JsonReader): ActiveAppointmentDataResponse {
    var currentPage: Int? = null
    var from: Int? = null
    var data: List<AppointmentDetailDataResponse>? = null
    var pageSize: Int? = null
    var to: Int? = null
    var recordsTotal: Int? = null
    var recordsFiltered: Int? = null
    var totalPages: Int? = null
    var draw: Int? = null
    var hasPreviousPage: Boolean? = null
    var hasNextPage: Boolean? = null
    // All bits start set, and each recognised key clears its own bit, so a bit still set means
    // that key was absent. A repeated key is read again, and the later value wins.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          currentPage = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          from = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          data = nullableListOfAppointmentDetailDataResponseAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          pageSize = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          to = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          recordsTotal = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          recordsFiltered = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          totalPages = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          draw = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          hasPreviousPage = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          hasNextPage = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 1024.inv()
        }
        -1 -> {
          // A name not in options is skipped along with its whole value, nested or not, so unknown
          // keys never fail the read.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff800 has the low eleven bits clear, which is true only when all eleven keys appeared.
    // Example: input with only data and draw clears bits 4 and 256, leaving 0xfffffefb, so the
    // else branch runs.
    if (mask0 == 0xfffff800.toInt()) {
      return ActiveAppointmentDataResponse(
        currentPage = currentPage,
        from = from,
        data = data,
        pageSize = pageSize,
        to = to,
        recordsTotal = recordsTotal,
        recordsFiltered = recordsFiltered,
        totalPages = totalPages,
        draw = draw,
        hasPreviousPage = hasPreviousPage,
        hasNextPage = hasNextPage
      )
    } else {
      // The parameters are the eleven values, then the mask as a primitive int, then a marker. Set
      // mask bits tell the constructor which parameters take their declared defaults.
      val localConstructor: Constructor<ActiveAppointmentDataResponse> =
          this.constructorRef ?:
          ActiveAppointmentDataResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, List::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Arguments follow the declared parameter order, and the trailing null fills the marker
      // slot.
      return localConstructor.newInstance(
        currentPage,
        from,
        data,
        pageSize,
        to,
        recordsTotal,
        recordsFiltered,
        totalPages,
        draw,
        hasPreviousPage,
        hasNextPage,
        mask0,
        null
      )
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun toJson(writer: JsonWriter,
      value_: ActiveAppointmentDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is emitted, even with a null value. Whether null entries stay in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("currentPage")
    nullableIntAdapter.toJson(writer, value_.currentPage)
    writer.name("from")
    nullableIntAdapter.toJson(writer, value_.from)
    writer.name("data")
    nullableListOfAppointmentDetailDataResponseAdapter.toJson(writer, value_.data)
    writer.name("pageSize")
    nullableIntAdapter.toJson(writer, value_.pageSize)
    writer.name("to")
    nullableIntAdapter.toJson(writer, value_.to)
    writer.name("recordsTotal")
    nullableIntAdapter.toJson(writer, value_.recordsTotal)
    writer.name("recordsFiltered")
    nullableIntAdapter.toJson(writer, value_.recordsFiltered)
    writer.name("totalPages")
    nullableIntAdapter.toJson(writer, value_.totalPages)
    writer.name("draw")
    nullableIntAdapter.toJson(writer, value_.draw)
    writer.name("hasPreviousPage")
    nullableBooleanAdapter.toJson(writer, value_.hasPreviousPage)
    writer.name("hasNextPage")
    nullableBooleanAdapter.toJson(writer, value_.hasNextPage)
    writer.endObject()
  }
}
