/*
 * Adapts a Kotlin function to LiveData's Observer and forwards each changed value to it. Equality
 * and hash both come from the wrapped function, so a fresh adapter around the same function can
 * match one already registered.
 */
package com.da.b2b.feature.claim.viewmodel

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as an Observer; equal to other adapters around the same function
internal class LiveDataObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    /**
     * Supplies the function that equals and hashCode compare.
     */
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(p1: Any?) {
        function(p1)
    }

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, not only
     * this class.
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
