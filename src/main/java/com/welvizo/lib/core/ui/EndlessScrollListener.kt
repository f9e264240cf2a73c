/*
 * Contract a list host implements to load further pages while scrolling.
 */
package com.welvizo.lib.core.ui

interface EndlessScrollListener {
    fun getLastVisibleItemPosition(): Int
    fun hasMoreDataAndNotLoading(): Boolean
    fun loadMoreData()
}
