/*
 * Holds one instruction item as read from the service response. Moshi builds it through
 * InstructionDataJsonAdapter, where all five fields are required and non-null.
 */
package com.welvizo.insurer.sdk.instruction.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstructionData(
    val description: String,
    val name: String,
    val parentMobileAppInstructionsID: Int,
    val showInMobileApp: Boolean,
    val sortOrder: Int,
)
