/*
 * One-shot layout listener that smooth-scrolls the NestedScrollView to the target's top minus 100
 * pixels once a layout pass has positioned the target.
 */
package com.welvizo.feature.claim

import android.view.View
import androidx.core.widget.NestedScrollView

internal class SmoothScrollLayoutListener(
    private val scrollView: NestedScrollView,
    private val target: View,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removed first, so later layout passes do not scroll again.
        view.removeOnLayoutChangeListener(this)
        scrollView.smoothScrollTo(0, target.top - 100)
    }
}
