package com.welvizo.insurer.sdk.instruction.data.model

import com.squareup.moshi.JsonClass

/**
 * Model class for sending data of instruction
 */
@JsonClass(generateAdapter = true)
data class InstructionReqModel(val DependentID: Int, val PolicyHolderID: Int)
