/*
 * Uploads one signature image and returns a single SupportingDocModel, the same type that file
 * uploads produce for a claim's documents.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.model.SignatureUploadModel
import com.da.nb2b.insurer.sdk.claim.domain.model.SupportingDocModel

interface UploadSignatureUseCase {
    suspend operator fun invoke(
        signatureUploadModel: SignatureUploadModel
    ): BaseStateResult<SupportingDocModel, Throwable>
}
