/*
 * Smoothly scrolls a NestedScrollView to the target view's top minus 100px. If the target already
 * has a valid layout, it scrolls at once. Otherwise it waits for the next layout change, then
 * scrolls once.
 */
package com.da.b2b.feature.claim

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView

/**
 * 平滑滚动到指定位置，顶部预留 100px 偏移
 */
private class SmoothScrollAction(
    private val targetView: View,
    private val scrollView: NestedScrollView,
) : () -> Unit {

    override fun invoke() {
        // The target's top is reliable only after layout with no pending request; before that, it
        // may be stale or zero.
        if (ViewCompat.isLaidOut(targetView) && !targetView.isLayoutRequested) {
            scrollView.smoothScrollTo(
                0,
                targetView.top - 100,
            )
        } else {
            targetView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {

                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // The listener removes itself first, so the scroll runs once and not on every
                    // later layout change.
                    v.removeOnLayoutChangeListener(this)
                    scrollView.smoothScrollTo(
                        0,
                        targetView.top - 100,
                    )
                }
            })
        }
    }
}
