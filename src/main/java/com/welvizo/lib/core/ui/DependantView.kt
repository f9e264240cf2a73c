/*
 * Shows a greeting line or a plain title for a dependent, with an optional arrow icon. The layout
 * is inflated into this frame when the view is built. Each call to bind fills in the text, picks
 * the greeting or the title, and sets up the arrow.
 */
package com.welvizo.lib.core.ui

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.welvizo.lib.core.R
import com.welvizo.lib.core.databinding.ViewDependentBinding
import com.welvizo.lib.core.utils.getColorFromAttr

class DependantView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Lazy, but first read in init, so the layout is inflated and attached to this frame when the
     * view is built, not on the first bind.
     */
    private val binding: ViewDependentBinding by lazy {
        val inflater = LayoutInflater.from(context)
        ViewDependentBinding.inflate(inflater, this, true)
    }

    init {
        // Blank until bind supplies a name.
        binding.tvTitle.text = ""
    }

    fun bind(
        dependentName: String,
        iconEnable: Boolean = false,
        onIconClick: (() -> Unit)? = null,
        showWelcomeUi: Boolean = false,
    ) {
        visibility = View.VISIBLE
        // Colors are resolved from the inflated root's context, so the theme attributes come from
        // the layout's theme.
        val context = binding.root.context

        val spannable = SpannableStringBuilder()

        val highlightColorWelcome = context.getColorFromAttr(R.attr.dependantWelcomeTextColor)
        val dependentWelcomeTextColor = ForegroundColorSpan(highlightColorWelcome)
        val start = spannable.length
        val welcomePrefix = binding.root.context.getString(R.string.dashboard_welcome_hello)
        spannable.append(welcomePrefix)
        // The prefix span runs from 0 to the prefix length. For example, a 6-character prefix gets
        // a span over 0..6.
        spannable.setSpan(dependentWelcomeTextColor, start, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val highlightColor = context.getColorFromAttr(R.attr.dependantTextColor)
        val dependentTextColor = ForegroundColorSpan(highlightColor)
        val start2 = spannable.length
        // With that prefix, the name "Ana" becomes "Ana!" and its span covers 6..10.
        spannable.append("$dependentName!")
        spannable.setSpan(dependentTextColor, start2, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Frozen into an immutable SpannedString before it is handed to the TextView.
        val finalSpannable = SpannedString(spannable)

        with(binding.tvWelcomeName) {
            text = finalSpannable
            this.highlightColor = Color.TRANSPARENT
            // The greeting line and the question show only in welcome mode; tvTitle below is the
            // opposite, so exactly one of them is visible.
            visibility = if (showWelcomeUi) View.VISIBLE else View.GONE
        }

        binding.tvWelcomeQuestion.visibility = if (showWelcomeUi) View.VISIBLE else View.GONE
        binding.tvTitle.text = dependentName
        binding.tvTitle.visibility = if (!showWelcomeUi) View.VISIBLE else View.GONE

        binding.imgArrow.apply {
            visibility = if (iconEnable) View.VISIBLE else View.GONE
            // Each bind replaces the old listener. With a null onIconClick, a tap does nothing.
            setOnClickListener { onIconClick?.invoke() }
        }
    }
}
