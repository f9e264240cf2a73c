/*
 * Draws a ProviderTypeModel into an inflated item layout each time bind is called, so one view can
 * be rebound to another type. bind either blanks the item for the empty placeholder or sets the
 * icon, name, colours, alpha and tap action from the model. isEnable chooses between theme colours
 * and a fixed grey.
 */
package com.welvizo.feature.policy.dashboard.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.welvizo.feature.policy.R
import com.welvizo.feature.policy.dashboard.adapter.listener.ProviderViewHandlerV4
import com.welvizo.feature.policy.databinding.ViewProviderItemBinding
import com.welvizo.lib.core.utils.getColorFromAttr
import com.da.nb2b.insurer.sdk.provider.domain.model.ProviderTypeModel

/**
 * One provider type of the dashboard's provider menu: its icon and name. Disabled types are
 * greyed out and ignore taps.
 */
class ProviderTypeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated on first access and attached to this FrameLayout, then reused by every later bind.
     */
    private val binding by lazy {
        ViewProviderItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    companion object {
        private const val ALPHA_ENABLE = 1F
        /**
         * Disabled items are drawn at 60% opacity on top of their grey colour.
         */
        private const val ALPHA_DISABLE = 0.6F
    }

    fun bind(providerType: ProviderTypeModel, providerViewHandler: ProviderViewHandlerV4) {
        // Empty placeholder: content is hidden with INVISIBLE, so the item keeps its space.
        if (providerType == ProviderTypeModel.DEFAULT_EMPTY_MENU) {
            binding.apply {
                viewBackground.visibility = View.INVISIBLE
                imgIcon.visibility = View.INVISIBLE
                tvProviderTypeName.visibility = View.INVISIBLE
                // Clears any listener left from an earlier bind, so the blank item does nothing on
                // tap.
                clProviderTypeContainer.setOnClickListener(null)
            }
            return
        }

        binding.apply {
            val iconColor = if (providerType.isEnable) {
                context.getColorFromAttr(R.attr.dashboardTileIconColor)
            } else {
                ContextCompat.getColor(context, R.color.color_grey_disable)
            }
            val textColor = if (providerType.isEnable) {
                context.getColorFromAttr(R.attr.dashboardTileTextColor)
            } else {
                ContextCompat.getColor(context, R.color.color_grey_disable)
            }
            val alpha = if (providerType.isEnable) ALPHA_ENABLE else ALPHA_DISABLE

            // Visibility is restored here because an earlier placeholder bind may have hidden
            // these views.
            viewBackground.visibility = View.VISIBLE
            imgIcon.visibility = View.VISIBLE
            imgIcon.setImageResource(providerType.supportedProvider.icon)
            imgIcon.setColorFilter(iconColor)
            imgIcon.alpha = alpha

            tvProviderTypeName.visibility = View.VISIBLE
            tvProviderTypeName.text = providerType.name
            tvProviderTypeName.setTextColor(textColor)
            tvProviderTypeName.alpha = alpha

            // The listener is set even for disabled types; it checks isEnable of the model from
            // this bind and only then calls the handler.
            clProviderTypeContainer.setOnClickListener {
                if (providerType.isEnable) {
                    providerViewHandler.onProviderClicked(providerType)
                }
            }
        }
    }
}
