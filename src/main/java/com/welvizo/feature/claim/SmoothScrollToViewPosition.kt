package com.welvizo.feature.claim

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView

// Scrolls so the target ends up a little below the top edge, waiting for layout if needed.
private class SmoothScrollToViewPosition(private val target: View, private val scrollView: NestedScrollView) : () -> Unit {
    override fun invoke() {
        // Until layout finishes, target.top can be zero or stale, so the scroll waits.
        if (ViewCompat.isLaidOut(target) && !target.isLayoutRequested) {
            scrollView.smoothScrollTo(0, target.top - 100)
        } else {
            // The listener scrolls after the next layout and then removes itself.
            target.addOnLayoutChangeListener(SmoothScrollLayoutListener(scrollView, target))
        }
    }
}
