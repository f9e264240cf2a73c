/*
 * Works like the simpler dependent view, but can collapse to zero height when there is nothing to
 * show. It restores the earlier heights on the next bind that has content. The saved heights are
 * the state shared between those two paths. In welcome mode the greeting can also move into the
 * title row, depending on whether the arrow is enabled.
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
import com.welvizo.lib.core.databinding.ViewDependentV4Binding
import com.welvizo.lib.core.utils.getColorFromAttr
import com.welvizo.lib.core.utils.setDebounceListener

class DependantViewV4 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding: ViewDependentV4Binding by lazy {
        val inflater = LayoutInflater.from(context)
        ViewDependentV4Binding.inflate(inflater, this, true)
    }

    init {
        binding.tvTitle.text = ""
    }

    // Heights in effect before the view was collapsed, restored when content is shown again.
    private var savedHeight: Int? = null
    /**
     * Both heights are null unless the view is collapsed. They are set together and cleared
     * together.
     */
    private var savedRootHeight: Int? = null

    fun bind(
        dependentName: String,
        iconEnable: Boolean = false,
        onIconClick: (() -> Unit)? = null,
        showWelcomeUi: Boolean = false,
        forceShow: Boolean = false
    ) {
        visibility = View.VISIBLE

        // Nothing to show: collapse the view to zero height
        if (!iconEnable && !showWelcomeUi && !forceShow) {
            // Heights are saved only on the first collapse. Without this check, a second collapse
            // in a row would overwrite the real heights with 0.
            if (savedHeight == null) {
                savedHeight = layoutParams.height
                savedRootHeight = binding.root.layoutParams.height
            }
            layoutParams.height = 0
            binding.root.layoutParams.height = 0
            requestLayout()
            return
        }

        // This runs only after a collapse. It puts back both heights and clears the saved values,
        // so later binds skip this step.
        savedHeight?.let { height ->
            layoutParams.height = height
            savedRootHeight?.let { binding.root.layoutParams.height = it }
            savedHeight = null
            savedRootHeight = null
            requestLayout()
        }

        val context = binding.root.context

        val spannable = SpannableStringBuilder()

        val highlightColorWelcome = context.getColorFromAttr(R.attr.dependantWelcomeTextColor)
        val dependentWelcomeTextColor = ForegroundColorSpan(highlightColorWelcome)
        val start = spannable.length
        val welcomePrefix = binding.root.context.getString(R.string.dashboard_welcome_hello)
        spannable.append(welcomePrefix)
        spannable.setSpan(dependentWelcomeTextColor, start, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val highlightColor = context.getColorFromAttr(R.attr.dependantTextColor)
        val dependentTextColor = ForegroundColorSpan(highlightColor)
        val start2 = spannable.length
        spannable.append("$dependentName!")
        spannable.setSpan(dependentTextColor, start2, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val finalSpannable = SpannedString(spannable)

        with(binding.tvWelcomeName) {
            text = finalSpannable
            this.highlightColor = Color.TRANSPARENT
        }
        // In welcome mode the title row shows the colored greeting instead of the bare name.
        binding.tvTitle.text = if (showWelcomeUi) finalSpannable else dependentName
        binding.tvWelcomeName.visibility = if (showWelcomeUi && !iconEnable) View.VISIBLE else View.GONE
        // With welcome on, icon off and forceShow off, the greeting line shows and the title row
        // is hidden. If the icon is on, the greeting moves into the title row next to the arrow.
        // forceShow keeps the title row visible whatever the welcome setting.
        binding.llDependent.visibility = if (!forceShow && showWelcomeUi && !iconEnable) View.GONE else View.VISIBLE

        binding.imgArrow.apply {
            visibility = if (iconEnable) View.VISIBLE else View.GONE
            // Uses the debounced helper instead of a plain click listener. The listener is
            // replaced on every bind.
            setDebounceListener { onIconClick?.invoke() }
        }
    }
}
