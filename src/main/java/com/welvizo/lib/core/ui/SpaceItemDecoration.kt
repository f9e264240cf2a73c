package com.welvizo.lib.core.ui

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welvizo.lib.core.R
import com.welvizo.lib.core.utils.dpToPx

/**
 * The SpaceItemDecoration class provides a way to specify the space between items in a RecyclerView.
 *
 * @param context The context of the application.
 * @param spaceId resource used to specify the space between items.
 * @param paddingBottomLastItem A boolean indicating whether padding should be applied to the bottom of the last item in the RecyclerView.
 */
class SpaceItemDecoration(context: Context?, private val spaceId: Int = R.dimen.dimen_10dp, val paddingBottomLastItem: Boolean = true) : RecyclerView.ItemDecoration() {

    /**
     * With a null context, space stays null and every offset falls back to 10dp.
     */
    private val space: Int? = context?.resources?.getDimensionPixelSize(spaceId)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildLayoutPosition(view) < 1 || parent.getChildLayoutPosition(view) >= 1) {
            // Vertical lists get the space below each item, horizontal lists to its right.
            if (getOrientation(parent) == RecyclerView.VERTICAL)
                outRect.bottom = this.space ?: dpToPx(10)
            else
                outRect.right = this.space ?: dpToPx(10)
        }

        if(paddingBottomLastItem && ((parent.getChildAdapterPosition(view)) == (getTotalItemCount(parent) - 1))){
            if (getOrientation(parent) == RecyclerView.VERTICAL)
                outRect.bottom = this.space ?: dpToPx(10)
            else
                outRect.right = this.space ?: dpToPx(10)
        }
    }

    private fun getTotalItemCount(
        parent: RecyclerView,
    ): Int {
        // Requires an adapter to be set on the RecyclerView, otherwise this throws.
        return parent.adapter!!.itemCount
    }

    private fun getOrientation(parent: RecyclerView): Int {
        // Subclasses such as GridLayoutManager pass this check; any other layout manager throws
        // IllegalStateException.
        check(
            parent.layoutManager is LinearLayoutManager
        ) { "SpaceItemDecoration can only be used with a LinearLayoutManager." }
        return (parent.layoutManager as LinearLayoutManager).orientation
    }
}
