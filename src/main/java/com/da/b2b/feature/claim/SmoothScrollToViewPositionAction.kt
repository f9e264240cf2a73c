/*
 * Smoothly scrolls a NestedScrollView to 100 pixels above a view's top. If the view has not been
 * laid out, or a layout is pending, the scroll waits for its next layout pass so that top is
 * current.
 */
package com.da.b2b.feature.claim

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.doOnNextLayout
import androidx.core.widget.NestedScrollView

internal class SmoothScrollToViewPositionAction(
    private val view: View,
    private val scrollView: NestedScrollView
) : () -> Unit {
    override operator fun invoke() {
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            // The view's top is relative to its parent, so a top of 400 scrolls to y 300.
            scrollView.smoothScrollTo(0, view.top - 100)
        } else {
            // Wait for the next layout pass so the view's top is known
            view.doOnNextLayout {
                scrollView.smoothScrollTo(0, view.top - 100)
            }
        }
    }
}
