/*
 * Smoothly scrolls a scroll view to 100 pixels above a target view, waiting for layout when
 * needed.
 */
package com.welvizo.feature.log

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView

internal class SmoothScrollToViewAction(
    private val targetView: View,
    private val scrollView: NestedScrollView,
) : () -> Unit {

    override fun invoke() {
        // The top is only current once laid out with no pending layout; otherwise a one-shot
        // ScrollOnLayoutListener scrolls later.
        if (ViewCompat.isLaidOut(targetView) && !targetView.isLayoutRequested) {
            scrollView.smoothScrollTo(0, targetView.top - 100)
        } else {
            targetView.addOnLayoutChangeListener(ScrollOnLayoutListener(scrollView, targetView))
        }
    }
}
