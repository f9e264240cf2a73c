package com.welvizo.insurer.sdk.instruction.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Model class for sending data of instruction
 */
@JsonClass(generateAdapter = true)
data class InstructionReqModel(@Json(name = "DependentID") val dependentID: Int, @Json(name = "PolicyHolderID") val policyHolderID: Int)
