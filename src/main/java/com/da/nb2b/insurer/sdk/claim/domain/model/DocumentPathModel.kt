/*
 * Pairs a uuid with a url, with no logic.
 */
package com.da.nb2b.insurer.sdk.claim.domain.model

data class DocumentPathModel(
    val uuid: String,
    val url: String
)
