/*
 * Lets an activity gather files for upload from three sources behind the attachment chooser
 * dialog: gallery images, a camera photo or a PDF. Each result is handed to the subclass's
 * baseUploadViewModel through addFileUploads. The camera and gallery paths first check a runtime
 * permission. If it is missing, they request it, call themselves again when it is granted, and
 * show a negative snackbar when it is denied. The result launchers are property initializers, so
 * they are registered while the activity is being constructed. The choosers get a selection limit
 * from the view model's documentSelectableLimit.
 */
package com.da.b2b.feature.claim.base

import android.Manifest
import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import com.welvizo.lib.core.model.ImageModel
import com.welvizo.lib.core.model.MessageTypeEnum
import com.welvizo.lib.core.model.ToastModel
import com.welvizo.lib.core.ui.AttachmentType
import com.welvizo.lib.core.ui.showAttachmentChooserDialog
import com.welvizo.lib.core.utils.orDefault
import com.da.b2b.feature.claim.R
import com.da.lib.navigation.InsurerNavigator
import com.da.nb2b.insurer.sdk.claim.domain.model.toFileUploadModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/**
 * Base class for activities that let the user attach files for upload
 */
@AndroidEntryPoint
abstract class BaseUploadActivity: Hilt_BaseUploadActivity() {

	companion object {
		/**
		 * From Android 13 (TIRAMISU), image access uses the per-media READ_MEDIA_IMAGES
		 * permission; older versions need READ_EXTERNAL_STORAGE.
		 */
		private val storagePermissionString = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			Manifest.permission.READ_MEDIA_IMAGES
		} else {
			Manifest.permission.READ_EXTERNAL_STORAGE
		}
		private const val CAMERA_PERMISSION_KEY = "cameraPermissionKey"
		private const val STORAGE_PERMISSION_KEY = "storagePermissionKey"
	}

	@Inject
	lateinit var insurerNavigator: InsurerNavigator

	// Holds the files picked for upload
	abstract val baseUploadViewModel: BaseUploadViewModel

	/********************************** start region launch chooser dialog ***************************************/
	fun openChooserDialog(view: View) {
		// The PHOTO branch passes the private photoResultLauncher, so picked images come back
		// through that callback; any other attachment type does nothing.
		showAttachmentChooserDialog {
			when (it) {
				AttachmentType.PHOTO -> openSelectImage(view, photoResultLauncher)
				AttachmentType.CAMERA -> checkCameraPermissionToLaunch(view)
				AttachmentType.PDF -> openSelectPdf()
				else -> {}
			}
		}
	}
	/********************************** end region launch chooser dialog *****************************************/

	/********************************** start region take photo action *******************************************/
	fun checkCameraPermissionToLaunch(view: View) {
		if (hasPermission(Manifest.permission.CAMERA).not()) {
			// On grant, the callback calls this method again, which now takes the launchCamera
			// branch; on denial, it explains through a snackbar anchored to the given view.
			activityResultRegistry.register(CAMERA_PERMISSION_KEY, ActivityResultContracts.RequestPermission()) { result ->
				if (result) {
					checkCameraPermissionToLaunch(view)
				} else {
					val toastModel = ToastModel(
						message = getString(R.string.select_image_permission_camera_message),
						type = MessageTypeEnum.NEGATIVE,
						view = view
					)
					showSnackbar(toastModel)
				}
			}.launch(Manifest.permission.CAMERA)
		} else {
			launchCamera()
		}
	}

	private fun launchCamera() {
		// The camera app writes the full-size photo into this URI, and the contract stores it so
		// the result callback receives the same URI.
		val uri = getTemporaryFileUri()
		takeImageResult.launch(uri)
	}

	/**
	 * Destructures the (success, uri) pair built by TakePictureWithUriReturnContract; a cancelled
	 * or failed capture adds nothing.
	 */
	private val takeImageResult = registerForActivityResult(TakePictureWithUriReturnContract()) { (value, uri) ->
		if (value) {
			baseUploadViewModel.addFileUploads(listOf(uri.toFileUploadModel(this.contentResolver)))
		}
	}
	/********************************** end region take photo action *******************************************/

	/********************************** start region select photo action ****************************************/
	fun openSelectImage(
		view: View,
		photoResultLauncher: ActivityResultLauncher<Intent>,
		selectedLimit: Int? = null
	) {
		if (hasPermission(storagePermissionString).not()) {
			// Mirrors the camera flow: a grant re-enters with the same launcher and selectedLimit,
			// so the chooser opens on the second pass.
			activityResultRegistry.register(STORAGE_PERMISSION_KEY, ActivityResultContracts.RequestPermission()) { result ->
				if (result) {
					openSelectImage(view, photoResultLauncher, selectedLimit)
				} else {
					val toastModel = ToastModel(
						message = getString(R.string.select_image_permission_storage_message),
						type = MessageTypeEnum.NEGATIVE,
						view = view
					)
					showSnackbar(toastModel)
				}
			}.launch(storagePermissionString)
		} else {
			// An explicit selectedLimit wins; otherwise the view model's remaining capacity is
			// used, e.g. a limit of 20 with 3 pending files allows 17.
			insurerNavigator.openDocumentChooserScreen(
				source = this,
				selectedLimit = selectedLimit ?: baseUploadViewModel.documentSelectableLimit.orDefault(1),
				resultLauncher = photoResultLauncher
			)
		}
	}

	/**
	 * Expects the chosen images as an ImageModel list under "KEY_SELECTED_IMAGES"; a missing
	 * intent or extra is ignored.
	 */
	private val photoResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
		result.data?.let { data ->
			data.getParcelableArrayListExtra<ImageModel>("KEY_SELECTED_IMAGES")?.let { images ->
				//map selected images to FileUploadModel
				doOnCoroutinesOnMainThread(delayTimeMillis = 100) {
					// Rebuilds a MediaStore content URI from each image id, e.g. id 42 becomes the
					// external images URI ending in /42, and reads it through the content
					// resolver.
					val fileUploadModels = images.map {
						ContentUris.withAppendedId(
							MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
							it.id
						).toFileUploadModel(contentResolver)
					}
					baseUploadViewModel.addFileUploads(fileUploadModels)
				}
			}
		}
	}
	/******************************************** end region select photo action *****************************************/

	/******************************************** start region select pdf action *****************************************/
	private fun openSelectPdf() {
		val selectedLimit: Int = baseUploadViewModel.documentSelectableLimit.orDefault(1)
		insurerNavigator.openDocumentChooserScreen(
			source = this,
			selectedLimit = selectedLimit,
			isPdf = true,
			resultLauncher = pdfResultLauncher
		)
	}

	/**
	 * Only the single URI in intent.data is read, so one PDF is added per pick regardless of the
	 * limit passed to the chooser.
	 */
	private val pdfResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
		result.data?.let { intent ->
			intent.data?.let { pdfUri ->
				baseUploadViewModel.addFileUploads(listOf(pdfUri.toFileUploadModel(this.contentResolver)))
			}
		}
	}
	/******************************************** end region select pdf action *******************************************/

	/******************************************** start utils function *********************************************/
	private fun hasPermission(permission: String): Boolean = ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
	/******************************************** end utils function *********************************************/

	/********************************************** start create fileUri functions ***********************************************/
	private fun getTemporaryFileUri(): Uri {
		// createTempFile already creates an empty, uniquely named file in cacheDir; deleteOnExit
		// asks for removal when the VM exits normally.
		val tmpFile = File.createTempFile("IMG_", ".jpg", cacheDir).apply {
			createNewFile()
			deleteOnExit()
		}

		// The authority must match a FileProvider declared as packageName + ".provider", otherwise
		// getUriForFile throws IllegalArgumentException.
		return FileProvider.getUriForFile(applicationContext, "${applicationContext.packageName}.provider", tmpFile)
	}
	/********************************************** end create fileUri functions *************************************************/
}
