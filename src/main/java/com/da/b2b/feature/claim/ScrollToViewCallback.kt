/*
 * Smoothly scrolls to the target, leaving 100 pixels above it, and waits for a layout pass when
 * needed.
 */
package com.da.b2b.feature.claim

import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView

internal class ScrollToViewCallback(private val target: View, private val scrollView: NestedScrollView) :
    () -> Unit {
    override fun invoke() {
        val target=target
        val scrollView=scrollView
        // Before layout finishes, target.top may be stale, so the scroll waits for a one-time
        // layout listener.
        if (ViewCompat.isLaidOut(target) && !target.isLayoutRequested) {
            scrollView.smoothScrollTo(0, target.top - 100)
        } else {
            target.addOnLayoutChangeListener(
                ScrollAfterLayoutListener(scrollView, target)
            )
        }
    }
}
