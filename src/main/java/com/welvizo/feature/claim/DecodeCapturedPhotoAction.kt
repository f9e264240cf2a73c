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
        }
        // This is null when the file can't be decoded, and then nothing is added.
        BitmapFactory.decodeFile(activity.currentPhotoPath, options)?.also { bitmap ->
            activity.claimDetailViewModel.addPendingBitmapPhoto(bitmap, activity)
        }
    }
}
