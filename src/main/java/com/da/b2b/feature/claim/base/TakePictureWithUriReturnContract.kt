package com.da.b2b.feature.claim.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

/**
 * Passes the input URI through with the success flag, since the photo is written to that URI.
 */
class TakePictureWithUriReturnContract : ActivityResultContract<Uri, Pair<Boolean, Uri>>() {
    /**
     * Set by createIntent and read by parseResult; a result without a launch from this instance
     * is reported as unsuccessful with an empty URI.
     */
    private lateinit var imageUri: Uri
    override fun createIntent(context: Context, input: Uri): Intent {
        imageUri = input
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, input)
    }
    override fun parseResult(resultCode: Int, intent: Intent?) =
        if (::imageUri.isInitialized) (resultCode == Activity.RESULT_OK) to imageUri else false to Uri.EMPTY
    /**
     * Null means the camera app is always launched.
     */
    override fun getSynchronousResult(context: Context, input: Uri): SynchronousResult<Pair<Boolean, Uri>>? = null
}
