/*
 * Defines a contract that loads benefit status as a Result and exposes dependent availability and
 * name.
 */
package com.welvizo.insurer.sdk.benefit.domain.repository

import com.welvizo.insurer.sdk.benefit.domain.model.AdeptBenefitStatus

interface ViewBenefitRepository {

    val isDependentsAvailable: Boolean
    val dependentName: String

    suspend fun loadBenefits(): Result<AdeptBenefitStatus>

}
