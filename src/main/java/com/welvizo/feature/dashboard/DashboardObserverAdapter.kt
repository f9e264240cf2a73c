/*
 * Wraps a Kotlin function as a lifecycle Observer and forwards each changed value to it. Equality
 * and hash go by the wrapped function, so two adapters around one function compare equal.
 */
package com.welvizo.feature.dashboard

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class DashboardObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function.invoke(value)
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
