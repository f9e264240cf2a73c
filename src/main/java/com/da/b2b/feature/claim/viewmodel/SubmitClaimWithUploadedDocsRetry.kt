/*
 * A retry callback for failed upload-docs submissions: it resubmits the stored request, passing
 * false as the second argument.
 */
package com.da.b2b.feature.claim.viewmodel

import com.da.nb2b.insurer.sdk.claim.domain.model.CreateUpdateClaimModel

internal class SubmitClaimWithUploadedDocsRetry(
    private val viewModel: ClaimSubmissionViewModel,
    private val request: CreateUpdateClaimModel
) : () -> Unit {
    override fun invoke() {
        viewModel.submitClaimWithUploadedDocs(request, false)
    }
}
