/*
 * Wraps a function as a LiveData Observer that passes each new value straight to it, with identity
 * tied to the wrapped function rather than to the wrapper.
 */
package com.welvizo.feature.policy.dashboard

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * The equals and hashCode overrides both read this delegate.
     */
    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate

    /**
     * Hashes the same delegate that equals compares, so equal wrappers always share a hash code.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
