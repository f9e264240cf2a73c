/*
 * Wraps a locked-screen verification outcome as the lock screen's only view state.
 */
package com.da.b2b.feature.member.iam.model

sealed class LockScreenViewState {
    class Result(val verifyState: LockedScreenVerifyState) : LockScreenViewState()
}
