/*
 * Pages through menu collections in a horizontal ViewPager2 and keeps a row of dots in step with
 * the current page. bind must run before the adapter is first used, because the lazy adapter
 * captures the handler that bind assigns. bind also rebuilds one DotViewV4 per model. The
 * page-change callback registered in init clears every dot and then selects the dot at the new
 * position.
 */
package com.welvizo.feature.policy.dashboard.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.welvizo.feature.policy.dashboard.adapter.MenuPagerAdapterV4
import com.welvizo.feature.policy.dashboard.adapter.listener.ProviderViewHandlerV4
import com.welvizo.feature.policy.databinding.ViewPagerIndicatorV4Binding
import com.da.nb2b.insurer.sdk.provider.domain.model.MenuCollectionModel

internal class PagerIndicatorViewV4 @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding by lazy { ViewPagerIndicatorV4Binding.inflate(LayoutInflater.from(context), this, true) }
    /**
     * Created on first access inside bind, after menuPagerViewHandler is set; later bind calls
     * keep using the first handler.
     */
    private val menuPagerAdapter by lazy { MenuPagerAdapterV4(menuPagerViewHandler) }
    private lateinit var menuPagerViewHandler: ProviderViewHandlerV4
    private val indicatorDotViews by lazy { mutableListOf<DotViewV4>() }

    /**
     * Binding
     * */
    init {
        binding.apply {
            viewPager.apply {
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        indicatorDotViews.forEach { it.bind(false) }
                        // Relies on bind creating exactly one dot per page, so position indexes
                        // indicatorDotViews directly.
                        indicatorDotViews[position].bind(true)
                    }
                })
            }
        }
    }

    /**
     * Binding
     * */
    fun bind(models: List<MenuCollectionModel>, menuPagerViewHandler: ProviderViewHandlerV4) {
        this.menuPagerViewHandler = menuPagerViewHandler
        binding.apply {
            viewPager.apply {
                adapter = menuPagerAdapter
            }

            menuPagerAdapter.submitList(models)

            // Clears old dots from both the list and the container so repeated bind calls don't
            // stack indicators.
            indicatorDotViews.clear()
            llIndicator.removeAllViews()

            if (models.isNotEmpty()) {
                models.forEachIndexed { _, _ ->
                    indicatorDotViews.add(DotViewV4(llIndicator.context).apply {
                        bind(false)
                        llIndicator.addView(this)
                    })
                }

                // Covers a pager whose current item lies past the new list, e.g. item 3 after
                // rebinding with two models.
                if (indicatorDotViews.size > viewPager.currentItem) {
                    indicatorDotViews[viewPager.currentItem].bind(true)
                }
            }
        }
    }
}
