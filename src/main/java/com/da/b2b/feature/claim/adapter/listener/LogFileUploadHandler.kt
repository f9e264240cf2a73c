/*
 * Reports deletion of a pending FileUploadModel; implementers must override it, having no default.
 */
package com.da.b2b.feature.claim.adapter.listener

import com.da.nb2b.insurer.sdk.claim.domain.model.FileUploadModel

interface LogFileUploadHandler {
    fun onPendingUploadModelDelete(fileModel: FileUploadModel)
}
