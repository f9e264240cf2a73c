/*
 * Lets RecyclerView rows slide left to expose a strip of buttons painted on the canvas behind
 * them, using ItemTouchHelper's swipe callback. While a row is being swiped, onChildDraw asks the
 * subclass for that row's buttons once and caches them by adapter position in buttonsBuffer. It
 * then scales the movement and paints the buttons into the uncovered area. onSwiped makes that row
 * the open one and moves its cached buttons into buttons. A touch listener on the RecyclerView
 * hands events inside the open row to a GestureDetector, which matches taps against each button's
 * last drawn rectangle.
 */
package com.welvizo.lib.core.widgets.swipereveal

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.lib.core.utils.dpToPx

private const val BUTTON_WIDTH_DP = 80

/**
 * Swiping a row to the left reveals the buttons that instantiateUnderlayButton adds for it, and
 * tapping one calls its onClick with the row's position. Only one row stays open: touching
 * another row, or swiping it, closes the open one.
 */
@SuppressLint("ClickableViewAccessibility")
abstract class SwipeRevealHelper(
    private val context: Context,
    private val recyclerView: RecyclerView
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * Pixel width of one button; a fully swiped row moves by this width times its number of
     * buttons.
     */
    private val buttonWidth = BUTTON_WIDTH_DP.dpToPx()
    private var buttons = ArrayList<UnderlayButton>()
    /**
     * Keyed by adapter position so that instantiateUnderlayButton runs once per row instead of on
     * every drawn frame; onSwiped empties it.
     */
    private val buttonsBuffer = HashMap<Int, ArrayList<UnderlayButton>>()
    private var swipedPos = -1
    private var swipeThreshold = 0.5f

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            buttons.firstOrNull { it.contains(e.x, e.y) }?.let {
                it.onClick(swipedPos)
                recoverSwipedItem()
            }
            return true
        }
    })

    init {
        // When no view holder exists for the open position, including when no row is open, the
        // event passes on untouched. Returning false in every case lets the RecyclerView handle
        // the event as well.
        recyclerView.setOnTouchListener { _, event ->
            val swipedItem = recyclerView.findViewHolderForAdapterPosition(swipedPos)?.itemView
                ?: return@setOnTouchListener false
            // A touch inside the open row goes to its buttons, anywhere else closes the row.
            if (event.y >= swipedItem.top && event.y <= swipedItem.bottom) {
                gestureDetector.onTouchEvent(event)
            } else if (event.action == MotionEvent.ACTION_DOWN) {
                // Only ACTION_DOWN closes the row, so a gesture that begins inside the row and
                // moves out of it leaves the row open.
                recoverSwipedItem()
            }
            false
        }
    }

    /**
     * Called from onChildDraw the first time a row is drawn in a leftward swipe, with an empty
     * list to fill; the first button added is drawn at the row's right edge.
     */
    abstract fun instantiateUnderlayButton(
        viewHolder: RecyclerView.ViewHolder?,
        underlayButtons: ArrayList<UnderlayButton>
    )

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.adapterPosition
        // Swiping the open row again keeps it open; swiping a different row closes the old one
        // first.
        if (swipedPos != position) recoverSwipedItem()
        swipedPos = position
        buttons = buttonsBuffer[position] ?: ArrayList()
        // Drops buttons built for rows that were let go before counting as swiped, so the next
        // swipe of those rows builds them afresh.
        buttonsBuffer.clear()
        swipeThreshold = 0.5f
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = swipeThreshold

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val position = viewHolder.adapterPosition
        if (position < 0) {
            swipedPos = position
            return
        }
        var translationX = dX
        // Only a leftward swipe draws buttons. For example, a 1080-pixel row with two 240-pixel
        // buttons and a dX of -540 moves by -240, and each button gets 120 pixels.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
            val rowButtons = buttonsBuffer.getOrPut(position) {
                ArrayList<UnderlayButton>().also { instantiateUnderlayButton(viewHolder, it) }
            }
            // The row never moves further than its buttons are wide.
            translationX = dX * rowButtons.size * buttonWidth / viewHolder.itemView.width
            drawButtons(c, viewHolder, rowButtons, translationX)
        }
        super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive)
    }

    private fun drawButtons(c: Canvas, viewHolder: RecyclerView.ViewHolder, rowButtons: List<UnderlayButton>, dX: Float) {
        val itemView = viewHolder.itemView
        var right = itemView.right.toFloat()
        val width = -dX / rowButtons.size
        rowButtons.forEach {
            val left = right - width
            it.draw(context, c, RectF(left, itemView.top.toFloat(), right, itemView.bottom.toFloat()))
            right = left
        }
    }

    private fun recoverSwipedItem() {
        val position = swipedPos
        swipedPos = -1
        buttons = ArrayList()
        // Rebinding the row brings it back into place.
        if (position >= 0) recyclerView.adapter?.notifyItemChanged(position)
    }

    class UnderlayButton(
        private val text: String,
        @DrawableRes private val imageResId: Int,
        private val bgColor: Int,
        private val textColor: Int,
        val onClick: (Int) -> Unit
    ) {
        private var bounds: RectF? = null

        fun contains(x: Float, y: Float): Boolean = bounds?.contains(x, y) == true

        fun draw(context: Context, c: Canvas, rect: RectF) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = bgColor
            c.drawRect(rect, paint)

            // The icon sits above the centre, the text below it.
            paint.color = textColor
            paint.textSize = 12.dpToPx().toFloat()
            paint.textAlign = Paint.Align.CENTER
            val icon = ContextCompat.getDrawable(context, imageResId)
            if (icon != null) {
                val size = 24.dpToPx()
                val left = (rect.centerX() - size / 2).toInt()
                // The icon's bottom edge sits on the centre line: a 72-pixel icon in a rectangle
                // centred at y 300 spans 228 to 300.
                val top = (rect.centerY() - size).toInt()
                icon.setBounds(left, top, left + size, top + size)
                icon.draw(c)
            }
            c.drawText(text, rect.centerX(), rect.centerY() + paint.textSize + 4.dpToPx(), paint)
            // Taps are matched against the rectangle from the most recent draw, which moves with
            // the row while it slides.
            bounds = rect
        }
    }
}
