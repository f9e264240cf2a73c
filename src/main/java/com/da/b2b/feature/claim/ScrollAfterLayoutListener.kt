package com.da.b2b.feature.claim

import android.view.View

import androidx.core.widget.NestedScrollView

/**
 * Scrolls to the target once the next layout pass is done, then unregisters itself.
 */
class ScrollAfterLayoutListener(private val scrollView: NestedScrollView, private val target: View) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Unregistering first makes this one-shot, so later layouts never pull the scroll back;
        // 100 pixels stay visible above the target.
        view.removeOnLayoutChangeListener(this)
        scrollView.smoothScrollTo(0, target.top - 100)
    }
}
