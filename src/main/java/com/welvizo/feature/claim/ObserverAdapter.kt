package com.welvizo.feature.claim

import androidx.lifecycle.Observer

class ObserverAdapter(private val function: (Any?) -> Unit): Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    // Adapters wrapping the same function are treated as the same observer
    override fun equals(other: Any?): Boolean {
        return other is ObserverAdapter && function == other.function
    }

    override fun hashCode(): Int {
        // Must agree with equals: adapters with equal functions get equal hashes.
        return function.hashCode()
    }
}
