/*
 * Lets the user pick images from device albums and returns them to the caller. onCreate reads a
 * selection limit from the extras, connects both adapters to the view model's LiveData, then loads
 * albums once the read permission is held or granted. Tapping an album swaps the album list for
 * that album's images, and image taps change the selection through the view model. The image
 * observer rebuilds the header and the Done button from the selected count, and Done returns the
 * selected images with RESULT_OK.
 */
package com.welvizo.feature.media

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.welvizo.feature.media.adapters.AlbumImageAdapter
import com.welvizo.feature.media.adapters.listener.AlbumImageViewHandler
import com.welvizo.feature.media.databinding.ActivitySelectImagesScreenBinding
import com.welvizo.feature.media.viewmodel.AlbumViewModel
import com.welvizo.lib.core.model.AlbumModel
import com.welvizo.lib.core.model.ImageModel
import com.welvizo.lib.core.utils.hasPermission
import com.welvizo.lib.core.utils.orDefault
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectImagesActivityScreen : Hilt_SelectImagesActivityScreen() {

    /**
     * Assigned in onCreate before any listener, observer or back handler reads it.
     */
    lateinit var binding: ActivitySelectImagesScreenBinding

    private val albumViewModel by viewModels<AlbumViewModel>()

    /**
     * One handler serves both adapters, so album taps and image taps from either list reach the
     * same callbacks.
     */
    private val albumImageViewHandler by lazy {
        object : AlbumImageViewHandler {
            override fun onAlbumClick(albumModel: AlbumModel) {
                binding.rcImages.visibility = View.VISIBLE
                binding.rcAlbums.visibility = View.GONE
                albumViewModel.loadImages(albumModel)
            }

            override fun onImageSelect(imageModel: ImageModel) {
                // The limit check guards only a tap on an unselected image; a tap on an already
                // selected image always goes to updateImageSelection.
                if (!imageModel.isSelected && albumViewModel.isReachedLimit()) {
                    showToast(
                        getString(
                            R.string.select_image_limit_exceeded_message_format,
                            albumViewModel.getLimitCount()
                        )
                    )
                } else {
                    albumViewModel.updateImageSelection(imageModel)
                }
            }
        }
    }

    private val albumsAdapter by lazy {
        AlbumImageAdapter(albumImageViewHandler)
    }

    private val imagesAdapter by lazy {
        AlbumImageAdapter(albumImageViewHandler)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectImagesScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupListeners()
        // With no extras, setLimit is never called and the view model keeps its starting limit.
        intent.extras?.let { bundle ->
            albumViewModel.setLimit(
                bundle.getInt("KEY_SELECT_LIMIT").orDefault(0)
            )
        }
        // Adapters are attached before checkPermissionToLoadAlbums, which may call loadAlbums
        // straight away.
        setupObservers()
        checkPermissionToLoadAlbums()
    }

    private fun setupListeners() {
        binding.headerView.bind(
            title = getString(R.string.select_album_screen_title),
            onBackClick = { onBackPressed() },
        )
        binding.btnDone.setOnClickListener {
            // The caller reads the selection under KEY_SELECTED_IMAGES from the RESULT_OK intent.
            val intent = Intent().putParcelableArrayListExtra(
                "KEY_SELECTED_IMAGES",
                albumViewModel.getSelectedImages()
            )
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun setupObservers() {
        binding.rcAlbums.adapter = albumsAdapter
        binding.rcImages.adapter = imagesAdapter
        // uiState drives only the album list, while uiImageState drives the image list, the header
        // and the Done button.
        albumViewModel.uiState.observe(this) { list ->
            albumsAdapter.submitList(list)
        }
        albumViewModel.uiImageState.observe(this) { imageList ->
            val selectedImages = imageList.filter { it.isSelected }
            // With two selected images, the title uses the selected format with 2 and Done is
            // shown; with none, the tap-to-select title is used and Done is hidden.
            val headerText = if (selectedImages.isEmpty()) {
                getString(R.string.select_image_tap_to_select_title)
            } else {
                getString(
                    R.string.select_image_selected_format,
                    selectedImages.size
                )
            }
            // Rebinding the header also reinstalls its back callback, so back still routes through
            // onBackPressed.
            binding.headerView.bind(
                title = headerText,
                onBackClick = { onBackPressed() },
            )
            binding.btnDone.visibility = if (selectedImages.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            imagesAdapter.submitList(imageList)
        }
    }

    private fun checkPermissionToLoadAlbums() {
        // Android 13 (TIRAMISU) and later use READ_MEDIA_IMAGES, and earlier releases use
        // READ_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        if (!this.hasPermission(permission)) {
            // The request is registered under a fixed key and launched at once; albums load only
            // when the permission is granted, and a denial just shows a toast.
            activityResultRegistry.register(
                "storagePermissionKey",
                ActivityResultContracts.RequestPermission(),
            ) { isGranted: Boolean ->
                if (isGranted) {
                    albumViewModel.loadAlbums()
                } else {
                    showToast(R.string.select_image_permission_storage_message)
                }
            }.launch(permission)
        } else {
            albumViewModel.loadAlbums()
        }
    }

    override fun onBackPressed() {
        // A visible rcImages means an album's images are on screen, so back returns to the albums
        // instead of closing.
        if (binding.rcImages.visibility == View.VISIBLE) {
            // The list is emptied and the loaded images are cleared at once, while the view swap,
            // header reset and hiding of Done run in the block passed to
            // doOnCoroutinesOnMainThread with 100L.
            imagesAdapter.submitList(emptyList())
            albumViewModel.clearLoadedImages()
            doOnCoroutinesOnMainThread(100L) {
                binding.rcImages.visibility = View.GONE
                binding.rcAlbums.visibility = View.VISIBLE
                binding.headerView.bind(
                    title = getString(R.string.select_album_screen_title),
                    onBackClick = { onBackPressed() },
                )
                // Done is hidden on the album view whatever was selected before.
                binding.btnDone.visibility = View.GONE
            }
        } else {
            super.onBackPressed()
        }
    }
}
