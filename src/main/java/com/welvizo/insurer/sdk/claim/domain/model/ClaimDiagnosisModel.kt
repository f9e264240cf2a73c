/*
 * Plain immutable diagnosis record; data class equality compares all nine properties, including
 * both id and rowId.
 */
package com.welvizo.insurer.sdk.claim.domain.model

data class ClaimDiagnosisModel (
    val code: String,
    val createBy: Int,
    val description: String,
    val id: Int,
    val isAcute: Boolean,
    val isChronic: Boolean,
    val isCommon: Boolean,
    val name: String,
    val rowId: Int,
)
