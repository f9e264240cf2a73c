/*
 * Holds the album list and the opened album's images, loading both from AlbumImageRepository on
 * the IO dispatcher and exposing them as LiveData. cachedImages holds all selection state:
 * loadImages replaces it, updateImageSelection flips one entry, and the limit and selection
 * getters read it. Any MediaStore change reloads albums, and onCleared releases the observer.
 */
package com.welvizo.feature.media.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvizo.feature.media.repository.AlbumImageRepository
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import com.welvizo.lib.core.model.AlbumModel
import com.welvizo.lib.core.model.ImageModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AlbumViewModel @Inject constructor(
    private val dispatcher: CoroutinesDispatcherProvider,
    private val albumImageRepository: AlbumImageRepository,
) : ViewModel() {
    private val _uiState = MutableLiveData<List<AlbumModel>>()
    val uiState: LiveData<List<AlbumModel>> = _uiState.toSingleEvent()

    private val _uiImageState = MutableLiveData<List<ImageModel>>()
    val uiImageState: LiveData<List<ImageModel>> = _uiImageState.toSingleEvent()

    /**
     * Every post sends a toList() copy, so observers never see later in-place edits.
     */
    private val cachedImages = arrayListOf<ImageModel>()
    private var selectImagesLimit: Int = 0

    init {
        albumImageRepository.registerContentChanged {
            loadAlbums()
        }
    }

    override fun onCleared() {
        super.onCleared()
        albumImageRepository.onClearedLifeCycle()
    }

    fun setLimit(limit: Int){
        this.selectImagesLimit = limit
    }

    fun getLimitCount(): Int = selectImagesLimit

    /**
     * Counts the selected cached images. With the default limit of 0, this is true even when
     * nothing is selected.
     */
    fun isReachedLimit(): Boolean = cachedImages.filter { it.isSelected }.size >= selectImagesLimit

    fun loadAlbums() {
        // postValue is needed because this coroutine runs on the IO dispatcher, not the main
        // thread.
        viewModelScope.launch(dispatcher.io) {
            _uiState.postValue(albumImageRepository.loadAlbums())
        }
    }

    fun loadImages(albumModel: AlbumModel) {
        viewModelScope.launch {
            // Only the query runs on IO; the cache is then replaced wholesale, dropping selections
            // from the previously loaded album.
            val images = withContext(dispatcher.io) { albumImageRepository.loadImages(albumModel) }
            cachedImages.clear()
            cachedImages.addAll(images)
            _uiImageState.postValue(cachedImages.toList())
        }
    }

    fun updateImageSelection(model: ImageModel) {
        val index = cachedImages.indexOfFirst { it.id == model.id }
        if (index != -1) {
            // The new flag is the opposite of the passed model's flag, not the cached entry's, so
            // a stale model toggles from its own value.
            val image = model.copy(isSelected = !model.isSelected)
            cachedImages[index] = image
            _uiImageState.postValue(cachedImages.toList())
        }
    }

    fun clearLoadedImages() {
        cachedImages.clear()
    }

    fun getSelectedImages(): ArrayList<ImageModel> {
        // Returns a new ArrayList, so the result survives clearLoadedImages.
        return ArrayList(cachedImages.filter { it.isSelected })
    }
}
