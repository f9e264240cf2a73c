/*
 * Reserves room for the divider in getItemOffsets and then paints it in onDraw. Both methods use
 * hasDivider to decide which items get one. The divider comes from the theme's listDivider
 * attribute. Vertical lists get the divider below each item; any other orientation gets it to the
 * right.
 */
package com.welvizo.lib.core.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the theme's list divider between items. With showLast false, the last item gets no
 * divider.
 */
class DividerItemDecoration(
    context: Context,
    private val orientation: Int,
    private val showLast: Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * Null if the theme has no listDivider; both overrides then return without offsets or drawing.
     * The TypedArray is recycled after the drawable is read.
     */
    private val divider: Drawable? = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).run {
        getDrawable(0).also { recycle() }
    }

    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // Views being removed have NO_POSITION and get no divider. For example, with 5 items and
        // showLast false, positions 0 to 3 qualify and position 4 does not. With no adapter the
        // count is 0, so no item qualifies unless showLast is true.
        return position != RecyclerView.NO_POSITION &&
            (showLast || position < (parent.adapter?.itemCount ?: 0) - 1)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        if (!hasDivider(view, parent)) return
        if (orientation == RecyclerView.VERTICAL) {
            // The divider takes its height in space below the item; the horizontal branch takes
            // its width to the right.
            outRect.set(0, 0, 0, drawable.intrinsicHeight)
        } else {
            outRect.set(0, 0, drawable.intrinsicWidth, 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val bounds = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            // The bounds include the decoration offsets, so the bottom or right edge falls on the
            // reserved space.
            parent.getDecoratedBoundsWithMargins(child, bounds)
            if (orientation == RecyclerView.VERTICAL) {
                // Adding translationY makes the divider follow items that are animating.
                val bottom = bounds.bottom + Math.round(child.translationY)
                // Spans the list's width inside its left and right padding, and ends at the item's
                // decorated bottom.
                drawable.setBounds(parent.paddingLeft, bottom - drawable.intrinsicHeight, parent.width - parent.paddingRight, bottom)
            } else {
                val right = bounds.right + Math.round(child.translationX)
                // Spans the list's height inside its top and bottom padding, ending at the
                // decorated right edge.
                drawable.setBounds(right - drawable.intrinsicWidth, parent.paddingTop, right, parent.height - parent.paddingBottom)
            }
            drawable.draw(canvas)
        }
    }
}
