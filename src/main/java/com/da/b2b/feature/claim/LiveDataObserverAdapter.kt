/*
 * Wraps a plain lambda as a LiveData Observer, passing each emitted value straight to it.
 */
package com.da.b2b.feature.claim

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class LiveDataObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equality and hash both come from the wrapped function, so a new wrapper around the same
     * lambda matches one already registered.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

}
