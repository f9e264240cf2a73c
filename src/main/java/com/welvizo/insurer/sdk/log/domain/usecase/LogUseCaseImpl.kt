/*
 * Implements the log use case by forwarding every call unchanged to the injected LogRepository. It
 * adds no mapping, caching or error handling of its own, so results and failures are exactly what
 * the repository produces.
 */
package com.welvizo.insurer.sdk.log.domain.usecase

import com.welvizo.insurer.sdk.log.domain.model.AdeptLogStatus
import com.welvizo.insurer.sdk.log.domain.model.AdeptRequestLogStatus
import com.welvizo.insurer.sdk.log.domain.model.DownloadAbleFormModel
import com.welvizo.insurer.sdk.log.domain.model.SaveLogModel
import com.welvizo.insurer.sdk.log.domain.repository.LogRepository
import javax.inject.Inject

/**
 * Created through javax.inject constructor injection, with the repository as its only dependency.
 */
internal class LogUseCaseImpl @Inject constructor(
    private val logRepository: LogRepository
) : LogUseCase {
    override suspend fun fetchLogs(): Result<AdeptLogStatus> =
        logRepository.fetchLogs()

    override suspend fun fetchHospitals(): Result<AdeptRequestLogStatus> =
        logRepository.fetchHospitals()

    override suspend fun saveRequestLog(model: SaveLogModel): Result<AdeptRequestLogStatus> =
        logRepository.saveRequestLog(model)

    /**
     * There is no Result wrapping or try/catch, so any exception the repository throws propagates
     * to the caller.
     */
    override suspend fun fetchDownloadableForm(): List<DownloadAbleFormModel> {
        return logRepository.fetchDownloadableForm()
    }
}
