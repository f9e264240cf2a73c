/*
 * Converts a domain file-upload record back into the data-layer shape that claim submit requests
 * carry.
 */
package com.welvizo.insurer.sdk.claim.data.mapper

import com.welvizo.insurer.sdk.claim.data.model.ClaimFileUploadDataModel
import com.welvizo.insurer.sdk.claim.domain.model.ClaimFileUploadModel
import com.welvizo.lib.core.base.Mapper
import javax.inject.Inject

class FileUploadDataMapper @Inject constructor() : Mapper<ClaimFileUploadModel, ClaimFileUploadDataModel> {
    override fun map(input: ClaimFileUploadModel): ClaimFileUploadDataModel {
        // Only the id, the original name, the relative path and the two timestamps are carried
        // over. Nulls are kept and nothing is defaulted.
        return ClaimFileUploadDataModel(
            id = input.id,
            originalFileName = input.originalFileName,
            relativePath = input.relativePath,
            createdTime = input.createdTime,
            modifiedTime = input.modifiedTime
        )
    }
}
