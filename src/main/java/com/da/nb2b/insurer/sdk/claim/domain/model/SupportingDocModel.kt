/*
 * Holds one supporting document's metadata and three flags that default to false.
 */
package com.da.nb2b.insurer.sdk.claim.domain.model

import com.welvizo.lib.core.base.BaseModel

/**
 * BaseModel's id is uuid followed directly by originalFileName, e.g. "a1" plus "x.pdf" gives
 * "a1x.pdf".
 */
data class SupportingDocModel(
    val contentType: String,
    val createdAtDate: String,
    val originalFileName: String,
    val uuid: String,
    val description: String,
    val deleteAble: Boolean = false,
    val deleted: Boolean = false,
    val selected: Boolean = false
) : BaseModel(uuid + originalFileName) {

    override fun duplicate(): BaseModel {
        return copy()
    }
}
