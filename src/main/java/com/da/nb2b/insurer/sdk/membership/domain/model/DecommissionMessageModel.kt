/*
 * Holds what a decommission dialog shows; a no-argument instance has showDecommissionMessage false
 * and empty texts.
 */
package com.da.nb2b.insurer.sdk.membership.domain.model

data class DecommissionMessageModel(
    val showDecommissionMessage: Boolean = false,
    val force: Boolean = false,
    val appLink: String = "",
    val dialogHeader: String = "",
    val dialogMessage: String = "",
    val cta: String = "",
    val cancelButton: String = "",
)
