package com.welvizo.lib.core.base.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.util.Base64
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.model.ImageModel
import com.welvizo.lib.core.model.PendingUploadModel
import com.welvizo.lib.core.utils.LocalDateUtils
import com.welvizo.lib.core.utils.getRandomString
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.size
import id.zelory.compressor.loadBitmap
import id.zelory.compressor.saveBitmap
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Collections
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

abstract class BaseUploadViewModel : ViewModel() {
    abstract val dispatcher: CoroutinesDispatcherProvider
    abstract val limitUploadCount: Int
    val attachmentUploadFiles = Collections.synchronizedList(mutableListOf<BaseModel>())
    val pendingUploadModels: List<BaseModel>
        get() = attachmentUploadFiles.toList()
    val isReachMaximumUploadFile: Boolean
        get() = documentSelectableLimit <= 0
    /**
     * Adding never checks this limit, so it can go below zero; isReachMaximumUploadFile uses <= 0
     * for that case.
     */
    val documentSelectableLimit: Int
        get() = limitUploadCount - attachmentUploadFiles.size

    /**
     * function that is called when the pending upload file is changed
     * to update upload count and the displayed pending file
     */
    abstract fun onUploadFilesChanged()

    /**
     * function that is called for informing about the file being processed
     */
    abstract fun onUploadFilesProcessing()

    /**
     * function for removing the attached pending upload file with the same file name
     * @param pendingModel
     */
    fun removePendingUploadModel(pendingModel: PendingUploadModel) {
        // Every pending model sharing this file name is removed, so the random suffix is what
        // keeps separate photos apart.
        attachmentUploadFiles.removeIf {
            it is PendingUploadModel && it.fileName == pendingModel.fileName
        }
        onUploadFilesChanged()
    }

    /**
     * function for adding the selected upload documents form the selected document upload
     * @param images
     */
    fun addPendingUploadDocuments(images: List<ImageModel>, context: Context) {
        onUploadFilesProcessing()
        viewModelScope.launch(dispatcher.io) {
            images.forEach {
                val compressedImageFile = try {
                    Compressor.compress(context, File(it.path)) {
                        default(width = 900, height = 1200, format = Bitmap.CompressFormat.JPEG)
                        // 2,097,152 = 2 × 1024 × 1024 bytes.
                        size(2_097_152) // 2 MB

                    }
                } catch (exception: CancellationException) {
                    throw exception
                } catch (exception: Exception) {
                    null
                } ?: return@forEach
                val bitmap = loadBitmap(compressedImageFile)
                val base64String = toBase64String(bitmap)
                // A file whose bitmap fails to load or encode is skipped, and the change callback
                // still runs once after the loop.
                base64String?.let { _base64String ->
                    val filename = "IMG_${LocalDateUtils.todayDisplay}_${getRandomString(9)}.jpg"
                    attachmentUploadFiles.add(PendingUploadModel(filename, _base64String))
                }
            }
            // Called on the io dispatcher, not the main thread.
            onUploadFilesChanged()
        }
    }

    /**
     * function for adding the selected photo from the camera
     * @param imageBitmap
     */
    fun addPendingBitmapPhoto(imageBitmap: Bitmap, context: Context) {
        onUploadFilesProcessing()
        // The name is fixed before launching, so the stored model carries the same randomised name
        // that prefixes the temp file.
        val filename = "IMG_${LocalDateUtils.todayDisplay}_${getRandomString(9)}.jpg"
        viewModelScope.launch(dispatcher.io) {
            val imageFile = createImageFile(context, filename)
            saveBitmap(imageBitmap, imageFile)
            val compressedImageFile = Compressor.compress(context, imageFile) {
                default(width = 900, height = 1200, format = Bitmap.CompressFormat.JPEG)
                size(2_097_152) // 2 MB
            }

            val compressedBitmap = loadBitmap(compressedImageFile)
            imageFile.delete()
            compressedImageFile.delete()

            val base64String = toBase64String(compressedBitmap)
            base64String?.let { _base64String ->
                attachmentUploadFiles.add(PendingUploadModel(filename, _base64String))
            }
            onUploadFilesChanged()
        }
    }

    /**
     * function for adding the selected pdf file to pendingUploadModels
     * @param base64
     */
    fun addPendingPdfFile(base64: String, fileName: String) {
        // An empty string is ignored and no change callback fires.
        if(base64.isNotEmpty()){
            attachmentUploadFiles.add(PendingUploadModel(fileName, base64))
            onUploadFilesChanged()
        }
    }

    private fun toBase64String(bitmap: Bitmap?): String? {
        if (bitmap == null) return null
        return try {
            val byteArrayOutputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
            val byteArray = byteArrayOutputStream.toByteArray()
            // Base64.DEFAULT wraps lines, and the text is about 4/3 of the byte count: 1,500,000
            // bytes give 2,000,000 characters plus newlines.
            Base64.encodeToString(byteArray, Base64.DEFAULT)
        } catch (exception: NullPointerException){
            null
        }
    }

    /**
     * Creates a temporary image file in the application's external files directory.
     * This is commonly used after capturing a photo with the device's camera.
     *
     * @param context The application or activity context.
     * @param filename The desired name of the temporary image file (without extension).
     * @return The created temporary file.
     *
     * Note: The file is stored in the external files directory under the "Pictures" folder.
     */
    fun createImageFile(context: Context, filename: String): File {
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile inserts random characters between prefix and suffix, so the name becomes
        // "IMG_…jpg<random>.jpg"; a null storageDir falls back to the default temp directory.
        return File.createTempFile(filename, ".jpg", storageDir)
    }
}
