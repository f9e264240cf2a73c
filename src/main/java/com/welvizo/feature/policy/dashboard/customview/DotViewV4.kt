/*
 * A single indicator dot whose selection state lives on the inner inflated view; bind writes it
 * and isSelected reads it back.
 */
package com.welvizo.feature.policy.dashboard.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.welvizo.feature.policy.databinding.ViewDotV4Binding

internal class DotViewV4 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding by lazy { ViewDotV4Binding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Binding
     * */
    fun bind(selected: Boolean) {
        binding.viewDot.isSelected = selected
    }

    /**
     * Reads the inner dot rather than this frame's own selected flag.
     */
    override fun isSelected(): Boolean {
        return binding.viewDot.isSelected
    }
}
