/*
 * Converts the plain upload data model into the domain file model and passes the name and path
 * through unchanged.
 */
package com.welvizo.insurer.sdk.upload.data.mapper

import com.welvizo.insurer.sdk.upload.data.model.FileUploadDataModel
import com.welvizo.insurer.sdk.upload.domain.FileUploadModel
import com.welvizo.lib.core.base.Mapper
import com.welvizo.lib.core.utils.orDefault
import javax.inject.Inject

class FileUploadMapper @Inject constructor() : Mapper<FileUploadDataModel, FileUploadModel> {

    /**
     * The nullable id is resolved with orDefault(0) before it reaches the domain model; the other
     * two fields are already non-null strings.
     */
    override fun map(input: FileUploadDataModel): FileUploadModel = FileUploadModel(
        id = input.id.orDefault(0),
        originalFileName = input.originalFileName,
        relativePath = input.relativePath
    )
}
