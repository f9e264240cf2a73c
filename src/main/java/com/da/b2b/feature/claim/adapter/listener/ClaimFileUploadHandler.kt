/*
 * Callbacks a file row invokes when tapped; every method has an empty default, so implementers
 * override only the events they handle.
 */
package com.da.b2b.feature.claim.adapter.listener

import com.welvizo.lib.core.base.BaseStringModel
import com.da.nb2b.insurer.sdk.claim.domain.model.FileUploadModel
import com.da.nb2b.insurer.sdk.claim.domain.model.SupportingDocModel

interface ClaimFileUploadHandler {
    fun onFileUploadClick(model: SupportingDocModel) {}
    fun onPendingUploadModelDelete(model: FileUploadModel) {}
    fun onFileUploadDelete(model: SupportingDocModel) {}
    fun onLinkClick(model: BaseStringModel) {}
}
