/*
 * Wraps any LiveData in a Normal LiveEvent that re-sets each source value as a single-delivery
 * event.
 */
@file:JvmName("LiveEventKt")

package com.welvizo.lib.core.livedata

import androidx.lifecycle.LiveData

fun <T> LiveData<T>.toSingleEvent(): LiveData<T> {
    return LiveEvent<T>().apply {
        addSource(this@toSingleEvent) {
            value = it
        }
    }
}
