/*
 * Holds a decoded instruction response, in which only customDescription may be null.
 */
package com.welvizo.insurer.sdk.instruction.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstructionResModel (
  val customDescription: String?,
  val data: List<InstructionData>,
  val statusCode: Int,
  val statusDescription: String
)
