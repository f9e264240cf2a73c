/*
 * Callbacks a dependant row fires to send or resend that dependant's email.
 */
package com.welvizo.feature.membership.dependent.adapter.listener

import com.da.nb2b.insurer.sdk.membership.domain.model.DependentModel

internal interface DependentHandler {
    fun onSendEmail(model: DependentModel)
    fun onResendEmail(model: DependentModel)
}
