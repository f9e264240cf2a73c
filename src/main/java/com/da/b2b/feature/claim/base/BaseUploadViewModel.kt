package com.da.b2b.feature.claim.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.da.nb2b.insurer.sdk.claim.domain.model.FileUploadModel

/**
 * Base class for view model which needs to support file uploading
 */
abstract class BaseUploadViewModel : ViewModel() {

	companion object {
		/**
		 * Total number of attachments allowed per upload.
		 */
		private const val MAX_UPLOAD_LIMIT = 20
	}

	abstract val dispatcher: CoroutinesDispatcherProvider

	// Maximum number of files which can be uploaded
	val limitUploadCount: Int = MAX_UPLOAD_LIMIT

	/**
	 * Observers get a copy, so later changes to uploadModels do not alter a list they already
	 * hold.
	 */
	private val _attachmentsState = MutableLiveData<List<BaseModel>>()
	val attachmentsState: LiveData<List<BaseModel>> = _attachmentsState

	// Pending upload files
	val uploadModels: MutableList<FileUploadModel> = mutableListOf()

	/**
	 * Appends without removing duplicates or enforcing the limit; callers cap selection through
	 * documentSelectableLimit.
	 */
	fun addFileUploads(uploadFiles: List<FileUploadModel>) {
		uploadModels.addAll(uploadFiles)
		_attachmentsState.postValue(uploadModels.toMutableList())
	}

	fun getPendingUploadModels(): List<BaseModel> {
		return uploadModels.toList()
	}

	// True when no more files can be selected
	open val isReachMaximumUploadFile: Boolean
		get() = documentSelectableLimit <= 0

	/**
	 * Remaining slots, e.g. 20 - 3 = 17; this goes negative if more files are added than allowed.
	 */
	open val documentSelectableLimit: Int
		get() = limitUploadCount - uploadModels.size

	fun removePendingUploadModel(uploadModel: FileUploadModel) {
		// Every entry with an equal comparable is removed, so duplicates are removed together.
		uploadModels.removeIf { it.comparable == uploadModel.comparable }
		_attachmentsState.postValue(uploadModels.toMutableList())
	}
}
