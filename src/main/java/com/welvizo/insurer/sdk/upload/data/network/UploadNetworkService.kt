/*
 * Declares the Retrofit calls for file uploads, one for claim files and one for log receipt files.
 * Each is a suspending POST that fills the insurerCode path segment and sends a FileUploadRequest
 * as the body.
 */
package com.welvizo.insurer.sdk.upload.data.network

import com.welvizo.insurer.sdk.upload.data.model.AzureFileUploadResponse
import com.welvizo.insurer.sdk.upload.data.model.FileUploadRequest
import com.welvizo.insurer.sdk.upload.data.model.FileUploadResponse

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface UploadNetworkService {

    @POST(UPLOAD_ATTACHMENT_END_POINT)
    suspend fun uploadClaimFile(
        @Path("insurerCode") insurerCode: String,
        @Body request: FileUploadRequest
    ): FileUploadResponse

    @POST(UPLOAD_LOG_RECEIPT_ATTACHMENT_END_POINT)
    suspend fun uploadRequestLogFile(
        @Path("insurerCode") insurerCode: String,
        @Body request: FileUploadRequest
    ): AzureFileUploadResponse

    /**
     * Both paths start with a slash, so Retrofit resolves them against the host root of the base
     * URL and drops any path the base URL carries.
     */
    companion object {
        private const val UPLOAD_ATTACHMENT_END_POINT =
            "/group-policy-{insurerCode}/api/TPAClaimSubmissionApi/SaveTempReceiptForMobile"

        private const val UPLOAD_LOG_RECEIPT_ATTACHMENT_END_POINT =
            "/pac-log-{insurerCode}/pac-elog/azurecloud/UPLOADLOGRECEIPT"
    }
}
