/*
 * Uploads a base64-encoded file through UploadNetworkService and turns the reply into an
 * AdeptUploadStatus. uploadBase64 wraps the content and file name in a FileUploadRequest and uses
 * isClaim to choose the claim endpoint or the request-log endpoint, both keyed by the injected
 * insurerModel's insurerCode. Claim replies are mapped from data and log replies from
 * receiptsForm, each with its own Mapper. Every failure except coroutine cancellation is returned
 * as UploadError rather than thrown.
 */
package com.welvizo.insurer.sdk.upload.data

import com.welvizo.insurer.sdk.model.InsurerModel
import com.welvizo.insurer.sdk.upload.data.model.AzureFileUploadDataModel
import com.welvizo.insurer.sdk.upload.data.model.FileUploadDataModel
import com.welvizo.insurer.sdk.upload.data.model.FileUploadRequest
import com.welvizo.insurer.sdk.upload.data.network.UploadNetworkService
import com.welvizo.insurer.sdk.upload.domain.AdeptUploadStatus
import com.welvizo.insurer.sdk.upload.domain.FileUploadModel
import com.welvizo.insurer.sdk.upload.domain.UploadRepository
import com.welvizo.lib.core.base.Mapper
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class UploadRepositoryImpl @Inject constructor(
    private val uploadNetworkService: UploadNetworkService,
    private val uploadMapper: Mapper<FileUploadDataModel, FileUploadModel>,
    private val azureUploadMapper: Mapper<AzureFileUploadDataModel, FileUploadModel>,
    private val insurerModel: InsurerModel
) : UploadRepository {

    override suspend fun uploadBase64(
        base64String: String, fileName: String, isClaim: Boolean
    ): AdeptUploadStatus {
        val fileUploadRequest = FileUploadRequest(base64String, fileName)

        // A when on a Boolean covers both values, so no else branch is needed.
        return when (isClaim){
            true -> uploadClaimReceipt(fileUploadRequest)
            false -> uploadLogReceipt(fileUploadRequest)
        }

    }


    private suspend fun uploadClaimReceipt(fileUploadRequest: FileUploadRequest): AdeptUploadStatus {
        return try {

            // Network and mapping exceptions inside this try fall to the generic catch and become
            // UploadError, so callers only see a status.
            val response = uploadNetworkService.uploadClaimFile(
                insurerModel.insurerCode,
                fileUploadRequest
            )

            // Any status code other than 200 becomes an UploadError built from customDescription.
            return when (response.statusCode) {
                HttpURLConnection.HTTP_OK -> {
                    // A 200 reply with null data still counts as a failure, using the server's
                    // customDescription as the error message.
                    if (response.data != null) {
                        return AdeptUploadStatus.UploadSuccess(uploadMapper.map(response.data))
                    }
                    return AdeptUploadStatus.UploadError(Throwable(response.customDescription))
                }
                else -> AdeptUploadStatus.UploadError(Throwable(response.customDescription))
            }

        } catch (e: CancellationException) {
            // This catch comes before the Exception catch because CancellationException is itself
            // an Exception; rethrowing keeps the coroutine cancelled instead of reporting an
            // upload error.
            throw e
        } catch (e: Exception) {
            return AdeptUploadStatus.UploadError(e)
        }
    }


    private suspend fun uploadLogReceipt(fileUploadRequest: FileUploadRequest): AdeptUploadStatus {
        return try {

            val response = uploadNetworkService.uploadRequestLogFile(
                insurerModel.insurerCode,
                fileUploadRequest
            )

            return when (response.statusCode) {
                HttpURLConnection.HTTP_OK -> {
                    // On this path success depends on receiptsForm rather than data, and the Azure
                    // mapper converts it.
                    if (response.receiptsForm != null) {
                        val result = azureUploadMapper.map(response.receiptsForm!!)
                        return AdeptUploadStatus.UploadSuccess(result)
                    }
                    return AdeptUploadStatus.UploadError(Throwable(response.customDescription))
                }
                else -> AdeptUploadStatus.UploadError(Throwable(response.customDescription))

            }

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Unlike the claim path, this path prints the stack trace before returning the error.
            e.printStackTrace()
            return AdeptUploadStatus.UploadError(e)
        }
    }
}
