package com.welvizo.feature.claim

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer adapter for a function, with equals and hashCode based on the wrapped function.
 */
internal class ObserverFunctionAdapter<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(t: T) = function(t)
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Two adapters wrapping the same function compare equal, so they count as one observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        } else {
            return function == other.functionDelegate
        }
    }

    /**
     * Hashes the wrapped function to stay consistent with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
