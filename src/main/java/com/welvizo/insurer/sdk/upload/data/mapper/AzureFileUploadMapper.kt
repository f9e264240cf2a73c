/*
 * Converts the storage upload body into the domain file model; this source has no id, so the id is
 * always 0.
 */
package com.welvizo.insurer.sdk.upload.data.mapper

import com.welvizo.insurer.sdk.upload.data.model.AzureFileUploadDataModel
import com.welvizo.insurer.sdk.upload.domain.FileUploadModel
import com.welvizo.lib.core.base.Mapper
import javax.inject.Inject

class AzureFileUploadMapper @Inject constructor() : Mapper<AzureFileUploadDataModel, FileUploadModel> {

    /**
     * The created date, Base64 content, modified name and unique id are dropped here.
     */
    override fun map(input: AzureFileUploadDataModel): FileUploadModel = FileUploadModel(
        id = 0,
        originalFileName = input.originalFileName,
        relativePath = input.relativePath
    )
}
