/*
 * Holds the name, path, code and id of one hospitalization form file.
 */
package com.welvizo.insurer.sdk.claim.domain.model

data class HospitalizationFormModel(
    val code: String,
    val id: Int,
    val modifiedFileName: String,
    val originalFileName: String,
    val relevantFilePath: String
)
