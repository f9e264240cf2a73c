/*
 * Smoothly scrolls a NestedScrollView so the given view sits 100 pixels below its visible top, at
 * once if laid out, otherwise after its next layout.
 */
package com.welvizo.feature.claim

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.doOnNextLayout
import androidx.core.widget.NestedScrollView

internal class ScrollToViewPositionCallback(
    private val view: View,
    private val scrollView: NestedScrollView
) : () -> Unit {
    override fun invoke() {
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            // view.top is relative to its parent, so a top of 40 gives a target of -60, which
            // smoothScrollTo clamps to 0.
            scrollView.smoothScrollTo(0, view.top - 100)
        } else {
            // Defer the scroll until the view has been laid out
            view.doOnNextLayout {
                scrollView.smoothScrollTo(0, view.top - 100)
            }
        }
    }
}
