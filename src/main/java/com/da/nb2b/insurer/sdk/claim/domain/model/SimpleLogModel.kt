/*
 * Holds one request log entry as a data class whose id is passed to BaseModel's constructor.
 */
package com.da.nb2b.insurer.sdk.claim.domain.model

import com.welvizo.lib.core.base.BaseModel

data class SimpleLogModel(
    val id: String,
    val status: String,
    val providerCompanyName: String,
    val admissionDate: String,
    val dischargeDate: String,
    val requestLogNo: String,
    val insertDateTime: String,
    val statusCode: String
) : BaseModel(id) {

    /**
     * A field-for-field copy, so it equals the original.
     */
    override fun duplicate(): BaseModel {
        return copy()
    }

}
