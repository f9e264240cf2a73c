/*
 * Wraps a Kotlin function as a LiveData Observer; equality and hash code follow the wrapped
 * function, so two adapters around the same function compare equal.
 */
package com.welvizo.feature.log

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter with an equal delegate matches, not only
        // this class.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): kotlin.Function<*> = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
