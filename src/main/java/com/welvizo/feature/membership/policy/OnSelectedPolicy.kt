/*
 * Callback that receives the MemberInsurer chosen by the user.
 */
package com.welvizo.feature.membership.policy

import com.da.nb2b.insurer.sdk.membership.domain.model.broker.MemberInsurer

interface OnSelectedPolicy {
    fun onSelect(model: MemberInsurer)
}
