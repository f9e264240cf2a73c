package com.welvizo.lib.core.readmoretextview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.welvizo.lib.core.R

/**
 * Shows a long text cut to TRIM_LENGTH characters followed by "Read more"; a tap shows the whole
 * text followed by "Read less", and a second tap cuts it again.
 */
class ReadMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    companion object {
        private const val TRIM_LENGTH = 240
    }

    // Written by setText, which TextView already calls from its own constructor. Default values
    // are not stored again after that constructor, so what it wrote stays.
    private var fullText: CharSequence? = null
    private var isExpanded = false

    init {
        setOnClickListener {
            isExpanded = !isExpanded
            text = fullText
        }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        fullText = text
        val content = text ?: ""
        val shown = when {
            content.length <= TRIM_LENGTH -> content
            isExpanded -> "$content ${context.getString(R.string.read_more_collapse)}"
            else -> "${content.subSequence(0, TRIM_LENGTH)}… ${context.getString(R.string.read_more_expand)}"
        }
        super.setText(shown, type)
    }
}
