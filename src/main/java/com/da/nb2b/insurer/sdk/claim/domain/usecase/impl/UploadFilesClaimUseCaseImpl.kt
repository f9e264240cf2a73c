/*
 * Uploads a list of files for a claim through the claim repository and returns the
 * supporting-document models it produces for them.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.model.FileUploadModel
import com.da.nb2b.insurer.sdk.claim.domain.model.SupportingDocModel
import com.da.nb2b.insurer.sdk.claim.domain.repository.ClaimRepository
import com.da.nb2b.insurer.sdk.claim.domain.usecase.UploadFilesClaimUseCase

import javax.inject.Inject

class UploadFilesClaimUseCaseImpl @Inject internal constructor(
    private val claimRepository: ClaimRepository
) : UploadFilesClaimUseCase {

    override suspend fun invoke(fileUploadModels: List<FileUploadModel>): BaseStateResult<List<SupportingDocModel>, Throwable> {
        // The whole list goes to the repository in one call, and this use case does not split,
        // filter or retry it.
        return claimRepository.uploadFiles(fileUploadModels)
    }
}
