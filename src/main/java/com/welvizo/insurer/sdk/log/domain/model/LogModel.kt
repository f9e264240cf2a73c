/*
 * Holds one log record as a data class whose id is also passed to the BaseModel constructor, and
 * which returns a field-for-field copy from duplicate.
 */
package com.welvizo.insurer.sdk.log.domain.model

import com.welvizo.lib.core.base.BaseModel

/**
 * Every property is non-null with no default, so callers must supply all of them.
 */
data class LogModel(
    val admissionDate: String,
    val approvedBy: String,
    val assignedTo: String,
    val countryCode: String,
    val createdTime: String,
    val diagnosisDetails: String,
    val dischargeDate: String,
    val email: String,
    val employmentLessThan1Year: Boolean,
    val hospital: String,
    val hospitalName: String,
    val id: Int,
    val lengthOfStay: Int,
    val medicalConditions: String,
    val memberName: String,
    val memberSubmit: Boolean,
    val memberCode: String,
    val nric: String,
    val pacLogReferenceNo: String,
    val patientName: String,
    val phone: String,
    val requestLogNo: String,
    val statusId: Int,
    val statusName: String
) : BaseModel(id) {
    /**
     * copy() with no arguments makes a new instance equal to this one; all fields are immutable
     * Strings, Ints or Booleans, so nothing mutable is shared.
     */
    override fun duplicate(): BaseModel {
        return this.copy()
    }
}
