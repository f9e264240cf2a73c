/*
 * Holds one address tied to a member policy; only memberPolicyId must be given, and id is also
 * passed to BaseModel.
 */
package com.da.nb2b.insurer.sdk.membership.domain.model

import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.utils.emptyString

data class AddressModel(
    val id: String = emptyString(),
    val memberPolicyId: String,
    val buildingName: String = emptyString(),
    val postalCode: String = emptyString(),
    val unitNo: String = emptyString(),
    val roadName: String = emptyString(),
    val blockName: String = emptyString(),
    val countryCode: String = emptyString()
) : BaseModel(id) {

    /**
     * Returns a field-for-field copy; every field is an immutable String, so the copy shares
     * nothing mutable with the original.
     */
    override fun duplicate(): BaseModel = copy()
}
