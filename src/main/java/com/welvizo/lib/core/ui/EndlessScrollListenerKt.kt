@file:JvmName("EndlessScrollListenerKt")

package com.welvizo.lib.core.ui

import androidx.recyclerview.widget.RecyclerView

private const val SCROLL_THRESHOLD = 1
private const val DEFAULT_ITEMS_THRESHOLD = 2

fun RecyclerView.setEndlessScrollListener(
    listener: EndlessScrollListener,
    visibleItemsThreshold: Int = DEFAULT_ITEMS_THRESHOLD
) {
    // Each call adds another listener without removing earlier ones.
    addOnScrollListener(EndlessScrollListenerRV(listener, visibleItemsThreshold))
}
