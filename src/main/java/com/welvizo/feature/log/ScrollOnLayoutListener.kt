/*
 * After the view's next layout pass, scrolls the scroll view to 100 pixels above the target's top,
 * then stops listening.
 */
package com.welvizo.feature.log

import android.view.View
import androidx.core.widget.NestedScrollView

class ScrollOnLayoutListener(private val scrollView: NestedScrollView, private val targetView: View) : View.OnLayoutChangeListener {

    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // One-shot: scroll once after the next layout pass
        view.removeOnLayoutChangeListener(this)
        // Uses the freshly laid out top; a top of 600 scrolls to y 500.
        scrollView.smoothScrollTo(0, targetView.top - 100)
    }
}
