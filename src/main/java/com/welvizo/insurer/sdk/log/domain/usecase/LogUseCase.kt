/*
 * Defines the domain-level contract for log operations: loading logs and hospitals, saving a
 * request log and listing downloadable forms. Every operation suspends.
 */
package com.welvizo.insurer.sdk.log.domain.usecase

import com.welvizo.insurer.sdk.log.domain.model.AdeptLogStatus
import com.welvizo.insurer.sdk.log.domain.model.AdeptRequestLogStatus
import com.welvizo.insurer.sdk.log.domain.model.DownloadAbleFormModel
import com.welvizo.insurer.sdk.log.domain.model.SaveLogModel

internal interface LogUseCase {
    suspend fun fetchLogs(): Result<AdeptLogStatus>

    suspend fun fetchHospitals(): Result<AdeptRequestLogStatus>

    suspend fun saveRequestLog(model: SaveLogModel): Result<AdeptRequestLogStatus>

    /**
     * Unlike the other three operations, this returns a plain list rather than a Result.
     */
    suspend fun fetchDownloadableForm(): List<DownloadAbleFormModel>
}
