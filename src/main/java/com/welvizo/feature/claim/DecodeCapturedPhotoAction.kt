package com.welvizo.feature.claim

import android.graphics.BitmapFactory

/**
 * Decodes the captured photo from the camera.
 */
class DecodeCapturedPhotoAction(
    private val activity: ClaimDetailScreenActivity
) : () -> Unit {
    override fun invoke() {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true

            // This bounds-only pass fills outWidth and outHeight without allocating pixels.
            BitmapFactory.decodeFile(activity.currentPhotoPath, this)

            inJustDecodeBounds = false
            inSampleSize = calculateSampleSize(outWidth, outHeight)
        }
        // This is null when the file can't be decoded, and then nothing is added.
        BitmapFactory.decodeFile(activity.currentPhotoPath, options)?.also { bitmap ->
            activity.claimDetailViewModel.addPendingBitmapPhoto(bitmap, activity)
        }
    }

    // Picks the largest power-of-two reduction that keeps the photo at least as large as the screen.
    private fun calculateSampleSize(width: Int, height: Int): Int {
        val metrics = activity.resources.displayMetrics
        val maxSide = maxOf(metrics.widthPixels, metrics.heightPixels)
        var sampleSize = 1
        while (maxSide > 0 && maxOf(width, height) / (sampleSize * 2) >= maxSide) {
            sampleSize *= 2
        }
        return sampleSize
    }
}
