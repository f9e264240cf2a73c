/*
 * Describes one diagnosis where only description is required and every other field is nullable,
 * defaulting to null.
 */
package com.da.nb2b.insurer.sdk.claim.domain.model

import com.welvizo.lib.core.base.BaseModel

/**
 * The BaseModel string is id and description joined by a space, so a null id gives "null Fever".
 */
data class DiagnosisModel(
    val description: String,
    val diagnosisCode: String? = null,
    val diagnosisDate: String? = null,
    val id: Int? = null,
    val insertDateTime: String? = null,
    val isAcute: Boolean? = null,
    val isMemberInput: Boolean? = null,
    val principalDiagnosis: Boolean? = null,
    val symptomDuration: Long? = null,
    val type: String? = null,
    val updateDateTime: String? = null,
    val isChronic: Boolean? = null,
    val priority: Int? = null
) : BaseModel("$id $description") {
    override fun duplicate(): BaseModel = copy()
}
