/*
 * Shows an acknowledgement screen whose Submit button stays disabled and grey until the scroll
 * content has been seen to its end, then returns RESULT_OK to the caller. onCreate inflates the
 * binding and calls setupView, which adds two view-tree listeners on the scroll view: a
 * global-layout listener for content short enough to need no scrolling, and a scroll listener for
 * reaching the bottom. Both listeners only ever enable the button, and nothing disables it again.
 */
package com.da.b2b.feature.claim

import android.graphics.Color
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import com.welvizo.lib.core.utils.getColorFromAttr
import com.welvizo.lib.core.utils.setDebounceListener
import com.da.b2b.feature.claim.databinding.PhoenixActivityRequestLogAcknowledgmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AcknowledgementActivity : Hilt_AcknowledgementActivity() {

    lateinit var binding: PhoenixActivityRequestLogAcknowledgmentBinding

    /**
     * The enabled tint comes from a theme attribute and is resolved lazily, so the theme is in
     * place when the value is first read.
     */
    internal val bgEnableColor by lazy { ColorStateList.valueOf(getColorFromAttr(R.attr.insurerCtaColor)) }
    private val bgDisableColor by lazy { ColorStateList.valueOf(Color.parseColor(DISABLE_COLOR)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PhoenixActivityRequestLogAcknowledgmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupView()
    }

    private fun setupView() {
        // Submit starts disabled and grey; reaching the bottom of the content enables it.
        binding.btSubmit.isEnabled = false
        binding.btSubmit.backgroundTintList = bgDisableColor
        binding.headerView.bind(
            getString(R.string.phoenix_request_log_acknowledgement_title),
            onBackClick = { finish() }
        )
        val scrollView = binding.scrollView
        // Content that fits in the viewport needs no scrolling, so Submit is available at once
        scrollView.viewTreeObserver.addOnGlobalLayoutListener {
            val view: View = scrollView.getChildAt(scrollView.childCount - 1)
            // This is the distance from the last child's bottom edge to the visible bottom: a
            // child bottom of 2000, a height of 800 and a scrollY of 1200 give 0, which meets the
            // threshold.
            if (view.bottom - (scrollView.height + scrollView.scrollY) <= BOTTOM_THRESHOLD) {
                binding.btSubmit.isEnabled = true
                binding.btSubmit.backgroundTintList = bgEnableColor
            }
        }
        // Submit becomes available once the user has scrolled to the bottom
        scrollView.viewTreeObserver.addOnScrollChangedListener {
            val view: View = scrollView.getChildAt(scrollView.childCount - 1)
            val diff: Int = view.bottom - (scrollView.height + scrollView.scrollY)
            if (diff <= BOTTOM_THRESHOLD) {
                doOnCoroutinesOnMainThread {
                    binding.btSubmit.isEnabled = true
                    binding.btSubmit.backgroundTintList = bgEnableColor
                }
            }
        }
        binding.btSubmit.setDebounceListener {
            setResult(RESULT_OK)
            finish()
        }
    }

    companion object {
        /**
         * Zero means the last child's bottom must be fully on screen, while a larger value would
         * enable Submit that many pixels early.
         */
        private const val BOTTOM_THRESHOLD = 0
        private const val DISABLE_COLOR = "#A9A9A9"
    }
}
