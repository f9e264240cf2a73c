/*
 * Wraps the LogService calls for request logs, hospital forms, saving a request log and
 * downloadable forms, and turns each response into a domain status or list. Every call sends
 * insurerModel.insurerCode. Fetching logs also reads the OTP token and member code from
 * commonStorage, and saving fills the member's identity fields from the same storage before
 * mapping. Error status codes and thrown exceptions come back as error states inside
 * Result.success, so callers branch on the status type and never on Result failure;
 * fetchDownloadableForm returns an empty list instead.
 */
package com.welvizo.insurer.sdk.log.data

import com.welvizo.insurer.sdk.core.network.model.OtpTokenThrowable
import com.welvizo.insurer.sdk.core.persistent.CommonStorage
import com.welvizo.insurer.sdk.log.data.network.LogService
import com.welvizo.insurer.sdk.log.data.network.model.DownloadableFormDataModel
import com.welvizo.insurer.sdk.log.data.network.model.HospitalFormDataModel
import com.welvizo.insurer.sdk.log.data.network.model.LogDataModel
import com.welvizo.insurer.sdk.log.data.network.model.request.FetchLogRequest
import com.welvizo.insurer.sdk.log.data.network.model.request.SaveLogRequest
import com.welvizo.insurer.sdk.log.domain.model.AdeptLogStatus
import com.welvizo.insurer.sdk.log.domain.model.AdeptRequestLogStatus
import com.welvizo.insurer.sdk.log.domain.model.DownloadAbleFormModel
import com.welvizo.insurer.sdk.log.domain.model.HospitalFormModel
import com.welvizo.insurer.sdk.log.domain.model.LogModel
import com.welvizo.insurer.sdk.log.domain.model.SaveLogModel
import com.welvizo.insurer.sdk.log.domain.repository.LogRepository
import com.welvizo.insurer.sdk.model.InsurerModel
import com.welvizo.lib.core.base.Mapper
import com.welvizo.lib.core.utils.orDefault

import java.net.HttpURLConnection
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * The four mappers are the only conversion points between network models and domain models, and
 * each method uses one of them.
 */
class LogRepositoryImpl @Inject constructor(
    private val logService: LogService,
    private val insurerModel: InsurerModel,
    private val commonStorage: CommonStorage,
    private val logMapper: Mapper<LogDataModel, LogModel>,
    private val hospitalMapper: Mapper<HospitalFormDataModel, HospitalFormModel>,
    private val saveLogMapper: Mapper<SaveLogModel, SaveLogRequest>,
    private val downloadableFormMapper: Mapper<DownloadableFormDataModel, DownloadAbleFormModel>
) : LogRepository {

    override suspend fun fetchLogs(): Result<AdeptLogStatus> {
        return try {
            // The OTP token is read from storage on every call, so a token stored after an earlier
            // failure is picked up without rebuilding this class.
            val headerMap = mutableMapOf<String, String>().apply {
                put("Content-Type", "application/json")
                put("OTP-Token", commonStorage.otpToken)
            }
            val response = logService.fetchLogsList(
                headerMap = headerMap,
                insurerCode = insurerModel.insurerCode,
                FetchLogRequest(commonStorage.policyMemberCode.orEmpty())
            )

            // Error code 101 means the OTP token is no longer valid
            if (response.errorCode.orDefault(-1)
                == 101
            ) {
                // The stored token is overwritten with an empty string so the rejected token is
                // not sent again on the next fetch.
                commonStorage.putOtpToken("")
                // Returns early with an OtpTokenThrowable so callers can tell token expiry apart
                // from other failures; a missing description becomes an empty message.
                return Result.success(
                    AdeptLogStatus.FetchLogError(
                        OtpTokenThrowable(
                            response.customDescription
                                .orDefault("")
                        )
                    )
                )
            }

            // statusCode is compared as a string here, so any other value, including "201", takes
            // the error branch.
            if (response.statusCode == "200") {
                Result.success(
                    AdeptLogStatus.FetchLogSuccess(
                        response.mobRequestLogList
                            .orEmpty()
                            .map {
                                // A null list from the server gives a success with an empty list,
                                // not an error.
                                logMapper.map(it)
                            }
                    )
                )
            } else {
                Result.success(
                    AdeptLogStatus.FetchLogError(
                        Throwable(
                            response.customDescription
                                .orDefault("Something went wrong, please try again!")
                        )
                    )
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the general catch so coroutine cancellation is not
            // turned into an error state.
            throw e
        } catch (e: Exception) {
            // Any other exception, such as a network or parsing failure, becomes a FetchLogError
            // that carries the original exception.
            Result.success(AdeptLogStatus.FetchLogError(e))
        }
    }

    override suspend fun fetchHospitals(): Result<AdeptRequestLogStatus> {
        return try {
            // Unlike fetchLogs, this request sends no OTP header and no member code.
            val response = logService.fetchHospitals(insurerModel.insurerCode)
            if (response.statusCode == "200") {
                Result.success(
                    AdeptRequestLogStatus.FetchHospitalsSuccess(
                        response.data
                            ?.hospitalForms
                            .orEmpty()
                            .map {
                                // A null data block gives an empty form list and 0 for both
                                // admission-date values below.
                                hospitalMapper.map(it)
                            },
                        response.data
                            ?.requestLogAdmissionDateBeforeToCurrentDate
                            .orDefault(0),
                        response.data
                            ?.requestLogAdmissionDatePriorToCurrentDate
                            .orDefault(0)
                    )
                )
            } else {
                Result.success(
                    AdeptRequestLogStatus.FetchHospitalsError(
                        Throwable(
                            response.customDescription
                                .orDefault("Something went wrong, please try again!")
                        )
                    )
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.success(AdeptRequestLogStatus.FetchHospitalsError(e))
        }
    }

    override suspend fun saveRequestLog(model: SaveLogModel): Result<AdeptRequestLogStatus> {
        return try {
            // The caller's identity fields are always replaced with stored values; null member
            // name, code or NRIC become empty strings, while username and dependentName are passed
            // on as stored.
            val newSaveLog = model.copy(
                createdByName = commonStorage.username,
                memberName = commonStorage.policyMemberName.orEmpty(),
                memberCode = commonStorage.policyMemberCode.orEmpty(),
                nric = commonStorage.NRIC.orEmpty(),
                patientName = commonStorage.dependentName
            )
            val response = logService.saveRequestlog(
                insurerCode = insurerModel.insurerCode,
                saveLogMapper.map(newSaveLog)
            )
            // Both HTTP 200 and isSuccess are required, so a 200 response with isSuccess false is
            // still reported as SubmitRequestLogError.
            if (response.statusCode == HttpURLConnection.HTTP_OK && response.isSuccess) {
                Result.success(
                    AdeptRequestLogStatus.SubmitRequestLogSuccess(
                        response.customDescription
                            .orDefault("Request log submitted successfully")
                    )
                )
            } else {
                Result.success(
                    AdeptRequestLogStatus.SubmitRequestLogError(
                        Throwable(
                            response.customDescription
                                .orDefault("Something went wrong, please try again!")
                        )
                    )
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.success(AdeptRequestLogStatus.SubmitRequestLogError(e))
        }
    }

    override suspend fun fetchDownloadableForm(): List<DownloadAbleFormModel> {
        try {
            val response = logService.fetchRequestlogDownloadableForms(
                insurerCode = insurerModel.insurerCode
            )
            if (response.statusCode == HttpURLConnection.HTTP_OK) {
                // response.data is mapped directly, with no null or empty default as in the other
                // methods.
                return response.data.map(downloadableFormMapper::map)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The exception is only printed, and control falls through to the empty list, so a
            // failure looks the same as having no forms.
            e.printStackTrace()
        }
        return emptyList()
    }
}
