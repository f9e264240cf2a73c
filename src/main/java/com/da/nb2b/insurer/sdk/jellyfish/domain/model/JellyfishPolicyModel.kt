/*
 * Holds one policy record; its BaseModel identity is policyNumber concatenated with system, and
 * duplicate returns a shallow data-class copy.
 */
package com.da.nb2b.insurer.sdk.jellyfish.domain.model

import com.welvizo.lib.core.base.BaseModel

data class JellyfishPolicyModel(
    val id: String,
    val policyNumber: String,
    val companyName: String,
    val system: String,
    val nric: String,
    val dob: String,
    val checked: Boolean = false,
    val accountCreated: Boolean,
    val fullyMigrated: Boolean
) : BaseModel(policyNumber + system) {
    override fun duplicate(): BaseModel {
        return copy()
    }
}
