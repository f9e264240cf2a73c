/*
 * Lock screen view state; its one case, Result, wraps a verification outcome.
 */
package com.welvizo.feature.auth.model

sealed class LockScreenViewState {
    class Result(
        val verifyState: LockedScreenVerifyState
    ) : LockScreenViewState()
}
