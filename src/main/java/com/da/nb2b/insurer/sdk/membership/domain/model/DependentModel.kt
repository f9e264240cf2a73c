/*
 * Holds one dependent's membership record. Every field defaults to empty or false, so an instance
 * can be built with no arguments, and its id is passed to BaseModel.
 */
package com.da.nb2b.insurer.sdk.membership.domain.model

import com.welvizo.lib.core.base.BaseModel

data class DependentModel(
    val id: String = "",
    val memberId: String = "",
    val relationMemberId: String = "",
    val companyPolicyId: String = "",
    val nric: String = "",
    val givenName: String = "",
    val relation: String = "",
    val primaryEmail: String = "",
    val registered: Boolean = false,
    val welcomeEmailSent: Boolean = false,
    val isSelected: Boolean = false

) : BaseModel(id) {
    /**
     * A copy() with no arguments gives a new instance with the same field values.
     */
    override fun duplicate(): BaseModel = copy()
}
