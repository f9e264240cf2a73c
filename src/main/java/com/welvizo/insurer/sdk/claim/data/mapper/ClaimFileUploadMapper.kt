/*
 * Copies the five fields of a claim file upload from the data model to the domain model one to
 * one, applying no defaults. Its type matches the fileMapper parameter of ClaimDetailMapperV2.
 */
package com.welvizo.insurer.sdk.claim.data.mapper

import com.welvizo.insurer.sdk.claim.data.model.ClaimFileUploadDataModel
import com.welvizo.insurer.sdk.claim.domain.model.ClaimFileUploadModel
import com.welvizo.lib.core.base.Mapper

import javax.inject.Inject

internal class ClaimFileUploadMapper @Inject constructor() : Mapper<ClaimFileUploadDataModel, ClaimFileUploadModel> {
    override fun map(input: ClaimFileUploadDataModel): ClaimFileUploadModel {
        return ClaimFileUploadModel(
            id = input.id,
            originalFileName = input.originalFileName,
            relativePath = input.relativePath,
            createdTime = input.createdTime,
            modifiedTime = input.modifiedTime
        )
    }
}
