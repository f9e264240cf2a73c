/*
 * Holds one claim remark: required text, type and author fields, with id and timestamps left null
 * unless supplied.
 */
package com.da.nb2b.insurer.sdk.claim.domain.model

data class ClaimRemarkModel(
    val id: Long? = null,
    val insertDateTime: String? = null,
    val updateDateTime: String? = null,
    val remarks: String,
    val type: String,
    val userId: String,
    val userName: String,
)
