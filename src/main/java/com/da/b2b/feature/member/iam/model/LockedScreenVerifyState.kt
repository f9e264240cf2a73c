/*
 * Outcomes of verifying the locked screen, with a separate success for enabling.
 */
package com.da.b2b.feature.member.iam.model

enum class LockedScreenVerifyState {
    SUCCESS,
    ENABLE_SUCCESS,
    FAILED
}
