/*
 * Adapts a Kotlin function into a LiveData Observer by forwarding each changed value to it, and
 * exposes the function as its delegate.
 */
package com.da.b2b.feature.claim.viewmodel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter qualifies, so a separately built adapter
        // around the same function compares equal.
        return if (other is Observer<*> && other is FunctionAdapter)
            functionDelegate == other.functionDelegate
        else
            false
    }

    /**
     * The hash follows the delegate so that it agrees with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
