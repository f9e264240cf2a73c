/*
 * Defines profile screen states: loading, an error with an optional retry callback, or content
 * holding the membership model and a notification flag that defaults to true.
 */
package com.welvizo.feature.membership.profile.model

import com.da.nb2b.insurer.sdk.membership.domain.model.MembershipModel

sealed class ProfileUiState {
    object Loading : ProfileUiState()
    class Error(val throwable: Throwable, val onRetryAction: (() -> Unit)? = null) : ProfileUiState()
    class Content(val membershipProfile: MembershipModel,
                  val hasPanelNotification: Boolean = true) : ProfileUiState()

}
