package com.welvizo.feature.claim

import android.view.View
import android.view.View.OnLayoutChangeListener
import androidx.core.widget.NestedScrollView

class ScrollOnLayoutListener(
    private val scrollView: NestedScrollView,
    private val target: View
) : OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // One-shot: scroll once the first layout pass is done, leaving some space above the target
        v.removeOnLayoutChangeListener(this)
        // The 100 is in pixels, and top is measured from target's parent; a top of 640 scrolls to
        // 540.
        scrollView.smoothScrollTo(0, target.top - 100)
    }
}
