/*
 * Three lock screen verification outcomes, carried by LockScreenViewState.Result.
 */
package com.welvizo.feature.auth.model

enum class LockedScreenVerifyState {
    SUCCESS,
    ENABLE_SUCCESS,
    FAILED
}
