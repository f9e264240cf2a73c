/*
 * A header bar with a title, a back icon and an optional right icon. bind sets all of these at
 * once, while setTitle changes only the text.
 */
package com.welvizo.lib.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.welvizo.lib.core.databinding.ViewHeaderBinding

class HeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding by lazy { ViewHeaderBinding.inflate(LayoutInflater.from(context), this, true) }

    init {
        // Clears any text set in the inflated layout until bind or setTitle supplies one.
        binding.tvTitle.text = ""
    }

    fun bind(
        title: String,
        @DrawableRes rightIcon: Int? = null,
        onBackClick: (() -> Unit)? = null,
        onRightIconClick: (() -> Unit)? = null,
        textAllCaps: Boolean = false
    ) {
        binding.tvTitle.text = title
        // Each bind replaces the listener; a null callback leaves a listener that does nothing.
        binding.imgLeft.setOnClickListener {
            onBackClick?.invoke()
        }
        binding.imgRight.apply {
            if (rightIcon != null) {
                setImageResource(rightIcon)
                visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the icon's space reserved, and the old image
                // stays set.
                visibility = View.INVISIBLE
            }
            setOnClickListener {
                onRightIconClick?.invoke()
            }
        }
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }
}
