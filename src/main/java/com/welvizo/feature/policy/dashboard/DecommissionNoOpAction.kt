/*
 * A zero-argument callback whose invoke does nothing and returns Unit.
 */
package com.welvizo.feature.policy.dashboard

private object DecommissionNoOpAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
