/*
 * Holds a fixed list of supporting documents so that a later zero-argument call deletes them
 * through the view model.
 */
package com.da.b2b.feature.claim.viewmodel

import com.da.nb2b.insurer.sdk.claim.domain.model.SupportingDocModel

internal class DeleteSupportingDocsAction(
    private val viewModel: ClaimEditViewModel,
    private val deletedDocs: List<SupportingDocModel>
) : () -> Unit {

    override fun invoke() {
        viewModel.deleteSupportingDocs(deletedDocs, false)
    }
}
