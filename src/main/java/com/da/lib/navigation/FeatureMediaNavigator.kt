package com.da.lib.navigation

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/**
 * Every method here has an empty default body. An implementer that doesn't override one turns that
 * call into a silent no-op, with no error and no result.
 */
interface FeatureMediaNavigator {

    /**
     * Open New Image Chooser Screen
     * @param source Screen triggers the destination screen.
     * @param resultLauncher The [ActivityResultLauncher] to start the [source] to perform startActivityForResult.
     * @param selectedLimit Select limit of images.
     * @param isPdf Flag for allow pick the PDF file.
     */
    fun openDocumentChooserScreen(
        source: Activity,
        selectedLimit: Int, isPdf : Boolean = false,
        resultLauncher: ActivityResultLauncher<Intent>
    ) {}

    /**
     * Show View Images Dialog
     * @param source Screen triggers the destination screen.
     * @param images List images need to show.
     * @param selectedIndex Default index of the images.
     */
    fun openViewImages(source: Activity, images: List<String>, selectedIndex: Int = 0) {}

    companion object {
        /**
         * Carries selectedLimit as an Int, so read it with getIntExtra.
         */
        const val EXTRA_KEY_SELECTED_IMAGES = "KEY_SELECTED_IMAGES"
        const val EXTRA_KEY_SELECT_LIMIT = "KEY_SELECT_LIMIT"

        const val EXTRA_KEY_IMAGE_LIST = "KEY_IMAGE_LIST"
        /**
         * selectedIndex defaults to 0, the first image. The interface does no range check against
         * the images list.
         */
        const val EXTRA_KEY_IMAGE_SELECTED_INDEX = "KEY_IMAGE_SELECTED_INDEX"
    }
}
