/*
 * Declares camera, document-chooser, PDF and image-viewer hand-offs, all with empty default bodies
 * that do nothing unless overridden. Camera and chooser require a non-null result launcher.
 */
package com.welvizo.lib.navigation

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

interface FeatureMediaNavigator {
    fun openCameraCapture(
        source: Activity,
        resultLauncher: ActivityResultLauncher<Intent>,
    ) {

    }

    fun openDocumentChooserScreen(
        source: Activity,
        selectedLimit: Int,
        isPdf: Boolean = false,
        resultLauncher: ActivityResultLauncher<Intent>
    ) {

    }

    fun openPdfScreen(
        source: Activity,
        title: String,
        pdfUrl: String,
    ) {

    }

    /**
     * selectedIndex defaults to 0, the first entry of images. An empty list leaves no valid index.
     */
    fun openViewImages(
        source: Activity,
        images: List<String>,
        selectedIndex: Int = 0
    ) {

    }

    /**
     * Key names for the chosen images, the chooser limit, the viewer list and index, and the PDF
     * name and URL.
     */
    companion object {
        const val EXTRA_KEY_SELECTED_IMAGES = "KEY_SELECTED_IMAGES"
        const val EXTRA_KEY_SELECT_LIMIT = "KEY_SELECT_LIMIT"
        const val EXTRA_KEY_IMAGE_LIST = "KEY_IMAGE_LIST"
        const val EXTRA_KEY_IMAGE_SELECTED_INDEX = "KEY_IMAGE_SELECTED_INDEX"
        const val EXTRA_KEY_PDF_NAME = "KEY_PDF_NAME"
        const val EXTRA_KEY_PDF_URL = "KEY_PDF_URL"
    }
}
