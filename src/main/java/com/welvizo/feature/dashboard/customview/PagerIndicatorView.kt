/*
 * Shows menu collections in a horizontal ViewPager2 with one DotView per page, keeping the
 * selected dot in step with the current page. bind must run before anything touches the adapter,
 * because the lazily built adapter reads the lateinit handler that bind assigns. Each bind
 * rebuilds the dot row from scratch. The page change callback registered in init then moves the
 * selection as the user swipes.
 */
package com.welvizo.feature.dashboard.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import com.welvizo.feature.dashboard.adapter.MenuPagerAdapter
import com.welvizo.feature.dashboard.adapter.listener.MenuPagerViewHandler
import com.welvizo.feature.dashboard.databinding.ViewPagerIndicatorBinding
import com.welvizo.insurer.sdk.dashboard.domain.model.MenuCollectionModel

class PagerIndicatorView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(
    context,
    attrs
) {

    private val binding by lazy { ViewPagerIndicatorBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    ) }

    // Assigned in bind; reading it earlier throws UninitializedPropertyAccessException.
    private lateinit var menuPagerViewHandler: MenuPagerViewHandler

    private val menuPagerAdapter by lazy {
        MenuPagerAdapter(
            menuPagerViewHandler = menuPagerViewHandler
        )
    }
    private val indicatorDotViews by lazy { mutableListOf<DotView>() }

    init {
        binding.apply {
            viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    indicatorDotViews.forEach { it.bind(false) }
                    indicatorDotViews[position].bind(true)
                }
            })
        }
    }

    fun bind(
        models: List<MenuCollectionModel>,
        menuPagerViewHandler: MenuPagerViewHandler
    ) {
        this.menuPagerViewHandler = menuPagerViewHandler

        binding.run {
            viewPager.adapter = menuPagerAdapter
        }

        menuPagerAdapter.submitList(models)

        // Drops the previous dots from both the list and the layout, so repeated binds don't stack
        // them.
        indicatorDotViews.clear()
        binding.llIndicator.removeAllViews()
        // indicator dots
        if (models.isNotEmpty()) {
            repeat(models.size) { index ->
                DotView(
                    context = binding.llIndicator.context
                ).apply {
                    bind(false)
                    indicatorDotViews.add(this)
                    binding.llIndicator.addView(this)
                }
            }
            // Selects the dot for the pager's current page, for example index 2 when there are 3
            // dots. The size check skips this when the current item lies past the end of the new
            // list.
            if (indicatorDotViews.size > binding.viewPager.currentItem) {
                indicatorDotViews[binding.viewPager.currentItem].bind(true)
            }
        }
    }
}
