package com.da.b2b.feature.claim

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ClaimEditObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    /**
     * Exposes the wrapped function so equals can compare two wrappers.
     */
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) = function(value)

    // Observers wrapping the same function are equal, so they can be removed again
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    /**
     * Matches equals, so equal wrappers hash alike.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
