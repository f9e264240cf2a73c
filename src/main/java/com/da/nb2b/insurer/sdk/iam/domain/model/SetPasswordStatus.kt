/*
 * Closed set of three states that a set-password operation can report, so a when over it needs no
 * else branch.
 */
package com.da.nb2b.insurer.sdk.iam.domain.model

sealed class SetPasswordStatus {
    class SetPasswordStatusSuccess(val message: String, val password: String): SetPasswordStatus()
    class SetPasswordStatusError(val throwable: Throwable, val password: String): SetPasswordStatus()
    object InProgress : SetPasswordStatus()
}
