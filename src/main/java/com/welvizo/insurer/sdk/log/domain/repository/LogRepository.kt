/*
 * Declares the suspend operations for log data, so callers must run them from a coroutine; all
 * except the form fetch wrap their outcome in Result.
 */
package com.welvizo.insurer.sdk.log.domain.repository

import com.welvizo.insurer.sdk.log.domain.model.AdeptLogStatus
import com.welvizo.insurer.sdk.log.domain.model.AdeptRequestLogStatus
import com.welvizo.insurer.sdk.log.domain.model.DownloadAbleFormModel
import com.welvizo.insurer.sdk.log.domain.model.SaveLogModel

internal interface LogRepository {
    suspend fun fetchDownloadableForm():List<DownloadAbleFormModel>
    /**
     * Hospitals arrive as AdeptRequestLogStatus, the same type that saveRequestLog returns.
     */
    suspend fun fetchHospitals(): Result<AdeptRequestLogStatus>
    suspend fun fetchLogs(): Result<AdeptLogStatus>
    suspend fun saveRequestLog(model: SaveLogModel): Result<AdeptRequestLogStatus>
}
