/*
 * A two-button toggle in which one of the first or last button always shows the selected
 * background tint and text color, and the other shows the unselected ones. At construction it
 * reads the labels and the starting selection from XML attributes, wires both click handlers and
 * paints the state. bind then sets which buttons are visible, resets the selection to match, and
 * stores the click callbacks. Every state change goes through firstBtnSelected and then updateUi,
 * the only place colors are applied.
 */
package com.welvizo.lib.core.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.welvizo.lib.core.R
import com.welvizo.lib.core.databinding.ViewDoubleFilterBinding
import com.welvizo.lib.core.utils.getColorFromAttr

/**
 * Simple double button switcher.
 */
class DoubleFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view on first access, which happens in init.
     */
    private val binding by lazy { ViewDoubleFilterBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Resolved from the current theme attributes the first time updateUi runs.
     */
    private val bgEnabledColor by lazy { ColorStateList.valueOf(context.getColorFromAttr(R.attr.filterSelectedButtonColor)) }
    private val bgDisabledColor by lazy { ColorStateList.valueOf(context.getColorFromAttr(R.attr.filterUnselectedButtonColor)) }

    private val textEnabledColor by lazy { ColorStateList.valueOf(context.getColorFromAttr(R.attr.filterSelectedTextColor)) }
    private val textDisabledColor by lazy { ColorStateList.valueOf(context.getColorFromAttr(R.attr.filterUnselectedTextColor)) }

    /**
     * Null until bind is called, so clicks before that only move the selection.
     */
    private var onFirstButtonClick: (() -> Unit)? = null
    private var onLastButtonClick: (() -> Unit)? = null

    /**
     * Writing this from outside does not repaint the buttons; only a click or bind calls updateUi.
     */
    var firstBtnSelected = true

    init {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.DoubleFilterView, 0, 0)
        binding.btnFirstOption.text = arr.getString(R.styleable.DoubleFilterView_firstButtonText)
        binding.btnLastOption.text = arr.getString(R.styleable.DoubleFilterView_lastButtonText)
        // Defaults to the first button when the attribute is absent.
        firstBtnSelected = arr.getBoolean(R.styleable.DoubleFilterView_isFirstButtonSelected, true)
        binding.btnFirstOption.setOnClickListener {
            // The callback runs before the selection changes, so it still sees the old value, and
            // it fires even when this button is already selected.
            onFirstButtonClick?.invoke()
            firstBtnSelected = true
            updateUi()
        }
        binding.btnLastOption.setOnClickListener {
            onLastButtonClick?.invoke()
            firstBtnSelected = false
            updateUi()
        }
        updateUi()
        // Recycled only after every attribute has been read.
        arr.recycle()
    }

    /**
     * Each call replaces both callbacks, so passing null clears a previously set one.
     */
    fun bind(filterModeEnum: FilterModeEnum, onFirstBtnClick: (() -> Unit)? = null, onLastBtnClick: (() -> Unit)? = null) {
        when (filterModeEnum) {
            FilterModeEnum.ONLY_FIRST_ENABLE -> {
                binding.btnFirstOption.visibility = View.VISIBLE
                binding.btnLastOption.visibility = View.GONE
                // A hidden button can't be clicked, so the selection is forced onto the visible
                // one.
                firstBtnSelected = true
            }
            FilterModeEnum.ONLY_LAST_ENABLE -> {
                binding.btnFirstOption.visibility = View.GONE
                binding.btnLastOption.visibility = View.VISIBLE
                firstBtnSelected = false
            }
            FilterModeEnum.BOTH_ENABLE -> {
                binding.btnFirstOption.visibility = View.VISIBLE
                binding.btnLastOption.visibility = View.VISIBLE
                // BOTH_ENABLE always resets the selection to the first button, discarding any
                // earlier click or XML setting.
                firstBtnSelected = true
            }
        }
        // updateUi never calls the callbacks, so setting them afterwards changes nothing here.
        updateUi()
        onFirstButtonClick = onFirstBtnClick
        onLastButtonClick = onLastBtnClick
    }

    private fun updateUi() {
        if (firstBtnSelected) {
            binding.btnFirstOption.backgroundTintList = bgEnabledColor
            binding.btnFirstOption.setTextColor(textEnabledColor)
            binding.btnLastOption.backgroundTintList = bgDisabledColor
            binding.btnLastOption.setTextColor(textDisabledColor)
        } else {
            binding.btnFirstOption.backgroundTintList = bgDisabledColor
            binding.btnFirstOption.setTextColor(textDisabledColor)
            binding.btnLastOption.backgroundTintList = bgEnabledColor
            binding.btnLastOption.setTextColor(textEnabledColor)
        }
    }
    enum class FilterModeEnum {
        ONLY_FIRST_ENABLE,
        ONLY_LAST_ENABLE,
        BOTH_ENABLE;
    }
}
