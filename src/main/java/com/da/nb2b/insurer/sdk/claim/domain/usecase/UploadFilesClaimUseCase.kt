/*
 * Uploads a batch of FileUploadModel inputs and returns the SupportingDocModel list that the
 * document-update and document-path use cases take.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.model.FileUploadModel
import com.da.nb2b.insurer.sdk.claim.domain.model.SupportingDocModel

interface UploadFilesClaimUseCase {

    suspend operator fun invoke(
        fileUploadModels: List<FileUploadModel>
    ): BaseStateResult<List<SupportingDocModel>, Throwable>
}
