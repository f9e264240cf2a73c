/*
 * Uploads a single signature image through the claim repository and returns the resulting
 * supporting-document model, the same type that file uploads return.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.model.SignatureUploadModel
import com.da.nb2b.insurer.sdk.claim.domain.model.SupportingDocModel
import com.da.nb2b.insurer.sdk.claim.domain.repository.ClaimRepository
import com.da.nb2b.insurer.sdk.claim.domain.usecase.UploadSignatureUseCase

import javax.inject.Inject

class UploadSignatureUseCaseImpl @Inject internal constructor(
    private val claimRepository: ClaimRepository
) : UploadSignatureUseCase {

    override suspend fun invoke(signatureUploadModel: SignatureUploadModel): BaseStateResult<SupportingDocModel, Throwable> {
        // Errors are not caught here, so a failed upload comes back as the repository's
        // BaseStateResult.
        return claimRepository.uploadSignatureImage(signatureUploadModel)
    }
}
