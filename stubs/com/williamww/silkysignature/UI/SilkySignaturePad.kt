// Stand-in for the silky signature pad (com.williamww:silkysignature, not served by Maven Central):
// a view that records the finger's strokes, draws them in black and returns them on white as a
// bitmap. Strokes are plain lines of one width rather than the library's velocity-weighted curves.
package com.williamww.silkysignature.UI

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class SilkySignaturePad @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    interface OnSignedListener {
        fun onStartSigning()
        fun onSigned()
        fun onClear()
    }

    private val strokes = mutableListOf<Path>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        strokeWidth = 3 * resources.displayMetrics.density
    }
    private var listener: OnSignedListener? = null
    private var isEmpty = true

    fun setOnSignedListener(listener: OnSignedListener?) {
        this.listener = listener
    }

    /** The strokes on a white background, at the pad's size. */
    val signatureBitmap: Bitmap
        get() {
            val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            Canvas(bitmap).apply {
                drawColor(Color.WHITE)
                strokes.forEach { drawPath(it, paint) }
            }
            return bitmap
        }

    fun clear() {
        strokes.clear()
        setIsEmpty(true)
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onStartSigning()
                strokes.add(Path().apply { moveTo(event.x, event.y) })
            }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                val stroke = strokes.lastOrNull() ?: return false
                for (i in 0 until event.historySize) stroke.lineTo(event.getHistoricalX(i), event.getHistoricalY(i))
                stroke.lineTo(event.x, event.y)
                if (event.actionMasked == MotionEvent.ACTION_UP) setIsEmpty(false)
            }
            else -> return false
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        strokes.forEach { canvas.drawPath(it, paint) }
    }

    /** As in the library, onSigned and onClear are told only when the pad changes between empty and signed. */
    private fun setIsEmpty(empty: Boolean) {
        if (isEmpty == empty) return
        isEmpty = empty
        if (empty) listener?.onClear() else listener?.onSigned()
    }
}
