/*
 * Loads an image URL into the view with Glide, scaling it to fit and then rounding each corner by
 * its own dp amount. Each amount is converted with dpToPx, so 8 dp at density 2.0 becomes 16 px.
 * Requests time out after MAX_TIMEOUT_MS and do not use the disk cache.
 */
package com.welvizo.lib.core.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners

fun ImageView.loadRoundedCorners(
    url: String,
    roundTopLeftInDp: Int = 0,
    roundTopRightInDp: Int = 0,
    roundBottomRightInDp: Int = 0,
    roundBottomLeftInDp: Int = 0
) {
    Glide.with(this.context)
        .load(url)
        .timeout(MAX_TIMEOUT_MS)
        .transform(
            FitCenter(),
            GranularRoundedCorners(
                roundTopLeftInDp.dpToPx().toFloat(),
                roundTopRightInDp.dpToPx().toFloat(),
                roundBottomRightInDp.dpToPx().toFloat(),
                roundBottomLeftInDp.dpToPx().toFloat()
            )
        )
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .into(this)
}

private const val MAX_TIMEOUT_MS: Int = 10000
