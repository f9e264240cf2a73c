/*
 * Contract answering a yes/no panel question inside a success-or-error result.
 */
package com.da.nb2b.insurer.sdk.policy.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult

interface IsCurrentPolicyHasPanel {

    suspend operator fun invoke(): BaseStateResult<Boolean, Throwable>
}
