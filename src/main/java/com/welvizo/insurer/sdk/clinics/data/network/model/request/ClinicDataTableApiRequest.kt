package com.welvizo.insurer.sdk.clinics.data.network.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data Tables API Request.
 */
@JsonClass(generateAdapter = true)
data class ClinicDataTableApiRequest(

  /**
   * length:
   * Number of records that the table can display in the current draw.
   */
  val length: Int,

  /**
   * start:
   * Paging first record indicator. This is the start point in the current data set (0 index based
   * i.e. 0 is the first record).
   */
  @Json(name = FIELD_START)
  val start: Int,

  /**
   * draw:
   * Draw counter.
   */
  val draw: Int,
) {

  /**
   * DEFAULT_START and DEFAULT_LENGTH stay private, so DEFAULT_DATA_TABLE is the only way outside
   * code gets them.
   */
  companion object {

    private const val DEFAULT_START = 0
    private const val DEFAULT_LENGTH = 30

    const val DEFAULT_DRAW = 1

    const val FIELD_START = "start"

    /**
     * Asks for the first page of 30 records, from index 0, as draw 1.
     */
    val DEFAULT_DATA_TABLE = ClinicDataTableApiRequest(
      length = DEFAULT_LENGTH,
      start = DEFAULT_START,
      draw = DEFAULT_DRAW
    )
  }
}
