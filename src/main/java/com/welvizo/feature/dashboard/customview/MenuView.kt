/*
 * Renders one menu tile. bind either blanks the tile for the empty placeholder model or fills its
 * icon, name, colors and click handling from a MenuModel. The container's own background is
 * remembered the first time a placeholder is shown, so a later real model can get it back when the
 * view is reused. Enabled and disabled models differ only in tint, text color and alpha.
 */
package com.welvizo.feature.dashboard.customview

import android.content.Context
import android.util.AttributeSet
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.welvizo.feature.dashboard.R
import com.welvizo.feature.dashboard.adapter.listener.MenuPagerViewHandler
import com.welvizo.feature.dashboard.databinding.ViewMenuBinding
import com.welvizo.insurer.sdk.dashboard.domain.model.MenuModel
import com.welvizo.lib.core.utils.getColorFromAttr

class MenuView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(
    context,
    attrs
) {

    // Original container background, captured on the first placeholder bind and null until then.
    private var defaultBackground: Drawable? = null

    private val binding by lazy { ViewMenuBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    ) }

    companion object {
        private const val ALPHA_ENABLE = 1F
        private const val ALPHA_DISABLE = 0.6F
    }

    fun bind(
        menuModel: MenuModel,
        menuPagerViewHandler: MenuPagerViewHandler
    ) {
        // The placeholder keeps its layout space, using INVISIBLE rather than GONE, but shows
        // nothing and ignores taps.
        if (menuModel == MenuModel.DEFAULT_EMPTY_MENU) {
            binding.apply {
                // The Elvis operator keeps the first captured background, because a second
                // placeholder bind would otherwise store the null that is set below.
                defaultBackground = defaultBackground ?: clMenuContainer.background
                clMenuContainer.background = null
                clMenuContainer.setOnClickListener(null)
                imgIcon.visibility = View.INVISIBLE
                tvMenuName.visibility = View.INVISIBLE
            }
            return
        }

        binding.apply {
            if (menuModel.isEnable) {
                imgIcon.setColorFilter(
                    binding
                        .root
                        .context
                        .getColorFromAttr(R.attr.dashboardTileIconColor)
                )
                tvMenuName.setTextColor(
                    binding
                        .root
                        .context
                        .getColorFromAttr(R.attr.dashboardTileTextColor)
                )
                imgIcon.alpha = ALPHA_ENABLE
                tvMenuName.alpha = ALPHA_ENABLE
            } else {
                imgIcon.alpha = ALPHA_DISABLE
                imgIcon.setColorFilter(
                    ContextCompat.getColor(imgIcon.context, R.color.color_grey_disable)
                )
                tvMenuName.alpha = ALPHA_DISABLE
                tvMenuName.setTextColor(
                    ContextCompat.getColor(tvMenuName.context, R.color.color_grey_disable)
                )
            }

            // Restores a background removed by an earlier placeholder bind. If none was captured,
            // the current background stays.
            defaultBackground?.let { clMenuContainer.background = it }
            imgIcon.visibility = View.VISIBLE
            imgIcon.setImageResource(menuModel.icon)

            tvMenuName.visibility = View.VISIBLE
            tvMenuName.text = menuModel.providerTypeName

            // The listener rechecks isEnable, so a disabled tile still takes taps but never
            // reaches the handler.
            clMenuContainer.setOnClickListener {
                if (menuModel.isEnable) {
                    menuPagerViewHandler.onMenuClicked(menuModel)
                }
            }
        }
    }
}
