package com.welvizo.feature.policy.dashboard.model

/**
 * Loading is posted only while the helpline number is fetched; Content holds the number to call.
 */
sealed class InsurerPhoneState {
    object Loading : InsurerPhoneState()
    class Content(val phoneNumber: String) : InsurerPhoneState()
}
