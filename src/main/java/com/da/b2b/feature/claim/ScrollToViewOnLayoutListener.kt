/*
 * Scrolls the nested scroll view to the target view once, after the next layout change of the view
 * this listener is attached to.
 */
package com.da.b2b.feature.claim

import android.view.View
import androidx.core.widget.NestedScrollView

public class ScrollToViewOnLayoutListener(
    private val scrollView: NestedScrollView,
    private val targetView: View
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, p1: Int, p2: Int, p3: Int, p4: Int, p5: Int, p6: Int, p7: Int, p8: Int
    ) {
        // Removed before scrolling so later layout passes don't scroll again.
        v.removeOnLayoutChangeListener(this)
        // Stops 100 pixels above the target's top, e.g. a top of 640 scrolls to 540.
        scrollView.smoothScrollTo(0, targetView.top - 100)
    }
}
