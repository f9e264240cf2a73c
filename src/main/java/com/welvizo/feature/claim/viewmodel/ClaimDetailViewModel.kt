/*
 * Holds the state for one claim detail screen. It loads a claim, keeps newly chosen documents in
 * memory as base64 strings, uploads them together and attaches them to the claim with a remark,
 * and can delete the claim. Most operations post InProgress first, then post a result status from
 * a coroutine on the io dispatcher in viewModelScope. loadClaimDetail must succeed before
 * updateMemberRemarkAndDocument or documentSelectableLimit run, because both read the lateinit
 * claimDetailModel that it sets. The add, remove and upload paths all share one synchronized list
 * of pending files.
 */
package com.welvizo.feature.claim.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvizo.insurer.sdk.claim.domain.model.AdeptClaimDetailStatus
import com.welvizo.insurer.sdk.claim.domain.model.ClaimDetailModel
import com.welvizo.insurer.sdk.claim.domain.usecase.ClaimUseCase
import com.welvizo.insurer.sdk.dependent.domain.usecase.DependantUseCase
import com.welvizo.insurer.sdk.upload.domain.AdeptUploadStatus
import com.welvizo.insurer.sdk.upload.domain.FileUploadModel
import com.welvizo.insurer.sdk.upload.domain.UploadUseCase
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.size
import id.zelory.compressor.loadBitmap
import id.zelory.compressor.saveBitmap
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import com.welvizo.lib.core.model.ImageModel
import com.welvizo.lib.core.model.PendingUploadModel
import com.welvizo.lib.core.utils.LocalDateUtils
import com.welvizo.lib.core.utils.getRandomString
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ClaimDetailViewModel @Inject constructor(
    val dependantUseCase: DependantUseCase,
    private val claimUseCase: ClaimUseCase,
    private val uploadUseCase: UploadUseCase,
    private val dispatcher: CoroutinesDispatcherProvider
) : ViewModel() {

    /**
     * Assigned only when a load returns ClaimDetailSuccess, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var claimDetailModel: ClaimDetailModel
    /**
     * Kept from the last load so the later remark update is sent with the same inpatient flag.
     */
    private var isInpatient = false

    private val _uiState = MutableLiveData<AdeptClaimDetailStatus>()
    val uiState: LiveData<AdeptClaimDetailStatus> = _uiState.toSingleEvent()
    /**
     * Synchronized because coroutines on io threads add entries while the UI thread may read or
     * remove them; getPendingUploadModels hands out a copy.
     */
    private val pendingUploadFiles = Collections.synchronizedList(mutableListOf<PendingUploadModel>())
    fun getPendingUploadModels(): List<PendingUploadModel> = pendingUploadFiles.toList()

    fun loadClaimDetail(claimId: Int, isInpatient: Boolean) {
        this.isInpatient = isInpatient
        _uiState.postValue(AdeptClaimDetailStatus.InProgress)
        viewModelScope.launch(dispatcher.io) {
            val adeptClaimDetailStatus = claimUseCase
                .getClaimDetailsById(claimId, isInpatient)
                .getOrElse {
                    AdeptClaimDetailStatus.ClaimDetailError(
                        Throwable("Something went wrong, please try again!")
                    )
                }

            // Only a success replaces the cached model, so a failed reload keeps the previous
            // claim.
            if (adeptClaimDetailStatus is AdeptClaimDetailStatus.ClaimDetailSuccess) {
                claimDetailModel = adeptClaimDetailStatus.claimDetailModel
            }
            _uiState.postValue(adeptClaimDetailStatus)
        }
    }

    fun updateMemberRemarkAndDocument(newRemark: String) {
        // Returns early only when there are no pending files and the remark is empty; files alone
        // or a remark alone both go ahead.
        if (pendingUploadFiles.isEmpty() && newRemark.isNotEmpty().not()) return
        _uiState.postValue(AdeptClaimDetailStatus.InProgress)

        viewModelScope.launch(dispatcher.io) {
            coroutineScope {
                // A snapshot is taken so that files added during the upload are not removed when
                // this batch finishes.
                val uploadingFiles = pendingUploadFiles.toList()
                // All uploads start at once with async and are awaited in order, so the statuses
                // line up with uploadingFiles; a thrown exception cancels its siblings through
                // coroutineScope.
                val uploadStatusList = uploadingFiles.map {
                    async {
                        uploadUseCase.uploadBase64(it.base64String, it.fileName, true)
                    }
                }.map { it.await() }


                val uploadStatusError = uploadStatusList.filterIsInstance<AdeptUploadStatus.UploadError>()
                // If any upload reports an error, the first one's throwable is posted and the
                // claim is not updated; every pending file stays in the list.
                if (uploadStatusError.isNotEmpty()) {
                    _uiState.postValue(
                        AdeptClaimDetailStatus.ClaimDetailError(
                            uploadStatusError.first().throwable
                        )
                    )
                    return@coroutineScope
                }

                // Copies the id, original name and relative path of each successful upload into
                // the models sent with the claim update.
                val uploadedfiles = uploadStatusList
                    .filterIsInstance<AdeptUploadStatus.UploadSuccess>()
                    .map { FileUploadModel(it.fileUploadModel.id, it.fileUploadModel.originalFileName, it.fileUploadModel.relativePath) }
                    .toMutableList()

                val adeptClaimDetailStatus = claimUseCase
                    .updateMemberRemarkAndDocuments(
                        uploadedfiles,
                        claimDetailModel.id,
                        claimDetailModel.claimStatus,
                        newRemark,
                        isInpatient
                    )
                    .getOrElse {
                        AdeptClaimDetailStatus.ClaimDetailError(
                            Throwable("Something went wrong, please try again!")
                        )
                    }

                // Any result that is not an error clears the uploaded snapshot, matched by
                // equality, from the pending list.
                if (adeptClaimDetailStatus !is AdeptClaimDetailStatus.ClaimDetailError) {
                    pendingUploadFiles.removeAll(uploadingFiles)
                }
                _uiState.postValue(adeptClaimDetailStatus)
            }
        }
    }

    companion object {
        private const val MAX_UPLOAD_LIMIT = 20
        private const val MAX_UPLOAD_PENDING_LIMIT = 5
    }

    // Remaining upload slots for the claim, capped at the pending limit per selection
    val documentSelectableLimit: Int
        get() {
            // Example: with 17 files on the claim and 1 pending, 20 - 17 - 1 = 2, which is below
            // 5, so the result is 2. With 3 on the claim and none pending, 17 is capped to 5. The
            // result goes negative once more than 20 files are counted.
            val limit = MAX_UPLOAD_LIMIT - claimDetailModel.claimFileUploads.size - pendingUploadFiles.size
            return if (limit < MAX_UPLOAD_PENDING_LIMIT) limit else MAX_UPLOAD_PENDING_LIMIT
        }

    /**
     * True when more than five files are pending or no slot is left.
     */
    val isReachMaximumUploadFile: Boolean
        get() = pendingUploadFiles.size > MAX_UPLOAD_PENDING_LIMIT || documentSelectableLimit <= 0

    fun removePendingUploadModel(pendingModel: PendingUploadModel) {
        // Matches on fileName, so every entry with the same name is removed together.
        pendingUploadFiles.removeIf { it.fileName == pendingModel.fileName }
        _uiState.postValue(AdeptClaimDetailStatus.OnPendingFileSuccess())
    }

    fun addPendingUploadDocuments(imageMedias: List<ImageModel>, context: Context) {
        _uiState.postValue(AdeptClaimDetailStatus.InProgress)
        viewModelScope.launch(dispatcher.io) {
            imageMedias.forEach {
                // Each image is shrunk to fit 900 by 1200 as JPEG and limited to 2,097,152 bytes
                // before it is encoded.
                val compressedFile = Compressor.compress(context, File(it.path)) {
                    default(900, 1200, Bitmap.CompressFormat.JPEG)
                    size(2097152)
                }
                val base64String = toBase64String(loadBitmap(compressedFile))
                // An image whose bitmap fails to load or encode is skipped silently, and success
                // is still posted afterwards.
                if (base64String != null) {
                    // Builds a name of the form IMG_, today's display date, an underscore, nine
                    // random characters and .jpg.
                    val fileName = StringBuilder()
                        .append("IMG_")
                        .append(LocalDateUtils.todayDisplay)
                        .append("_")
                        .append(getRandomString(9))
                        .append(".jpg")
                        .toString()

                    pendingUploadFiles.add(
                        PendingUploadModel(fileName, base64String)
                    )
                }
            }
            _uiState.postValue(AdeptClaimDetailStatus.OnPendingFileSuccess())
        }
    }

    fun addPendingBitmapPhoto(imageBitmap: Bitmap, context: Context) {
        val fileName = StringBuilder().append("IMG_")
            .append(LocalDateUtils.todayDisplay)
            .append("_")
            .append(getRandomString(9))
            .append(".jpg")
            .toString()

        viewModelScope.launch(dispatcher.io) {
            // The bitmap is written to a temporary file first because Compressor works on files.
            val photoFile: File = createImageFile(context, fileName)
            saveBitmap(imageBitmap, photoFile)
            val base64String =  toBase64String(loadBitmap(Compressor.compress(context, photoFile) {
                format(Bitmap.CompressFormat.JPEG)
            }))
            // Only this temporary file is deleted here; the compressed output that Compressor
            // returns is left where it is.
            photoFile.delete()
            if (base64String != null) {
                pendingUploadFiles.add(
                    PendingUploadModel(fileName, base64String)
                )
            }
            _uiState.postValue(AdeptClaimDetailStatus.OnPendingFileSuccess())
        }
    }

    /**
     * An empty base64 string is ignored and no status is posted.
     */
    fun addPendingPdfFile(base64: String, fileName: String) {
        if (base64.isNotEmpty()) {
            pendingUploadFiles.add(
                PendingUploadModel(fileName, base64)
            )
            _uiState.postValue(AdeptClaimDetailStatus.OnPendingFileSuccess())
        }
    }

    /**
     * Posts the use case's result as it is, without touching the cached model or the pending list.
     */
    fun deleteClaimById(claimId: Int, isInpatient: Boolean) {
        _uiState.postValue(AdeptClaimDetailStatus.InProgress)
        viewModelScope.launch(dispatcher.io) {
            _uiState.postValue(
                claimUseCase
                    .deleteClaimById(claimId, isInpatient)
                    .getOrElse {
                        AdeptClaimDetailStatus.ClaimDetailError(
                            Throwable("Something went wrong, please try again!")
                        )
                    }
            )
        }
    }

    /**
     * Returns null for a null bitmap or when encoding throws NullPointerException. The bitmap is
     * encoded as JPEG at quality 100, and Base64.DEFAULT inserts line breaks into the output.
     */
    private fun toBase64String(bitmap: Bitmap?): String? {
        if (bitmap == null) return null
        return try {
            val bos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT)
        } catch (e: NullPointerException) {
            null
        }
    }

    /**
     * createTempFile adds random digits between the prefix and the suffix, so the file on disk
     * never matches filename exactly. If getExternalFilesDir returns null, the system temp
     * directory is used.
     */
    fun createImageFile(context: Context, filename: String): File {
        return File.createTempFile(
            filename, /* prefix */
            ".jpg", /* suffix */
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), /* directory */
        )
    }
}
