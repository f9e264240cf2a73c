/*
 * Two variants, NoProcess and Process, each pass their StatusNotification to the base class, which
 * exposes it as statusNotification.
 */
package com.welvizo.feature.policy.dashboard.model

sealed class SwitchPolicyState(val statusNotification: StatusNotification) {
    data class NoProcess(val value: StatusNotification) : SwitchPolicyState(value)
    data class Process(val value: StatusNotification) : SwitchPolicyState(value)
}
