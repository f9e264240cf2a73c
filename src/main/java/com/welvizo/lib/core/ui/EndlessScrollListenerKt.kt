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

/**
 * Asks the listener for more data when a downward scroll brings the last visible item within
 * visibleItemsThreshold items of the end of the list.
 */
class EndlessScrollListenerRV(
    private val listener: EndlessScrollListener,
    private val visibleItemsThreshold: Int
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy < SCROLL_THRESHOLD) return
        val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0
        if (listener.hasMoreDataAndNotLoading() &&
            listener.getLastVisibleItemPosition() + visibleItemsThreshold >= totalItemCount - 1
        ) {
            listener.loadMoreData()
        }
    }
}
