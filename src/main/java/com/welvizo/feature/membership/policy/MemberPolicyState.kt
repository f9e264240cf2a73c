/*
 * Models loading a broker member policy as loading, loaded content, or an error.
 */
package com.welvizo.feature.membership.policy

import com.da.nb2b.insurer.sdk.membership.domain.model.broker.BrokerMemberPolicy

sealed class MemberPolicyState {
    object Loading: MemberPolicyState()
    class Content(val memberPolicy: BrokerMemberPolicy):MemberPolicyState()
    /**
     * onRetryAction defaults to null.
     */
    class Error(val throwable: Throwable, val onRetryAction:(()->Unit)? = null): MemberPolicyState()
}
