/*
 * Resolves SupportingDocModel entries, such as those returned by uploads, into DocumentPathModel
 * values, with the same shape as ClaimRepository.getClaimDocumentPaths.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.model.DocumentPathModel
import com.da.nb2b.insurer.sdk.claim.domain.model.SupportingDocModel

interface GetClaimDocumentPathsUseCase {

    suspend operator fun invoke(supportDocuments: List<SupportingDocModel>): BaseStateResult<List<DocumentPathModel>, Throwable>
}
