package com.da.b2b.feature.claim

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * ObserverAdapter is a simple implementation of the [Observer] interface that
 * allows you to handle LiveData changes using a provided function.
 * Two adapters are equal when they wrap the same function.
 *
 * @param T The type of data that can be observed.
 * @property function The function that will be invoked when the LiveData changes.
 */
internal class ObserverAdapter<T> (
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    /**
     * Override the onChanged() method to handle LiveData changes.
     *
     * @param value The new value of the LiveData.
     */
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Any Observer that is also a FunctionAdapter compares equal when it wraps the same function,
     * so a fresh adapter around a registered lambda can remove it.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Hashes the same function delegate that equals compares, keeping the two consistent.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
