/*
 * Renders an in-app message banner styled by a MessageTypeEnum. bind resolves that type's color
 * attributes against this view's theme and applies them to the background, text, close icon and
 * action text. It also wires the close and action buttons to caller callbacks. Calling bind again
 * replaces the earlier styling and listeners.
 */
package com.welvizo.lib.core.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.welvizo.lib.core.databinding.LayoutSnackbarViewBinding
import com.welvizo.lib.core.model.MessageTypeEnum
import com.google.android.material.color.MaterialColors

class SnackbarView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Lazy inflation attaches the layout to this view; the initializer's first access triggers it.
     */
    private val binding by lazy { LayoutSnackbarViewBinding.inflate(LayoutInflater.from(context), this, true) }

    constructor(context: Context) : this(context, null)

    init {
        binding.tvMessage.text = ""
    }

    fun bind(
        message: String,
        actionText: String,
        type: MessageTypeEnum,
        onActionClick: (() -> Unit)? = null,
        closeAction: () -> Unit
    ) {
        // MaterialColors.getColor resolves the type's theme attribute against this view's theme.
        binding.llRootToast.backgroundTintList =
            ColorStateList.valueOf(MaterialColors.getColor(this, type.bgColor))

        binding.btnLeftIcon.setImageResource(type.iconRes)
        binding.btnClose.iconTint = ColorStateList.valueOf(MaterialColors.getColor(this, type.iconColor))
        binding.btnClose.setOnClickListener {
            closeAction()
        }
        binding.tvMessage.text = message

        binding.tvMessage.setTextColor(ColorStateList.valueOf(MaterialColors.getColor(this, type.textColor)))

        // Shown only when both a callback and non-empty text exist, so "Undo" with a null callback
        // stays hidden.
        binding.tvAction.visibility = if (onActionClick != null && actionText.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvAction.setTextColor(ColorStateList.valueOf(MaterialColors.getColor(this, type.iconColor)))
        binding.tvAction.text = actionText
        // The optional callback runs first, then closeAction, so an action always dismisses the
        // banner too.
        binding.tvAction.setOnClickListener {
            onActionClick?.invoke()
            closeAction()
        }

        // NEUTRAL hides the left icon even though its image was already set above.
        when (type) {
            MessageTypeEnum.NEUTRAL -> {
                binding.btnLeftIcon.visibility = View.GONE
            }

            else -> {
                binding.btnLeftIcon.visibility = View.VISIBLE
            }
        }
    }
}
