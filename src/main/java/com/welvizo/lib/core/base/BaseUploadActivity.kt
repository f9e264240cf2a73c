/*
 * Lets subclasses attach gallery photos, camera shots or PDFs and download PDF forms, passing each
 * attachment to the abstract baseUploadViewModel. openChooserDialog sends the user down one of
 * three paths. The photo and camera paths first ask for a runtime permission and retry once it is
 * granted. Each path ends in a result launcher that turns the result into an image list, a decoded
 * bitmap or a Base64 PDF string for the view model. The launchers are properties, so they are
 * registered while the activity is constructed. currentPhotoPath carries the temp file path from
 * launchCamera to the camera callback. startDownloadFile queues a PDF with the system
 * DownloadManager.
 */
package com.welvizo.lib.core.base

import android.Manifest
import android.app.DownloadManager
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Environment
import android.provider.OpenableColumns
import android.util.Base64
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import com.welvizo.lib.core.base.viewmodel.BaseUploadViewModel
import com.welvizo.lib.core.model.ImageModel
import com.welvizo.lib.core.R
import com.welvizo.lib.core.ui.AttachmentType
import com.welvizo.lib.core.ui.showAttachmentChooserDialog
import com.welvizo.lib.core.ui.showDownloadClaimFormDialog
import com.welvizo.lib.core.utils.getRandomString
import com.welvizo.lib.core.utils.orDefault
import io.sentry.android.core.SentryLogcatAdapter
import java.io.ByteArrayOutputStream
import java.io.File

abstract class BaseUploadActivity : BaseActivity() {

    companion object {
        /**
         * Picks READ_MEDIA_IMAGES on Android 13 (TIRAMISU) and above, and READ_EXTERNAL_STORAGE
         * below that. The value is computed once, on first use.
         */
        private val storagePermissionString by lazy {
            if (SDK_INT >= TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }
        }

        /**
         * These fixed keys name the permission callbacks registered through
         * activityResultRegistry.register. That call is not tied to the lifecycle, so it can run
         * from dialog and click callbacks.
         */
        private const val CAMERA_PERMISSION_KEY = "cameraPermissionKey"
        private const val STORAGE_DOWNLOAD_PERMISSION_KEY = "storageDownloadPermissionKey"
    }

    /**
     * Subclasses supply the view model that receives every attachment chosen here and the
     * selectable limit for the chooser screen.
     */
    abstract val baseUploadViewModel: BaseUploadViewModel

    private val photoResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Runs only when the result carries a "KEY_SELECTED_IMAGES" list. A cancelled pick or a
        // missing extra adds nothing.
        it.data?.getParcelableArrayListExtra<ImageModel>("KEY_SELECTED_IMAGES")?.let { images ->
            doOnCoroutinesOnMainThread(100) {
                baseUploadViewModel.addPendingUploadDocuments(images, this@BaseUploadActivity)
            }
        }
    }

    /**
     * Set by launchCamera before the camera starts and read back in cameraResultLauncher, so it
     * must be assigned before any capture result arrives.
     */
    private lateinit var currentPhotoPath: String

    private val cameraResultLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { isTaken ->
        if (isTaken) {
            doOnCoroutinesOnMainThread {
                // The first decode with inJustDecodeBounds only reads the image size. The second
                // decode, after the flag is cleared, loads the full bitmap.
                val bmOptions = BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                }

                BitmapFactory.decodeFile(currentPhotoPath, bmOptions)
                bmOptions.inJustDecodeBounds = false
                val bitmap = BitmapFactory.decodeFile(currentPhotoPath, bmOptions)
                // A file that cannot be decoded gives null and is silently dropped.
                if (bitmap != null) {
                    baseUploadViewModel.addPendingBitmapPhoto(bitmap, this)
                }
            }
        }
    }

    private val pdfResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val returnUri: Uri? = it.data?.data

        if (returnUri != null) {
            if (returnUri.toString().startsWith("content://")) {
                var cursor: Cursor? = null
                try {
                    cursor = contentResolver.query(returnUri, null, null, null, null)

                    // The cursor is kept open so that its DISPLAY_NAME column can name the file
                    // after the bytes are read.
                    if (cursor != null && cursor.moveToFirst()) {
                        val out = ByteArrayOutputStream()
                        val buffer = ByteArray(1024 * 11)
                        var read: Int

                        // Reads the file into memory in 11 KB chunks, stopping once it passes the size limit.
                        contentResolver.openInputStream(returnUri).use { input ->
                            while (input!!.read(buffer).also { read = it } != -1 && out.size() / 1024 <= 2000) {
                                out.write(buffer, 0, read)
                            }
                        }

                        // The loop checks the size after each read, so an oversized file stops
                        // just past the limit. For example, 181 chunks of 11264 bytes make 1991 KB
                        // and the loop reads on. At 182 chunks the total is 2002 KB, so the loop
                        // ends.
                        val fileBlob: ByteArray = out.toByteArray()
                        // Files above roughly 2 MB are rejected
                        val sizeKB = fileBlob.size / 1024
                        // Integer division rounds down, so a file of 2000.9 KB gives 2000 and is
                        // still accepted.
                        if (sizeKB > 2000) {
                            showAlertDialog(getString(R.string.error_file_exceed_2mb), getString(R.string.common_ok))
                        } else {
                            val base64String = Base64.encodeToString(fileBlob, Base64.NO_WRAP)
                            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                            val fileName = cursor.getString(nameIndex)
                            // The name gets a 9-character random prefix and a dash, giving for
                            // example "<random>-report.pdf".
                            baseUploadViewModel.addPendingPdfFile(base64String, "${getRandomString(9)}-$fileName")
                        }
                    }
                } catch (e: Exception) {
                    // A failed query or read is logged and reported with a toast. The finally
                    // block still closes the cursor.
                    SentryLogcatAdapter.e("Error", e.toString())
                    showToast("Unable to attach the selected file")
                } finally {
                    cursor?.close()
                }
            }
        }
    }

    /**
     * The check runs inside the dialog's callback. doOnPermissionGranted runs at once if storage
     * access is already held, or after the user grants it. A denial shows a toast, and a null
     * callback does nothing.
     */
    fun openDownloadDialog(downloadText: String, doOnPermissionGranted: (() -> Unit)? = null) {
        showDownloadClaimFormDialog(downloadText) {
            if (!hasPermission(storagePermissionString)) {
                activityResultRegistry.register(
                    STORAGE_DOWNLOAD_PERMISSION_KEY,
                    ActivityResultContracts.RequestPermission()
                ) { isGranted ->
                    if (isGranted) {
                        doOnPermissionGranted?.invoke()
                    } else {
                        showToast("Please give access to storage, to download form")
                    }
                }.launch(storagePermissionString)
            } else {
                doOnPermissionGranted?.invoke()
            }
        }
    }

    fun startDownloadFile(filePath: String, originalFileName: String) {
        try {
            val downloadManager =
                getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            val uri = Uri.parse(filePath)
            val request = DownloadManager.Request(uri)
            // An empty originalFileName falls back to the generic form title, both here and in the
            // file name below.
            if(originalFileName == "") {
                request.setTitle(getString(R.string.claim_download_form_text))
            }else{
                request.setTitle(originalFileName)
            }
            request.setDescription(getString(R.string.claim_downloading_file_text))
            request.allowScanningByMediaScanner()
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            // ".pdf" is always appended, so "claim" becomes "claim.pdf".
            val fileName = if(originalFileName.isEmpty()){
               getString(R.string.claim_download_form_text) + ".pdf"
            }else{
                originalFileName + ".pdf"
            }
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                fileName
            )
            request.setAllowedOverMetered(true)
            request.setAllowedOverRoaming(true)
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setMimeType("application/pdf")
            // The toast is shown only after the download is queued. Any exception earlier skips it
            // and is only logged.
            downloadManager.enqueue(request)
            val infoMessage = getString(R.string.claim_download_format_message, fileName)
            showToast(infoMessage)
        } catch (e: Exception) {
            SentryLogcatAdapter.e("Error", e.toString())
        }
    }

    fun openChooserDialog() {
        showAttachmentChooserDialog {
            when (it) {
                AttachmentType.PHOTO -> openSelectImage()
                AttachmentType.CAMERA -> checkCameraPermissionToLaunch()
                AttachmentType.PDF -> openSelectPdf()
            }
        }
    }

    /**
     * Once the permission is granted, the method calls itself again, finds the permission held and
     * launches the camera. A denial shows a toast.
     */
    private fun checkCameraPermissionToLaunch() {
        if (hasPermission(Manifest.permission.CAMERA)) {
            launchCamera()
        } else {
            activityResultRegistry.register(
                CAMERA_PERMISSION_KEY,
                ActivityResultContracts.RequestPermission()
            ) {
                if (it) {
                    checkCameraPermissionToLaunch()
                } else {
                    showToast(R.string.select_image_permission_camera_message)
                }
            }.launch(Manifest.permission.CAMERA)
        }
    }

    private fun launchCamera() {
        val photoUri: Uri
        val storageDir: File = cacheDir

        // The photo goes into a temp file named IMG_ with a .jpg ending in the app cache. The file
        // is also set to be deleted on exit.
        val photoFile = File.createTempFile("IMG_", ".jpg", storageDir).apply {
            createNewFile()
            deleteOnExit()
        }
        currentPhotoPath = photoFile.absolutePath
        try {
            // The authority must match a FileProvider declared in the manifest. If it does not,
            // getUriForFile throws, the error is printed and the camera never opens.
            photoUri = FileProvider.getUriForFile(this, applicationContext.packageName + ".provider", photoFile)
            cameraResultLauncher.launch(photoUri)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Works like the camera path: after a grant the method calls itself again and opens the
     * chooser.
     */
    private fun openSelectImage() {
        if (!hasPermission(storagePermissionString)) {
            activityResultRegistry.register(
                "storagePermissionKey",
                ActivityResultContracts.RequestPermission()
            ) { isGranted ->
                if (isGranted) {
                    openSelectImage()
                } else {
                    showToast(R.string.select_image_permission_storage_message)
                }
            }.launch(storagePermissionString)
        } else {
            // Uses the view model's limit through orDefault(1). It passes false and
            // photoResultLauncher, while openSelectPdf passes true and pdfResultLauncher.
            navigator.openDocumentChooserScreen(
                this,
                baseUploadViewModel.documentSelectableLimit.orDefault(1),
                false,
                photoResultLauncher
            )
        }
    }

    /**
     * Opens the chooser at once, without asking for any permission.
     */
    private fun openSelectPdf() {
        navigator.openDocumentChooserScreen(
            this,
            baseUploadViewModel.documentSelectableLimit.orDefault(1),
            true,
            pdfResultLauncher
        )
    }

    private fun hasPermission(permission: String): Boolean {
        return ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
    }
}
