/*
 * Membership data is loading, loaded into a MembershipModel, or failed with its throwable.
 */
package com.welvizo.feature.policy.dashboard.model

import com.da.nb2b.insurer.sdk.membership.domain.model.MembershipModel

sealed class MembershipUiState {
    object Loading : MembershipUiState()
    class Content(val membershipModel: MembershipModel) : MembershipUiState()
    class Error(val throwable: Throwable) : MembershipUiState()
}
