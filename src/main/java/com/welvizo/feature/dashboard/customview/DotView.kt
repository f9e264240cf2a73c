/*
 * A single indicator dot whose selected state lives on the inner dot view, so bind sets it there
 * and isSelected reads it back from there.
 */
package com.welvizo.feature.dashboard.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.welvizo.feature.dashboard.databinding.ViewDotBinding

class DotView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(
    context,
    attrs
) {

    private val binding by lazy { ViewDotBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    ) }

    // Reports the inner dot's state, not this frame's own selected flag.
    override fun isSelected(): Boolean {
        return binding.viewDot.isSelected
    }

    fun bind(selected: Boolean) {
        binding.apply {
            viewDot.isSelected = selected
        }
    }
}
